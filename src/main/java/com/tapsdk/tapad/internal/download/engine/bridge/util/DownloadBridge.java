package com.tapsdk.tapad.internal.download.engine.bridge.util;

public class DownloadBridge {
}
