/*
 * decode() forwards to CallDispatcher.decode. remove() removes a JSONObject entry only when
 * flag(), a constant XORed with AdViewHelper.codeOf, is negative, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import org.json.JSONObject;

public class ExperimentCalls {
    public static int flag() { return 0xffe54112 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e7"); }
    public static String decode(short[] table, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(table, offset, length, key); }
    public static Object remove(Object json, Object name) { return flag() < 0 ? ((JSONObject) json).remove((String) name) : null; }
}
