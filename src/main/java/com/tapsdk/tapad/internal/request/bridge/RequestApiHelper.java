package com.tapsdk.tapad.internal.request.bridge;

public class RequestApiHelper {
}
