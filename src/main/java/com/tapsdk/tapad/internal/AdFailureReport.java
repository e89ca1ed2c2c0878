/*
 * Builds a string map describing a failed operation from a result code, an optional exception and
 * the ad info reachable through a listener. The constructor stores the three values. toMap reads
 * them back only through static accessors. Each accessor checks a guard value and falls back to
 * null or 0 when the check fails. toMap then adds four entries whose keys come from slices of the
 * encoded key array. The ad info is reached by walking from the listener to its owner and then to
 * the owner's info field.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.text.StringDecoder;
import com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.HashMap;
import java.util.Map;

class AdFailureReport implements ParamsProvider {

    // Map keys, stored encoded and decoded on use
    private static final short[] encodedKeys = {2304, 2316, 2311, 2310, 2536, 2550, 2530, 1813, 1814, 1799, 1797, 1795, 1849,
            1807, 1794, 2283, 2285, 2302, 2300, 2292, 2240, 2294, 2299};
    /**
     * Start of the chain toMap walks twice (listener, owner, info) to fill both ad-related
     * entries.
     */
    final DownloadPresenterListener listener;
    final int code;
    final Exception error;

    AdFailureReport(DownloadPresenterListener d2, int i, Exception exc) {
        this.listener = d2;
        this.code = i;
        this.error = exc;
    }

    // Each accessor yields its value only when the guard value has the expected sign
    public static Exception getError(Object obj) {
        int guard = AdViewHelper.guardValue();
        if (guard > 0) {
            return ((AdFailureReport) obj).error;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object obj) {
        int guard = ApiCompatHelper.guardValue();
        if (guard > 0) {
            return ((DownloadPresenterOwner) obj).info;
        }
        return null;
    }

    public static short[] getEncodedKeys() {
        int guard = ApiCompatHelper.guardValue();
        // Uses >= 0 here, unlike the strict > 0 in the object accessors, so a zero guard still
        // yields the array.
        if (guard >= 0) {
            return encodedKeys;
        }
        return null;
    }

    public static DownloadPresenterOwner getOwner(Object obj) {
        int guard = ApiCallHelper.guardValue();
        if (guard > 0) {
            return ((DownloadPresenterListener) obj).owner;
        }
        return null;
    }

    public static DownloadPresenterListener getListener(Object obj) {
        int guard = ReflectiveAccessor.guardValue();
        if (guard > 0) {
            return ((AdFailureReport) obj).listener;
        }
        return null;
    }

    public static int getCode(Object obj) {
        int guard = ViewHelper.guardValue();
        // On a negative guard the code reads as 0, so toMap's first entry is written as 5051.
        if (guard >= 0) {
            return ((AdFailureReport) obj).code;
        }
        return 0;
    }

    @Override
    public Map<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        // Offsets the stored code by 5051 before appending, so a code of 3 is written as 5054,
        // followed by the default string.
        CallDispatcher.append(builder, getCode(this) + 5051);
        String base = TapAdCallDispatchKt.defaultString();
        TapAdCallBridge.append(builder, base);
        String codeText = AdViewHelper.asString(builder);
        // The four entries use consecutive slices of encodedKeys at offsets 0, 4, 7 and 15 with
        // lengths 4, 3, 8 and 8, which together cover all 23 values.
        PopupHelper.put(map, DownloadBridge.decode(getEncodedKeys(), 0, 4, 2403), codeText);
        Exception exc = getError(this);
        String detail;
        // A missing exception, or one hidden by a failed guard, leaves the detail as the default
        // string instead of skipping the entry, so this key is still put.
        if (exc != null) {
            detail = LogHelper2.describe(exc);
        } else {
            detail = base;
        }
        PopupHelper.put(map, StringDecoder.decode(getEncodedKeys(), 4, 3, 2437), detail);
        StringBuilder adBuilder = new StringBuilder();
        // The ad info is converted and suffixed with the default string, the same way the code
        // entry is built.
        GuardedInvoker.append(adBuilder, TapAdCallDispatchKt.adInfoValue(getAdInfo(getOwner(getListener(this)))));
        TapAdCallBridge.append(adBuilder, base);
        String adText = AdViewHelper.asString(adBuilder);
        PopupHelper.put(map, CallWrappers.decode(getEncodedKeys(), 7, 8, 1894), adText);
        // Unlike the previous entry, this value comes straight from adInfoString, with no builder
        // and no default-string suffix.
        String adInfoText = CallDispatcher.adInfoString(getAdInfo(getOwner(getListener(this))));
        PopupHelper.put(map, MethodBridge.decode(getEncodedKeys(), 15, 8, 2207), adInfoText);
        return map;
    }
}
