package com.tapsdk.tapad.internal.download.impl.handler.event;

public class EventGate {
}
