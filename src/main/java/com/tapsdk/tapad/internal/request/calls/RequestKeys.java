package com.tapsdk.tapad.internal.request.calls;

public class RequestKeys {
}
