package com.tapsdk.tapad.internal.download.impl.handler;

public class WindowCalls {
}
