/*
 * Gives an XOR-derived value, and the resource id of the bottom square banner's title text view
 * while TapAdInvoker.check() is strictly positive, or 0 otherwise.
 */
package com.tapsdk.tapad.internal.request.callback;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.R;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewLoader {

    public static int checkGuard() { return 0x1aafbb ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e8"); }

    public static int titleTextViewId() { return TapAdInvoker.check() > 0 ? R.id.bottomSquareBannerTitleTextView : 0; }
}
