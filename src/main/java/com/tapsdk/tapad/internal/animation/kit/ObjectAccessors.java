/*
 * Checks a network capability and copies a JSONArray into a List, each behind a gate. Both gate
 * constants have the top bit set, so each helper runs only when its codeOf call returns zero or
 * more.
 */
package com.tapsdk.tapad.internal.animation.kit;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.net.NetworkCapabilities;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

public class ObjectAccessors {
    public static int flag() { return 0xffe536cf ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e7"); }
    public static int guardValue() { return 0xffe558aa ^ AdViewHelper.codeOf("\u06df\u06e1\u06e2"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static boolean hasCapability(Object capabilities, int capability) { return flag() < 0 ? ((NetworkCapabilities) capabilities).hasCapability(capability) : false; }
    public static List toList(Object array) {
        if (guardValue() >= 0) return null;
        JSONArray json = (JSONArray) array;
        // The list is sized to the array's length up front, so filling it needs no resizing.
        List list = new ArrayList(json.length());
        // opt returns raw values, so JSONObject.NULL entries stay as that sentinel and nested
        // arrays stay JSONArray objects. For example, [1,[2]] gives 1 and a JSONArray.
        for (int i = 0; i < json.length(); i++) list.add(json.opt(i));
        return list;
    }
}
