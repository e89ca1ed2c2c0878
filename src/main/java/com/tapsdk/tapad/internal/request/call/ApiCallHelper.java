package com.tapsdk.tapad.internal.request.call;

public class ApiCallHelper {
}
