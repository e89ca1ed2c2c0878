/*
 * Finds a view inside a dialog's window and makes it visible. It also offers static helpers that
 * hand out a dialog window, decoded strings, long-click view ids and bottom-interstitial
 * rendering. Each helper runs only when its runtime gate passes; a failed gate gives null or skips
 * the call.
 */
package com.tapsdk.tapad.internal.dialog;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Dialog;
import android.view.View;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.support.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;

public class DialogHelper {

    /**
     * Holds exactly 23 entries, and showDialogView decodes all of them (offset 0, count 23) with
     * key 681.
     */
    private static final short[] ENCODED = {712, 711, 717, 731, 710, 704, 717, 659, 704, 717, 646, 733, 704, 733, 709,
            716, 749, 704, 735, 704, 717, 716, 731};

    public static void showDialogView(Dialog dialog) {
        try {
            // The chain runs window, then root view, then the content view found by the decoded
            // name, then CallHelper.createView. The catch logs any exception from this chain
            // instead of passing it to the caller.
            View contentView = CallHelper.createView(dialog,
                    ApiCompatHelper.getContentView(ApiHelper.getRootView(TapAdCallDispatchKt.getWindow(dialog)),
                            GuardedInvoker.decode(getEncodedChars(), 0, 23, 681), null, null));
            // Visibility is set only when a view came back, so a failed lookup leaves the dialog
            // as it was.
            if (contentView != null) {
                DownloadHelper.setVisibility(contentView, View.VISIBLE);
            }
        } catch (Exception e) {
            TapAdInvoker.logError(e);
        }
    }

    // The encoded table is only handed out when the runtime check passes.
    public static short[] getEncodedChars() {
        if (SafeInvoker.getSeed() >= 0) {
            return ENCODED;
        }
        return null;
    }

    public static String decodeString(short[] data, int offset, int count, int key) {
        // Returns null when BannerGate.guard() is zero or negative; otherwise the arguments go to
        // CallDispatcher.decode unchanged.
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int[] getLongClickViewIds(Object p0) {
        // The cast throws ClassCastException if p0 is not a PopupBuilder; the field is returned as
        // it is.
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) p0).longClickViewIds : null;
    }

    public static android.view.Window getWindow(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((android.app.Dialog) p0).getWindow() : null;
    }

    public static int memberGuard() {
        // The result is a fixed constant XORed with codeOf of a fixed string, and bindBottom
        // renders only when the result is non-negative.
        return 0x1adeb4 ^ AdViewHelper.codeOf("\u06ed\u06f7\u06ea");
    }

    public static void bindBottom(Object view, Object activity, Object adInfo, Object presenter) {
        // Each argument is cast to its concrete type, so a mismatched object throws
        // ClassCastException; a negative memberGuard() skips rendering.
        if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView) view).render((android.app.Activity) activity,
                (com.tapsdk.tapad.model.entities.AdInfo) adInfo, (com.tapsdk.tapad.internal.DownloadPresenter) presenter);
    }
}
