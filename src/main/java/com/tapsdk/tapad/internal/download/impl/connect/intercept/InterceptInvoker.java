package com.tapsdk.tapad.internal.download.impl.connect.intercept;

public class InterceptInvoker {
}
