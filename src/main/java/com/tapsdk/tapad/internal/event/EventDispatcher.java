package com.tapsdk.tapad.internal.event;

// Sends out the event it holds.
public interface EventDispatcher {
    void dispatch();
}
