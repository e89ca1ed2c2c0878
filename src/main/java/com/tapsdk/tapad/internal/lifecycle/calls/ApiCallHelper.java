package com.tapsdk.tapad.internal.lifecycle.calls;

public class ApiCallHelper {
}
