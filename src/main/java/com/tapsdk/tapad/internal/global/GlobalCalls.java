/*
 * Reads an InteractionInfo's landingUrl and puts an int into a JSONObject, both from Object
 * arguments. Each gives null when its AnimationUtils check is negative, and put passes on
 * JSONObject's JSONException.
 */
package com.tapsdk.tapad.internal.global;

import org.json.JSONException;
import org.json.JSONObject;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class GlobalCalls {
    public static String getLandingUrl(Object info) { return AnimationUtils.state() >= 0 ? ((InteractionInfo) info).landingUrl : null; }
    public static JSONObject put(Object json, Object key, int value) throws JSONException { return AnimationUtils.flag() >= 0 ? ((JSONObject) json).put((String) key, value) : null; }
}
