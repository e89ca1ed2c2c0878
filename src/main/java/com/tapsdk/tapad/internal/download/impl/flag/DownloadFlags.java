package com.tapsdk.tapad.internal.download.impl.flag;

public class DownloadFlags {
}
