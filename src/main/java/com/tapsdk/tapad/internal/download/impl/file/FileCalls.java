package com.tapsdk.tapad.internal.download.impl.file;

public class FileCalls {
}
