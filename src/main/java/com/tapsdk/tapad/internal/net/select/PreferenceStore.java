/*
 * Wraps a private SharedPreferences file for storing and reading float values by key. The
 * constructor decodes the file name from the static short array and opens it with MODE_PRIVATE,
 * keeping the result in prefs. getFloat and putFloat reach that field only through getPrefs, which
 * returns it when ReflectiveCalls.guard() is not positive and null otherwise. putFloat writes
 * through an editor and finishes with ApiHelper.apply.
 */
package com.tapsdk.tapad.internal.net.select;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.connect.intercept.chain.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class PreferenceStore {

    /**
     * Holds two encoded strings: entries 0 to 10 are decoded into decodedText with key 2211, and
     * entries 11 to 21 into the preferences file name with key 2035.
     */
    private static final short[] encodedStrings = {2291, 2289, 2278, 2277, 2278, 2289, 2278, 2285, 2272, 2278, 2288, 1955, 1953, 1974, 1973, 1974, 1953, 1974, 1981, 1968, 1974, 1952};
    /**
     * Computed once when the class is initialised, so its input depends on what
     * TapAdCallHelper.guard() returns at that moment.
     */
    private static final String decodedText = TapAdFlags.decodeChars(getEncodedStrings(), 0, 11, 2211);
    /**
     * SharePreference对象
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        SharedPreferences preferences = null;
        String state = "\u06e6\u06e6\u06e6";
        String fileName = null;
        short[] encoded = null;
        // AdViewHelper.selectCase maps the state string to a case, and each case sets the next
        // state; the values chain, since the encoded array is needed to decode the name, the name
        // to open the preferences, and the opened preferences are what the default case assigns to
        // prefs.
        while (true) {
            switch (AdViewHelper.selectCase(state)) {
                case 1746727:
                    return;
                case 1746845:
                    // Decodes 11 entries starting at index 11 with key 2035, the second half of
                    // encodedStrings.
                    fileName = SafeInvoker.decode(encoded, 11, 11, 2035);
                    state = "\u06e6\u06df\u06e7";
                    continue;
                case 1753422:
                    // MODE_PRIVATE limits the file to the calling app's own user ID.
                    preferences = ReflectionUtils.getSharedPreferences(context, fileName, Context.MODE_PRIVATE);
                    state = "\u06df\u06e0";
                    continue;
                case 1753638:
                    encoded = getEncodedStrings();
                    state = "\u06df\u06e4\u06e2";
                    continue;
                default:
                    prefs = preferences;
                    state = "\u06df\u06e0\u06e8";
                    continue;
            }
        }
    }

    /**
     * 校验值大于0时返回编码数组，否则返回null
     */
    public static short[] getEncodedStrings() {
        if (TapAdCallHelper.guard() > 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * 校验值不大于0时返回SharedPreferences，否则返回null
     */
    public static SharedPreferences getPrefs(Object obj) {
        // The guard decides access: zero or negative returns the stored preferences, positive
        // returns null, and that null is what getFloat and putFloat pass on.
        if (ReflectiveCalls.guard() <= 0) {
            return ((PreferenceStore) obj).prefs;
        }
        return null;
    }

    public float getFloat(String key) {
        // A key that was never stored reads as 0, the default passed to CallBridge.getFloat.
        return CallBridge.getFloat(getPrefs(this), key, 0);
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = null;
        String state = "\u06e8\u06e6\u06e5";
        SharedPreferences preferences = null;
        while (true) {
            // As in the constructor, each case names the next state; the value is only stored if
            // the steps run as getPrefs, then edit, then putFloat, then apply, since each needs
            // the object the one before produced.
            switch (AdViewHelper.selectCase(state)) {
                case 56357:
                    return;
                case 1747744:
                    GuardedInvoker.putFloat(editor, key, value);
                    state = "\u06e5\u06e0\u06df";
                    continue;
                case 1752484:
                    ApiHelper.apply(editor);
                    state = "\u06e1\u06e6";
                    continue;
                case 1755559:
                    preferences = getPrefs(this);
                    state = "\u06df\u06e6\u06e0";
                    continue;
                default:
                    editor = ObjectBridge.edit(preferences);
                    state = "\u06e0\u06e2\u06e2";
                    continue;
            }
        }
    }
}
