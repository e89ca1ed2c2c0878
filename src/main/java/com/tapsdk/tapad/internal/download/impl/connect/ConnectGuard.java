package com.tapsdk.tapad.internal.download.impl.connect;

public class ConnectGuard {
}
