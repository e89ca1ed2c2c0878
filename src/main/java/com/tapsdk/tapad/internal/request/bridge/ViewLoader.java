/*
 * Guarded helpers for views and parcels: decode forwards to dispatch.CallDispatcher.decode, and
 * guard and guardValue are XOR-derived. The other two run only while TapAdInvoker.check() is
 * strictly positive.
 */
package com.tapsdk.tapad.internal.request.bridge;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.R;
import android.os.Parcel;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewLoader {

    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int guard() { return 0x1ab6f9 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e6"); }
    public static int guardValue() { return 0x1abea2 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e3"); }

    /**
     * Returns the resource id of the bottom square banner's description text view, or 0 when the
     * check fails.
     */
    public static int getDescriptionTextViewId() { return TapAdInvoker.check() > 0 ? R.id.bottomSquareBannerDescriptionTextView : 0; }
    /**
     * The Parcel must not be used after recycle.
     */
    public static void recycle(Object parcel) { if (TapAdInvoker.check() > 0) ((Parcel) parcel).recycle(); }
}
