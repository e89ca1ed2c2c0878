package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.report.RecordCache;

public class KeyChecks {
    // True while the key is not yet marked as tracked.
    public static boolean isReady(Object key) { return AnimationUtils.state() >= 0 && !RecordCache.isListed((String) key); }
}
