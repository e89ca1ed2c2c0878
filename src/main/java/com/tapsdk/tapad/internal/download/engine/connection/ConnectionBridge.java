package com.tapsdk.tapad.internal.download.engine.connection;

public class ConnectionBridge {
}
