package com.tapsdk.tapad.internal.download.engine.helper;

public interface ConnectPolicy {
}
