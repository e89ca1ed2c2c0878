package com.tapsdk.tapad.internal.download.impl.bridge.listener;

public class ListenerGuard {
}
