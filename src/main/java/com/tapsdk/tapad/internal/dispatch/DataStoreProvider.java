/*
 * Despite its name, newDataStore returns the DataStore.getInstance singleton rather than a new
 * store. It returns null when the codeOf-derived guard is negative.
 */
package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Hands out the shared key-value store.
 */
public class DataStoreProvider {
    public static int guard() {
        return 0x1ae9fe ^ AdViewHelper.codeOf("\u06f0\u06f8\u06ff");
    }

    public static DataStore newDataStore() { return guard() >= 0 ? DataStore.getInstance() : null; }
}
