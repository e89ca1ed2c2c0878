package com.tapsdk.tapad.internal.download.impl.io.stream;

public class LogTexts {
}
