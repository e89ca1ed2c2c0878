package com.tapsdk.tapad.internal.lookup.core;

public class ApiCallHelper {
}
