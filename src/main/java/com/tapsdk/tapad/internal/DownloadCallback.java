package com.tapsdk.tapad.internal;

public interface DownloadCallback {
}
