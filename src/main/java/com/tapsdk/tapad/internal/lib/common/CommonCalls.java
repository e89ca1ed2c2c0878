/*
 * Initialises SpHelper with a Context and removes a key from a Map; each step is gated by a
 * different AnimationUtils guard.
 */
package com.tapsdk.tapad.internal.lib.common;

import android.content.Context;
import java.util.Map;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dispatch.SpHelper;

public class CommonCalls {
    public static void attach(Object context) { if (AnimationUtils.state() >= 0) SpHelper.init((Context) context); }
    /**
     * Returns the removed value, so null can mean the key was absent, the key mapped to null, or
     * the guard was negative.
     */
    public static Object remove(Object map, Object key) { return AnimationUtils.flag() >= 0 ? ((Map) map).remove(key) : null; }
}
