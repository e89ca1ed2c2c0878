package com.tapsdk.tapad.internal.download.impl.listener;

public class ListenerState {
}
