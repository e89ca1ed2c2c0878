package com.tapsdk.tapad.internal.monitor.callback;

public class ListenerNotifier {
}
