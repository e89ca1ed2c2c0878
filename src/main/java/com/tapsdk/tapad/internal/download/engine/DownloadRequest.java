package com.tapsdk.tapad.internal.download.engine;

public interface DownloadRequest {
}
