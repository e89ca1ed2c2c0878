/*
 * Uses optJSONObject, so a missing or non-object value gives null, as does a negative
 * AnimationUtils.state.
 */
package com.tapsdk.tapad.internal.common.util;

import org.json.JSONObject;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class JsonAccessor {
    public static JSONObject getJSONObject(Object json, Object key) { return AnimationUtils.state() >= 0 ? ((JSONObject) json).optJSONObject((String) key) : null; }
}
