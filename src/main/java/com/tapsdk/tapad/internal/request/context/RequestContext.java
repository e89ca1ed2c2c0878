package com.tapsdk.tapad.internal.request.context;

public class RequestContext {
}
