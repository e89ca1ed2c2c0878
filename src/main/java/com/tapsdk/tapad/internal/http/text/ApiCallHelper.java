package com.tapsdk.tapad.internal.http.text;

public class ApiCallHelper {
}
