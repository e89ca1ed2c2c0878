/*
 * An exception that carries an integer code and a message, either given directly or taken from
 * another Throwable. When that cause is a TapAdException, the code and message come from a pair
 * that TapAdUtils.getPair extracts from it. Any other cause gets code 19999 and its own message
 * text. toString joins decoded text segments with the code and a name.
 */
package com.tapsdk.tapad.exceptions;

import android.util.Pair;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.BuilderCalls;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class AdException extends Throwable {
    /**
     * Each decode call below reads the table through this method, so it gets the table only while
     * TapAdUtils.getVersion() is positive.
     */
    public static short[] getEncodedShorts() {
        if (TapAdUtils.getVersion() > 0) {
            return AdException.encodedShorts;
        }
        return null;
    }

    /**
     * The table is read in three slices, at offsets 0, 28 and 45 with lengths 28, 17 and 11.
     * Together they cover all 56 entries.
     */
    private static final short[] encodedShorts = new short[]{1597, 1580, 1599, 1598, 1576, 1645, 1598, 1576, 1599, 1595, 1576, 1599, 1645, 1599, 1576, 1598, 1597, 1570, 1571, 1598, 1576, 1645, 1576, 1599, 1599, 1570, 1599, 1655, 1448, 1421, 1452, 1425, 1418, 1420, 1433, 1437, 1408, 1414, 1415, 1426, 1418, 1414, 1421, 1420, 1492, 2213, 2217, 2276, 2284, 2298, 2298, 2280, 2286, 2284, 2228, 2222};
    /**
     * Every constructor sets this. It is 19999 when the cause is not a TapAdException or its pair
     * cannot be read.
     */
    public int code;

    public String message;

    public AdException(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Example: a TapAdException whose pair holds (-1, "x") gives code 19999 and message "x", while
     * (42, "x") keeps 42.
     */
    public AdException(final Throwable cause) {
        if (cause instanceof TapAdException) {
            try {
                final TapAdException tapAdException = (TapAdException) cause;
                final Pair pair = TapAdUtils.getPair(tapAdException);
                // A code of -1 is reported as the generic error code
                this.code = (-1 == CallDispatcher.unboxInt((Integer) ObjectAccessors.getFirst(pair)) ? 19999 : CallDispatcher.unboxInt((Integer) ObjectAccessors.getFirst(pair)));
                this.message = (String) ReflectionUtils.getSecond(pair);
            } catch (Exception e) {
                this.code = 19999;
                final StringBuilder builder = new StringBuilder();
                // The message is a decoded prefix followed by a description of the failure that
                // was caught.
                TapAdCallBridge.append(builder, TapAdBridge.decodeRange(AdException.getEncodedShorts(), 0, 28, 1613));
                TapAdCallBridge.append(builder, LogHelper2.describe(e));
                this.message = AdViewHelper.buildString(builder);
            }
        } else {
            this.code = 19999;
            // The cause's own message is used when it is non-null, otherwise its stack trace text.
            final String exceptionDesc = AdViewHelper.messageOf(cause);
            if (exceptionDesc != null) {
                this.message = AdViewHelper.messageOf(cause);
            } else {
                this.message = DownloadBridge.stackTraceOf(cause);
            }
        }
    }

    @Override
    public String toString() {
        // Appends in order: a decoded segment, the code from TapAdFlags.getCode, a second decoded
        // segment, the name from TapAdBridge.getName, then a quote and a closing brace.
        final StringBuilder sb = new StringBuilder();
        short[] encodedShorts = getEncodedShorts();
        String str = TapAdCallHelper.decodeString(encodedShorts, 28, 17, 1513);
        TapAdCallBridge.append(sb, str);
        final int codeValue = TapAdFlags.getCode(this);
        BuilderCalls.appendInt(sb, codeValue);
        encodedShorts = getEncodedShorts();
        str = ObjectAccessors.decodeString(encodedShorts, 45, 11, 2185);
        TapAdCallBridge.append(sb, str);
        str = TapAdBridge.getName(this);
        TapAdCallBridge.append(sb, str);
        MethodBridge.appendChar(sb, '\'');
        MethodBridge.appendChar(sb, '}');
        return AdViewHelper.buildString(sb);
    }

}
