package com.tapsdk.tapad.internal.download.engine.listener;

public class ListenerBridge {
}
