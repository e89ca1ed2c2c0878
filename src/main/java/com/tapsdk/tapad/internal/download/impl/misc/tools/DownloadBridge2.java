package com.tapsdk.tapad.internal.download.impl.misc.tools;

public class DownloadBridge2 {
}
