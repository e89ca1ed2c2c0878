package com.tapsdk.tapad.internal.load.common;

public class ApiCallHelper {
}
