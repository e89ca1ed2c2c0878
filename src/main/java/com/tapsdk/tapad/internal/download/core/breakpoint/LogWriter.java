/*
 * Two lookups behind one guard(): a typed DataStore read that falls back to its default, and
 * AdCacheEntry.findByFeedAd for a TapFeedAd.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int guard() {
        return 0x1aaf7c ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e3");
    }

    public static Object get(Object store, Object key, Object type, Object defaultValue) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get((String) key, (Class) type, defaultValue) : defaultValue; }

    /**
     * A closed gate returns null rather than an entry, so check for null before use.
     */
    public static com.tapsdk.tapad.internal.bridge.AdCacheEntry getCacheEntry(Object feedAd) { return guard() >= 0 ? com.tapsdk.tapad.internal.bridge.AdCacheEntry.findByFeedAd((com.tapsdk.tapad.TapFeedAd) feedAd) : null; }
}
