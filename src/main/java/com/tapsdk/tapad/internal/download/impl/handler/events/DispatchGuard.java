package com.tapsdk.tapad.internal.download.impl.handler.events;

public class DispatchGuard {
}
