/*
 * decode forwards to CallWrappers.buildString; put stores an int under a String key in a
 * JSONObject and returns that same object when AnimationUtils.state() is non-negative, else
 * returns null without writing.
 */
package com.tapsdk.tapad.internal.store;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StoreCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static JSONObject put(Object json, Object key, int value) throws JSONException { return AnimationUtils.state() >= 0 ? ((JSONObject) json).put((String) key, value) : null; }
}
