package com.tapsdk.tapad.internal.local.cache;

public class CacheSource {
}
