package com.tapsdk.tapad.internal.state;

public class DownloadStates {
}
