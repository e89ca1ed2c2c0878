package com.tapsdk.tapad.internal.download.engine.interceptor;

public class InterceptorAccessor {
}
