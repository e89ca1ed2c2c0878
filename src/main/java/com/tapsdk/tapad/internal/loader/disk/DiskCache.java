package com.tapsdk.tapad.internal.loader.disk;

public class DiskCache {
}
