package com.tapsdk.tapad.internal.http.cache;

public class CacheAccessor {
}
