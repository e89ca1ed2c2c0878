package com.tapsdk.tapad.internal.download.engine.intercept.connect;

public class ConnectSupport {
}
