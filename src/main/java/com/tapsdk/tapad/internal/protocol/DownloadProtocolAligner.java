package com.tapsdk.tapad.internal.protocol;

public class DownloadProtocolAligner {
}
