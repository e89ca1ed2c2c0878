package com.tapsdk.tapad.internal.download.impl.handle.event;

public class EventGate {
}
