package com.tapsdk.tapad.internal.monitor.common;

public class CommonSupport {
}
