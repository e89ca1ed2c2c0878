/*
 * Returns the JSON array under a key through optJSONArray. The result is null when the key is
 * missing, the value is not an array, or the gate fails.
 */
package com.tapsdk.tapad.internal.animation.keyframes;

import org.json.JSONArray;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ObjectAccessors {
    public static JSONArray getArray(Object json, Object key) { return AnimationUtils.state() >= 0 ? ((JSONObject) json).optJSONArray((String) key) : null; }
}
