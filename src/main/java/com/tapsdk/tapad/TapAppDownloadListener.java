package com.tapsdk.tapad;

public interface TapAppDownloadListener {
}
