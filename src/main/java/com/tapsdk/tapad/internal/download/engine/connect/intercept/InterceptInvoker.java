package com.tapsdk.tapad.internal.download.engine.connect.intercept;

public class InterceptInvoker {
}
