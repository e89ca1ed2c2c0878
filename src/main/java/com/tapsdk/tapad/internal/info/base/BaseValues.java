/*
 * Static helpers: forwarding to CallWrappers.buildString, a new empty String, JSONArray.put of an
 * int, and Build.MANUFACTURER. The last three give null when their own AnimationUtils check
 * (state, flag or guard) is negative.
 */
package com.tapsdk.tapad.internal.info.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.os.Build;
import org.json.JSONArray;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String defaultText() { return AnimationUtils.state() >= 0 ? new String() : null; }
    public static JSONArray put(Object array, int value) { return AnimationUtils.flag() >= 0 ? ((JSONArray) array).put(value) : null; }
    public static String readValue() { return AnimationUtils.guard() >= 0 ? Build.MANUFACTURER : null; }
}
