package com.tapsdk.tapad.internal.download.engine.interceptor.gates;

public class InterceptorChecks {
}
