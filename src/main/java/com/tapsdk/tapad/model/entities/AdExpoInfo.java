/*
 * Holds one exposure entry parsed from JSON: a track id string and an integer status, each read
 * under a key taken from the static table. Both fields are public and mutable and are first set in
 * the constructor. toString rebuilds a text form from them, using the same table for its fixed
 * text.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.logging.LogFormatter;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.runtime.calls.StringCodec;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

import org.json.JSONObject;

public class AdExpoInfo {
    /**
     * Four slices are read in order, 0+8, 8+11, 19+20 and 39+13, covering all 52 entries. The
     * first two give the JSON keys and the last two give the fixed text for toString.
     */
    private static final short[] encodedTable = {1793, 1799, 1812, 1814, 1822, 1834, 1820, 1809, 3295, 3266, 3274,
            3285, 3301, 3273, 3278, 3291, 3278, 3279, 3273, 2778, 2815, 2782, 2787, 2795, 2804, 2770, 2805, 2813, 2804,
            2784, 2799, 2793, 2810, 2808, 2800, 2770, 2815, 2726, 2748, 750, 738, 679, 698, 690, 685, 657, 694, 675,
            694, 695, 689, 767};
    public String trackId;
    public int expoStatus;

    // Returns the encoded string table while the guard value is not positive, otherwise null.
    public static short[] loadShorts() {
        int guard = ReflectAccessor.getSecretKey();
        if (guard <= 0) {
            return encodedTable;
        }
        return null;
    }

    public AdExpoInfo(JSONObject json) {
        short[] table = loadShorts();
        String key = LogHelper2.readString(table, 0, 8, 1909);
        String value = BannerGate.getString(json, key);
        this.trackId = value;
        table = loadShorts();
        key = CallBridge.readString(table, 8, 11, 3258);
        // The status is read as an int with no fallback value passed here, unlike the splash
        // timeout in AdConfiguration.
        int status = ReflectiveAccessor.getInt(json, key);
        this.expoStatus = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] table = loadShorts();
        String result = ApiCallHelper.readString(table, 19, 20, 2715);
        TapAdCallBridge.append(sb, result);
        result = ReflectiveAccessor.getTrackId(this);
        TapAdCallBridge.append(sb, result);
        // A single quote closes the track id before the second piece of table text, which precedes
        // the status, is appended.
        MethodBridge.appendChar(sb, '\'');
        table = loadShorts();
        result = LogFormatter.readString(table, 39, 13, 706);
        TapAdCallBridge.append(sb, result);
        int status = StringCodec.getExpoStatus(this);
        CallDispatcher.append(sb, status);
        MethodBridge.appendChar(sb, '}');
        result = StringCodec.toText(sb);
        return result;
    }
}
