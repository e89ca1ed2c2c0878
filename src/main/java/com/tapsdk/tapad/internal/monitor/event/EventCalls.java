package com.tapsdk.tapad.internal.monitor.event;

public class EventCalls {
}
