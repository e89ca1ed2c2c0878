/*
 * Builds a result object from a JSON response by recovering two key strings from the shared short
 * table through two helper decoders and reading an int and a string under those keys. Key recovery
 * depends on getCodes, which hands out the table only while LogHelper.guard() is positive and
 * otherwise returns null.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import org.json.JSONException;
import org.json.JSONObject;

public class UserActionResult {

    /**
     * Eleven entries; the two decode calls in the constructor start at offsets 0 and 4, and each
     * passes its own fourth argument.
     */
    private static final short[] codes = {0x613, 0x61f, 0x614, 0x615, 0x6fb, 0x6f3, 0x6e5, 0x6e5, 0x6f7, 0x6f1, 0x6f3};
    public int code;
    public String message;

    public UserActionResult(JSONObject jsonObj) throws JSONException {
        // the JSON keys are stored encoded in codes
        String key = GuardedInvokers.decode(getCodes(), 0, 4, 1648);
        // The int field is read with the first key and the string field with the second, so the
        // order of these two reads decides which key fills which field.
        this.code = ReflectiveAccessor.getInt(jsonObj, key);
        key = TapAdHelpers.decode(getCodes(), 4, 7, 1686);
        this.message = BannerGate.getString(jsonObj, key);
    }

    public static short[] getCodes() {
        // the encoded keys are only handed out while the guard value is positive
        if (LogHelper.guard() > 0) {
            return codes;
        }
        return null;
    }
}
