/*
 * Builds the same kind of failure report for a PresenterListener. It holds a result code, an
 * optional exception and a listener, and toMap turns them into four string entries keyed by
 * decoded slices of its own encoded array. Values are read only through static accessors gated by
 * guard values. Three of the five gates pass only on a negative guard, and a failed gate yields
 * null or 0. The ad info comes from the listener's task through AnimationUtils.getAdInfo.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.params.ParamsProvider;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.HashMap;
import java.util.Map;

class FailureReport implements ParamsProvider {

    // Map keys, stored encoded and decoded on use
    private static final short[] encodedKeys = {3057, 3069, 3062, 3063, 2474, 2484, 2464, 1304, 1307, 1290, 1288, 1294, 1332,
            1282, 1295, 2972, 2970, 2953, 2955, 2947, 2999, 2945, 2956};
    /**
     * Holds the task that toMap reaches through getHolder and hands to AnimationUtils.getAdInfo.
     */
    final PresenterListener listener;
    final int code;
    final Exception error;

    FailureReport(PresenterListener adDownloadListener, int i, Exception exc) {
        this.listener = adDownloadListener;
        this.code = i;
        this.error = exc;
    }

    // Each accessor yields its value only when the guard value has the expected sign
    public static PresenterListener getCallback(Object obj) {
        int guard = ReflectiveDispatcher.guardValue();
        if (guard >= 0) {
            return ((FailureReport) obj).listener;
        }
        return null;
    }

    public static DownloadPresenter.Task getHolder(Object obj) {
        int guard = CallWrappers.guardValue();
        // Passes only for a negative guard, the reverse of getCallback and getError, which accept
        // zero or more.
        if (guard < 0) {
            return ((PresenterListener) obj).listener;
        }
        return null;
    }

    public static Exception getError(Object obj) {
        int guard = GuardedInvoker.guardValue();
        if (guard >= 0) {
            return ((FailureReport) obj).error;
        }
        return null;
    }

    public static short[] getEncodedKeys() {
        int guard = DownloadHelper.guardValue();
        if (guard < 0) {
            return encodedKeys;
        }
        return null;
    }

    public static int getCode(Object obj) {
        int guard = ReflectiveCalls.guardValue();
        // A non-negative guard makes the code read as 0, so the first entry becomes 5051.
        if (guard < 0) {
            return ((FailureReport) obj).code;
        }
        return 0;
    }

    @Override
    public Map<String, String> toMap() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        // Writes the code plus 5051 followed by the default string; a code of 7, for example,
        // produces 5058 then that suffix.
        CallDispatcher.append(builder, getCode(this) + 5051);
        String base = TapAdCallDispatchKt.defaultString();
        TapAdCallBridge.append(builder, base);
        String codeText = AdViewHelper.asString(builder);
        // Same slice layout as AdFailureReport: 4, 3, 8 and 8 values from offsets 0, 4, 7 and 15,
        // each call with its own final argument.
        PopupHelper.put(map, SafeInvoker.decode(getEncodedKeys(), 0, 4, 2962), codeText);
        Exception exc = getError(this);
        String detail;
        // A null or gated-off exception falls back to the default string, so the detail entry is
        // still added.
        if (exc != null) {
            detail = LogHelper2.describe(exc);
        } else {
            detail = base;
        }
        PopupHelper.put(map, ReflectAccessor.decode(getEncodedKeys(), 4, 3, 2503), detail);
        StringBuilder adBuilder = new StringBuilder();
        // The ad info is looked up twice through the same callback-to-task chain: once here for
        // the suffixed text entry, and once below as raw input to adInfoString.
        GuardedInvoker.append(adBuilder,
                TapAdCallDispatchKt.adInfoValue(AnimationUtils.getAdInfo(getHolder(getCallback(this)))));
        TapAdCallBridge.append(adBuilder, base);
        String adText = AdViewHelper.asString(adBuilder);
        PopupHelper.put(map, CallWrappers.decode(getEncodedKeys(), 7, 8, 1387), adText);
        String adInfoText = CallDispatcher.adInfoString(AnimationUtils.getAdInfo(getHolder(getCallback(this))));
        PopupHelper.put(map, ObjectBridge.decode(getEncodedKeys(), 15, 8, 3048), adInfoText);
        return map;
    }
}
