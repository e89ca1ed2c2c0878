/*
 * Guarded helpers: gate and memberGuard are XOR-derived values. bufferToString, create and
 * getInstance run only while TapAdInvoker.check() is strictly positive, and create and getInstance
 * both return the same Reporter singleton.
 */
package com.tapsdk.tapad.internal.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ApiCallHelper {

    public static String bufferToString(Object buffer) { return TapAdInvoker.check() > 0 ? ((StringBuffer) buffer).toString() : null; }
    public static Reporter create() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }
    public static Reporter getInstance() { return TapAdInvoker.check() > 0 ? Reporter.getInstance() : null; }
    public static int gate() { return 0xffe5457a ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e3"); }

    public static int memberGuard() {
        return 0x1accea ^ AdViewHelper.codeOf("\u06e8\u06ff\u06e9");
    }

    /**
     * Asks the floating landscape banner view to update its interaction layout; the argument must
     * be that view type.
     */
    public static void onDownloadAction(Object view) { if (memberGuard() >= 0) ((com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView) view).updateInteractionLayout(); }

    /**
     * Unlike bufferToString, this accepts any object and depends on memberGuard() rather than
     * TapAdInvoker.check().
     */
    public static String toStringValue(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
