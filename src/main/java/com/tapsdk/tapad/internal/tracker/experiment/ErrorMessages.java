/*
 * Holds a fixed table from integer error codes to message strings, built once when the class
 * loads. The label and the single stored message are both read out of the shared short array, and
 * getMessage looks codes up through the guarded map accessor.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {

    /**
     * Evaluates to 268435470 (0x1000000E), and it is the only key the static block puts into the
     * map.
     */
    public static final int CODE_BASE = 0X10000000 + 14;
    private static final short[] encodedBytes = new short[]{2566, 2560, 2579, 2577, 2585, 2583, 2560, 2605, 2580, 2589, 2560, 2605, 2566, 2579, 2562, 2579, 2582, 2588, 2605, 2588, 2583, 2566, 2565, 2589, 2560, 2585, 3144, 3150, 3165, 3167, 3159, 3161, 3150, 3171, 3162, 3155, 3150, 3171, 3144, 3165, 3148, 3165, 3160, 3154, 3171, 3154, 3161, 3144, 3147, 3155, 3150, 3159};
    /**
     * Reads entries 0 to 25 of the array, which works only because encodedBytes is declared, and
     * so initialised, above this field.
     */
    public static final String label = TapAdFlags.readLabel(getEncodedBytes(), 0, 26, 2674);
    private static final Map<Integer, String> messages = new HashMap<>();

    static {
        // Reads the other 26 entries, starting at index 26, so the table holds exactly one code.
        PopupHelper.mapPut(messages, ReflectiveDispatcher.boxInt(CODE_BASE), ReflectiveAccessor.read(getEncodedBytes(), 26, 26, 3132));
    }

    public static String getMessage(int code) {
        String ret = null;
        Map messages = getMessages();
        Integer value = ReflectiveDispatcher.boxInt(code);
        // Any code other than CODE_BASE has no entry, so the lookup yields null for it.
        ret = (String) SafeInvokers.mapGet(messages, value);
        return ret;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    // Yields the encoded data only while the guard value is negative.
    public static short[] getEncodedBytes() {
        if (SafeInvokers.flagValue() < 0) {
            return encodedBytes;
        }
        return null;
    }

    // Yields the message map only while the guard value is negative.
    public static Map getMessages() {
        if (MethodBridge.flagValue() < 0) {
            return messages;
        }
        return null;
    }
}
