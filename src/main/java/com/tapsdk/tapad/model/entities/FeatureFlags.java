/*
 * Builds a list of FeatureFlag entries from a JSON array and renders the object as text. The
 * constructor walks the array by index, wraps each element in a FeatureFlag and adds it to the
 * public flags list, which it reaches through MethodBridge.getFlags. toString runs a string-keyed
 * state machine that decodes a fragment from the static short table, appends it, the list and a
 * closing brace to a StringBuilder, and returns the built text. getEncodedData hands out that
 * table behind a guard check.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.bridge.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FeatureFlags {

    /**
     * Filled only by the constructor; the final reference keeps the same list object while its
     * contents still grow through the add calls.
     */
    public final List<FeatureFlag> flags = new ArrayList<FeatureFlag>();

    /**
     * The declared JSONException leaves handling to the caller.
     */
    public FeatureFlags(JSONArray flagArray) throws JSONException {
        // The bound is evaluated through SafeInvokers.length on every pass, and an empty array
        // leaves the list empty.
        for (int i = 0; i < SafeInvokers.length(flagArray); i++) {
            // Elements keep array order because index i is read and appended in ascending order.
            CallWrappers.add(MethodBridge.getFlags(this), new FeatureFlag(SafeInvokers.getJsonObject(flagArray, i)));
        }
    }

    @Override
    public String toString() {
        // State machine: each step selects the next one by the code of v0.
        String v0 = "\u06e1\u06e8\u06e0";
        StringBuilder sb = null;
        List flags = null;
        short[] data = null;
        String text = null;
        // Switch case order is not execution order: the path follows the code StringCodec.select
        // gives for each v0, and the loop is left only through the case that returns text.
        while (true) {
            switch (StringCodec.select(v0)) {
                case 1746753:
                    GuardedInvoker.append(sb, flags);
                    v0 = "\u06e3\u06e0\u06e6";
                    break;
                case 1748889:
                    sb = new StringBuilder();
                    v0 = "\u06e6\u06e1\u06e7";
                    break;
                case 1749603:
                    flags = MethodBridge.getFlags(this);
                    v0 = "\u06df\u06e1\u06e3";
                    break;
                case 1749669:
                    // Offset 0 and count 19 span the whole 19-entry table below, and text is
                    // reused later to hold the finished result.
                    text = ApiHelper.decode(data, 0, 19, 725);
                    v0 = "\u06e7\u06e7\u06e5";
                    break;
                case 1750568:
                    return text;
                case 1750569:
                    MethodBridge.appendChar(sb, '}');
                    v0 = "\u06e3\u06e3\u06e8";
                    break;
                case 1753484:
                    data = getEncodedData();
                    v0 = "\u06e2\u06e2\u06e5";
                    break;
                case 1754629:
                    TapAdCallBridge.appendString(sb, text);
                    v0 = "\u06e2\u06e0\u06e1";
                    break;
                default:
                    text = StringCodec.build(sb);
                    v0 = "\u06e3\u06e0\u06e5";
                    break;
            }
        }
    }

    private static final short[] encodedData = {
            659, 688, 692, 673, 672, 679, 688, 659, 697, 692, 690, 678, 686, 691, 697, 692,
            690, 678, 744
    };

    // Returns the encoded string table, or null when the guard value is negative.
    public static short[] getEncodedData() {
        // Trace: v1 starts at 1616, and 1616 ^ 0x661 = 49, where a non-negative check sets 1709;
        // 1709 ^ 0x661 = 204 stores the table and falls into 239, setting 54; 54 ^ 0x661 = 1623
        // reaches default and returns the table. With a negative check v1 stays 49, and 49 ^ 0x661
        // = 1616 returns null. The outer for never repeats because every inner path returns.
        for (int check = ReflectionUtils.check(); ; ) {
            short[] v0 = null;
            int v1 = 1616;
            while (true) {
                v1 ^= 0x661;
                switch (v1) {
                    case 14:
                    default:
                        return v0;
                    case 49:
                        if (check >= 0) {
                            v1 = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        v0 = encodedData;
                        v1 = 17;
                    case 239:
                        v1 = 54;
                        break;
                }
            }
        }
    }
}
