/*
 * Two guarded accessors: each makes its call only while an AnimationUtils check is non-negative,
 * and otherwise returns 0 or null.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.DataStore;

public class QueryCalls {
    public static int intValue(Integer value) { return AnimationUtils.state() >= 0 ? value.intValue() : 0; }
    public static DataStore getConfigStore() { return AnimationUtils.flag() >= 0 ? DataStore.getInstance() : null; }
}
