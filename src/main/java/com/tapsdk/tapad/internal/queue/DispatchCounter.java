package com.tapsdk.tapad.internal.queue;

public class DispatchCounter {
}
