package com.tapsdk.tapad.internal.download.impl.shared.extra;

public class SafeInvoker2 {
}
