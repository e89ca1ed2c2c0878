/*
 * Static helpers that compute three integers and wrap a banner layout id, a material title, an
 * emptiness test and a SafeInvoker.describe call. Each wrapper first checks that
 * DispatchState.getState() is zero or more. Only then does it cast and call through; otherwise it
 * returns 0, null or false.
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.text.TextUtils;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.report.SafeInvoker;

public class ConnectDispatcher {
    /**
     * webGate, checkFlag and checkGuard each XOR a fixed constant with StringCodec.hashOf of a
     * short string, so their results depend only on that hash.
     */
    public static int webGate() { return 0x1ac1de ^ StringCodec.hashOf("\u06e6\u06e1\u06e3"); }
    public static int checkFlag() { return 0x1aaef7 ^ StringCodec.hashOf("\u06e1\u06e2\u06e5"); }
    public static int checkGuard() { return 0x1ab35e ^ StringCodec.hashOf("\u06e2\u06e7\u06e3"); }
    public static int downloadFrameLayoutId() { return DispatchState.getState() >= 0 ? R.id.bottomSquareBannerDownloadFrameLayout : 0; }
    /**
     * The argument must be a MaterialInfo, or the cast throws ClassCastException once the state
     * check passes.
     */
    public static String getTitle(Object material) { return DispatchState.getState() >= 0 ? ((MaterialInfo) material).title : null; }
    public static boolean isEmpty(Object text) { return DispatchState.getState() >= 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
    /**
     * Forwards both arguments unchanged to describe in the report package's SafeInvoker, not the
     * intercept one, and returns null when the state is negative.
     */
    public static Object withFlag(Object executor, int code) { return DispatchState.getState() >= 0 ? SafeInvoker.describe(executor, code) : null; }

}
