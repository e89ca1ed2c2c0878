/*
 * Holds diagnostic data about one network request: a type fixed at construction, plus public
 * mutable fields for host, message, start and end times, URL, OkHttp request and response bodies,
 * status code and byte counts. toString builds a text form by alternating labels with values. Each
 * label is decoded from the shared short table, and each value is read from the instance through a
 * static helper. The table comes from getShortTable, which hands it out only while a state value
 * is negative.
 */
package com.tapsdk.tapad.internal.diagnostics;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.loader.bridge.ViewLoader;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.MessageHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.net.URL;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import com.tapsdk.tapad.f.bridge.CallBridge;

public class RequestInfo {
    public final int type;
    public String host;
    public String message;
    public long startTime;
    public long endTime;
    public URL url;
    public RequestBody requestBody;
    public ResponseBody responseBody;
    public int code;
    public long sentBytes;
    public long receivedBytes;

    /**
     * Only type is set here; every other field keeps its default (0 or null) until a caller
     * assigns it.
     */
    public RequestInfo(int type) {
        this.type = type;
    }
    /**
     * Holds ten label slices laid back to back across all 124 entries. Each slice is passed to a
     * decode helper by offset and length, with its own key: 0+5, 5+10, 15+8 and so on, up to
     * 107+17=124.
     */
    private static final short[] shortTable={1613, 1632, 1572, 1598, 1572, 513, 582, 622, 639, 611, 612, 623, 555, 561, 555, 398, 460, 491, 503, 496, 420, 446, 420, 2229, 2284, 2251, 2270, 2251, 2250, 2252, 2300, 2256, 2267, 2266, 2207, 2181, 2207, 2868, 2924, 2907, 2895, 2891, 2907, 2893, 2890, 2846, 2925, 2903, 2884, 2907, 2846, 2820, 2846, 1097, 1041, 1062, 1072, 1075, 1068, 1069, 1072, 1062, 1123, 1040, 1066, 1081, 1062, 1123, 1145, 1123, 542, 576, 637, 633, 625, 564, 576, 629, 639, 625, 634, 564, 558, 564, 2375, 2328, 2367, 2337, 2413, 2423, 2413, 470, 398, 441, 429, 425, 441, 431, 424, 508, 414, 435, 440, 421, 508, 486, 508, 814, 886, 833, 855, 852, 843, 842, 855, 833, 772, 870, 843, 832, 861, 772, 798, 772};
    // Hands out the encoded label table only while the state value is negative, otherwise null.
    public static short[] getShortTable(){if (CallHelper.getState() < 0) {return shortTable;} return null;}

    @Override
    public String toString() {
        // Each label is appended before the value it introduces, so changing the order of the
        // pairs changes the output layout.
        StringBuilder builder = new StringBuilder();
        // This can be null when the state value is not negative, and the decode helpers receive
        // whatever comes back.
        short[] table = getShortTable();
        CallBridge.appendString(builder, AdObjectAccessor.decode(table, 0, 5, 1540));
        GuardedInvokers.appendInt(builder, AdObjectAccessor.readInt(this));
        // The table is fetched again before every label, so each decode call gets the gate's
        // result at that moment.
        table = getShortTable();
        CallBridge.appendString(builder, ViewLoader.decode(table, 5, 10, 523));
        CallBridge.appendString(builder, LogHelper2.readString(this));
        table = getShortTable();
        CallBridge.appendString(builder, ApiHelper.decode(table, 15, 8, 388));
        CallBridge.appendString(builder, ReflectiveDispatcher.readString(this));
        table = getShortTable();
        CallBridge.appendString(builder, BannerGate.decode(table, 23, 14, 2239));
        GuardedInvokers.appendInt(builder, EntityBridge.readInt(this));
        table = getShortTable();
        CallBridge.appendString(builder, CallHelper.decode(table, 37, 16, 2878));
        BannerGate.appendLong(builder, SafeInvoker.readLong(this));
        table = getShortTable();
        CallBridge.appendString(builder, ReflectAccessor.decode(table, 53, 17, 1091));
        BannerGate.appendLong(builder, CallDispatcher.readLong(this));
        table = getShortTable();
        CallBridge.appendString(builder, AdObjectAccessor.decode(table, 70, 14, 532));
        // Appends the first long read minus the second. For example, reads of 1500 and 1200 append
        // 300.
        BannerGate.appendLong(builder, MessageHelpers.readLong(this) - ReflectiveAccessor.readLong(this));
        table = getShortTable();
        CallBridge.appendString(builder, ObjectAccessors.decode(table, 84, 7, 2381));
        // The last three values go through appendObject rather than a typed append.
        GuardedInvoker.appendObject(builder, ObjectAccessors.readUrl(this));
        table = getShortTable();
        CallBridge.appendString(builder, ReflectiveCalls.decode(table, 91, 16, 476));
        GuardedInvoker.appendObject(builder, PopupHelper.readRequestBody(this));
        table = getShortTable();
        CallBridge.appendString(builder, MessageHelpers.decode(table, 107, 17, 804));
        GuardedInvoker.appendObject(builder, LogHelper.readResponseBody(this));
        // Converts the builder to the returned string through a helper rather than calling
        // builder.toString directly.
        return AdViewHelper.asString(builder);
    }

    /**
     * Returns a fixed constant XORed with a code computed from a fixed string. XORing the result
     * with the same constant gives back that code.
     */
    public static int guardValue() {
        return 0x1ab27a ^ AdViewHelper.codeOf("\u06e2\u06df\u06e7");
    }


}
