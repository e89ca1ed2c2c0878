package com.tapsdk.tapad.internal.download.impl.stream;

public class LogWriter {
}
