package com.tapsdk.tapad.internal.download.impl.common;

public class DownloadHelper {
}
