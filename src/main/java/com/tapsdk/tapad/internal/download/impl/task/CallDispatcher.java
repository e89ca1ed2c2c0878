package com.tapsdk.tapad.internal.download.impl.task;

public class CallDispatcher {
}
