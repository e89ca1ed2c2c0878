package com.tapsdk.tapad.internal.download.impl.helper;

public class DownloadHelper {
}
