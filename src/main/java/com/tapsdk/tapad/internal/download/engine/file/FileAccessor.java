package com.tapsdk.tapad.internal.download.engine.file;

public class FileAccessor {
}
