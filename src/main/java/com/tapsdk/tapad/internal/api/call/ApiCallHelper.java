package com.tapsdk.tapad.internal.api.call;

public class ApiCallHelper {
}
