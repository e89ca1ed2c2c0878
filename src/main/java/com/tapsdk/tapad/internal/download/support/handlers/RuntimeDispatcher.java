/*
 * Combines a DataStore lookup that falls back to the given default with a MediaPlayer start call,
 * both skipped when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.handlers;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RuntimeDispatcher {
    public static int guard() {
        return 0x1ab6c1 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e2");
    }

    public static Object getConfig(Object key, Object type, Object defaultValue) { return guard() >= 0 ? com.tapsdk.tapad.internal.bridge.DataStore.get().get((String) key, (Class) type, defaultValue) : defaultValue; }

    /**
     * A negative guard leaves the player untouched.
     */
    public static void start(Object player) { if (guard() >= 0) ((android.media.MediaPlayer) player).start(); }
}
