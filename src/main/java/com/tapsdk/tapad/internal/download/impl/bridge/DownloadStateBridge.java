package com.tapsdk.tapad.internal.download.impl.bridge;

public class DownloadStateBridge {
}
