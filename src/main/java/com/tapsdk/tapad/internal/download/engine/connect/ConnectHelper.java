package com.tapsdk.tapad.internal.download.engine.connect;

public class ConnectHelper {
}
