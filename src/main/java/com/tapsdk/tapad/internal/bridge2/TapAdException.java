/*
 * Defines an unchecked exception that carries an error code, a message, and optional detail and
 * extra text, all fixed at construction. Its toString builds one line in a StringBuilder. That
 * line mixes literal text decoded from a static short table with the code, detail and message,
 * which are read back through helpers that take this exception. getEncodedTable hands the table
 * out only while CallDispatcher's guard value is positive.
 */
package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.monitor.common.BuilderHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

public class TapAdException extends RuntimeException {
    /**
     * getEncodedTable returns this table. The three slices toString takes start at 0, 27 and 38
     * with second arguments 27, 11 and 16, so they sit end to end and reach 54, the table's
     * length.
     */
    private static final short[] encodedTable = {2001, 2023, 2032, 2036, 2023, 2032, 1991, 2042, 2017, 2023, 2034, 2038, 2027,
            2029, 2028, 2041, 2033, 2038, 2019, 2038, 2039, 2033, 1985, 2029, 2022, 2023, 1983, 334, 322, 271, 263, 273,
            273, 259, 261, 263, 351, 325, 2621, 2609, 2659, 2676, 2658, 2657, 2686, 2687, 2658, 2676, 2643, 2686, 2677,
            2664, 2604, 2614};

    public final int errorCode;
    public final String message;
    /**
     * Left null by the two-argument constructor, as is extraInfo.
     */
    public final String detailMessage;
    public final String extraInfo;

    // For checks that have no response detail or extra text to give.
    public TapAdException(int code, String msg) {
        this(code, msg, null, null);
    }

    public TapAdException(int code, String msg, String detail, String extra) {
        // Passing msg to super makes getMessage return the same text as the message field.
        super(msg);
        this.errorCode = code;
        this.message = msg;
        this.detailMessage = detail;
        this.extraInfo = extra;
    }

    // Hands out the encoded text table only while the guard value is positive.
    public static short[] getEncodedTable() {
        int guard = CallDispatcher.getGuardValue();
        // A guard of zero or below yields null instead of the table.
        if (guard > 0) {
            return encodedTable;
        }
        return null;
    }

    // The literal parts of the text are decoded from three slices of the table.
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        short[] encodedTable = getEncodedTable();
        TapAdCallBridge.appendString(stringBuilder, ShortTableDecoder.decode(encodedTable, 0, 27, 1922));
        final int count = VideoViewHelper.readCode(this);
        CallDispatcher.appendInt(stringBuilder, count);
        // The table is fetched again before each slice, so the guard is read three times in one
        // toString call.
        encodedTable = getEncodedTable();
        TapAdCallBridge.appendString(stringBuilder, CastHelper.sliceToString(encodedTable, 27, 11, 354));
        final String detail2 = ApiCompatHelper.readDetail(this);
        TapAdCallBridge.appendString(stringBuilder, detail2);
        BuilderHelper.appendChar(stringBuilder, '\'');
        encodedTable = getEncodedTable();
        TapAdCallBridge.appendString(stringBuilder, CallHelper.shortsToString(encodedTable, 38, 16, 2577));
        final String message = ReflectAccessor.readMessage(this);
        TapAdCallBridge.appendString(stringBuilder, message);
        // Like the detail, the message is followed by a single quote, and the closing brace then
        // ends the text.
        BuilderHelper.appendChar(stringBuilder, '\'');
        BuilderHelper.appendChar(stringBuilder, '}');
        return AdViewHelper.buildString(stringBuilder);
    }
}
