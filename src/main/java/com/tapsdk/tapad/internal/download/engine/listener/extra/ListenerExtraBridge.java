package com.tapsdk.tapad.internal.download.engine.listener.extra;

public class ListenerExtraBridge {
}
