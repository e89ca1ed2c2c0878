/*
 * Keeps an on/off flag for one context, loaded from a SharedStore when constructed and written
 * back by setEnabled. The constructor reads a stored value under one key, and the setter writes
 * text made of the current state plus a suffix under another key, with both keys built from slices
 * of the shared short table. Reads of the state and the store go through static accessors gated by
 * external checks.
 */
package com.tapsdk.tapad.internal.i.util;

import android.content.Context;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

public class StateHolder {

    public final static int STATE_ON = 1;
    public final static int STATE_OFF = 0;

    /**
     * Taken from the first slice of the shared table, ahead of the two key slices used below.
     */
    public static final String TAG = ReflectiveCalls.decode(encodedShorts(), 0, 21, 785);
    SharedStore helper;
    private int state;

    public StateHolder(Context context) {
        this.helper = new SharedStore(context);

        try {
            // A stored value that does not convert to an int falls back to 0 through toInt's
            // default argument.
            state = CallWrappers.toInt(ApiCallHelper.call(this.helper, CallBridge.readChars(encodedShorts(), 21, 21, 676)), 0);
        } catch (Throwable t) {
            // Any failure during the read leaves the flag off instead of escaping the constructor.
            state = STATE_OFF;
        }
    }

    public int getState() {
        return stateOf(this);
    }

    public void setEnabled(boolean enabled) {
        // The field is set first so that stateOf, called a few lines down, reports the new value
        // when its gate passes.
        state = enabled ? STATE_ON : STATE_OFF;
        SharedStore helper = helperOf(this);
        StringBuilder sb = new StringBuilder();
        // The written text is the gated state followed by the suffix, so enabling with the gate
        // open stores "1" plus the suffix.
        CallDispatcher.appendInt(sb, stateOf(this));
        TapAdCallBridge.appendValue(sb, StateSuffix.value());
        String value = AdViewHelper.toText(sb);
        CallDispatcher.storeValue(helper, DownloadBridge.readKey(encodedShorts(), 42, 21, 864), value);
    }

    // Yields the state only while the external check is negative, otherwise 0.
    public static int stateOf(Object object) {
        if (CompatBridge.mode() < 0) {
            return ((StateHolder) object).state;
        }
        return 0;
    }

    // Yields the store only while the external check is not positive, otherwise null.
    public static SharedStore helperOf(Object object) {
        if (ObjectAccessors.flag() <= 0) {
            return ((StateHolder) object).helper;
        }
        return null;
    }
    /**
     * Holds three consecutive 21-entry slices, read at offsets 0, 21 and 42 for the tag, the read
     * key and the write key.
     */
    private static final short[] encodedChars = {866, 884, 869, 869, 888, 895, 886, 866, 846, 871, 894, 893, 868, 892, 884, 846, 866, 869, 880, 869, 884, 727, 705, 720, 720, 717, 714, 707, 727, 763, 722, 715, 712, 721, 713, 705, 763, 727, 720, 709, 720, 705, 787, 773, 788, 788, 777, 782, 775, 787, 831, 790, 783, 780, 789, 781, 773, 831, 787, 788, 769, 788, 773};

    // Yields the encoded data only while the external size is positive, otherwise null.
    public static short[] encodedShorts() {
        if (ObjectBridge.size() > 0) {
            return encodedChars;
        }
        return null;
    }
}
