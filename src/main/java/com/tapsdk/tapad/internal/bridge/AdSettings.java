/*
 * Loads a JSON settings file from a directory obtained through the given context, keeps one
 * section of it chosen by a numeric mode, and holds it in static state. The same static state also
 * holds text forms of the last ad request and response protobuf messages. loadSettings must run
 * before getSettings and getMode can return a loaded section or mode. Each accessor returns its
 * field only when a state value read from another class passes a check, and otherwise returns null
 * or 0.
 */
package com.tapsdk.tapad.internal.bridge;

import android.content.Context;

import com.tapadn.protobuf.GeneratedMessageLite;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.common.util.JsonAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.io.IOException;

import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSettings {

    /**
     * Starts as an empty object and is replaced by loadSettings with the section picked for the
     * mode.
     */
    private static JSONObject settingsJson = new JSONObject();
    private static String requestJson;

    private static String responseJson;
    private static int mode;

    public static boolean loadSettings(Context context, int mode) throws IOException, JSONException {
        // The file name is decoded from entries 0 to 7 of the table, and the whole file is read as
        // UTF-8 before the source is closed.
        BufferedSource source = TapAdCallDispatchKt.buffer(Logger.source(DownloadHelper.newFile(
                SafeInvoker.getDirectory(context), CallDispatcher.decode(readEncodedTable(), 0, 8, 459))));

        String settingsString = TapAdUtils.readUtf8(source);

        CallDispatcher.close(source);

        JSONObject settingsRoot = new JSONObject(settingsString);
        // The mode is stored before the section is chosen, so the failure path further down can
        // reset it.
        AdSettings.mode = mode;

        // Each mode reads its own section of the settings file
        String key;
        // Each case decodes a different slice of the table as the section key. For example, mode 3
        // uses offset 21 with length 5. Mode 0, negative modes and any mode above 4 all fall to
        // the default slice at offset 30.
        switch (mode) {
            case 1:
                key = TapAdInvoker.decode(readEncodedTable(), 8, 5, 998);
                break;
            case 2:
                key = ReflectiveDispatcher.decode(readEncodedTable(), 13, 8, 897);
                break;
            case 3:
                key = CallWrappers.decode(readEncodedTable(), 21, 5, 1860);
                break;
            case 4:
                key = ApiCallHelper.decode(readEncodedTable(), 26, 4, 2931);
                break;
            default:
                key = LogHelper.decode(readEncodedTable(), 30, 3, 1359);
                break;
        }
        settingsJson = JsonAccessor.getJSONObject(settingsRoot, key);

        // Success requires the length reported for the loaded section to be at least 1.
        if (GuardedInvokers.length(readSettings()) >= 1) {
            StringBuilder builder = new StringBuilder();
            // Builds a message from the mode and the tag.
            CallDispatcher.append(builder, mode);
            TapAdCallBridge.append(builder, TapAdCallDispatchKt.getTag());
            ApiHelper.asString(builder);
            TapAdCallDispatchKt.decode(readEncodedTable(), 33, 3, 620);
            ViewHelper.toText(readSettings());
            return true;
        }

        // On failure the mode goes back to 0, but settingsJson keeps the section that was read.
        // The exception text comes from table entries 36 to 42.
        AdSettings.mode = 0;
        throw new IOException(TapAdInvoker.decode(readEncodedTable(), 36, 7, 444));
    }

    /**
     * Returns null instead of the section when the gate in readSettings fails.
     */
    public static JSONObject getSettings() {
        GuardedInvokers.length(readSettings());
        return readSettings();
    }

    public static String getResponse() {
        return readResponseJson();
    }

    /**
     * Logs the tag together with the request text before returning it.
     */
    public static String getRequest() {
        StringBuilder builder = new StringBuilder();
        TapAdCallBridge.append(builder, TapAdCallDispatchKt.getTag());
        TapAdCallBridge.append(builder, readRequestJson());
        ApiHelper.log(ApiHelper.asString(builder));
        return readRequestJson();
    }

    public static int getMode() {
        return readMode();
    }

    /**
     * The stored text becomes null when the gate in stringify fails.
     */
    public static void setRequest(TapAdReq.Options adReq) {
        requestJson = stringify(adReq);
    }

    public static void setResponse(TapAdResp.AdResponse adResp) {
        responseJson = stringify(adResp);
    }

    // The accessors below hand out their value only while the guard value allows it
    public static String stringify(Object data) {
        // Throws ClassCastException if the data is not a GeneratedMessageLite.
        return AdViewHelper.getState() > 0 ? ((GeneratedMessageLite) data).toString() : null;
    }

    /**
     * The slices used by the decode calls, at offsets 0, 8, 13, 21, 26, 30, 33 and 36, cover all
     * 43 entries end to end.
     */
    public static short[] readEncodedTable() {
        return ReflectAccessor.getState() <= 0 ? encodedTable : null;
    }

    public static String readResponseJson() {
        return CallBridge.getState() > 0 ? responseJson : null;
    }

    public static String readRequestJson() {
        return ReflectiveDispatcher.getState() >= 0 ? requestJson : null;
    }

    public static int readMode() {
        // Unlike the other gates, this one passes only on a negative state. Otherwise callers get
        // 0 even after a successful load.
        return ObjectAccessors.getState() < 0 ? mode : 0;
    }

    public static JSONObject readSettings() {
        return AnimationUtils.getState() > 0 ? settingsJson : null;
    }

    // Encoded string data read by the decode helpers
    private static final short[] encodedTable = new short[]{426, 431, 440, 485, 417, 440, 420, 421, 914, 905, 900, 911, 898, 1013, 1011, 992, 997, 1009, 1005, 1012, 1010, 1840, 1835, 1844, 1835, 1834, 2816, 2844, 2822, 2847, 1339, 1326, 1343, 525, 520, 543, 32390, 23981, 24515, 22006, 20209, 20061, 25043};
}
