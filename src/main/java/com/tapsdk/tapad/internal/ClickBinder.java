/*
 * Ties view lookups and click wiring to flag(). While flag() is negative, the id getters return
 * layout resource ids and setOnClickListener attaches the listener. Otherwise they return 0 and
 * nothing is attached.
 */
package com.tapsdk.tapad.internal;

import android.view.View;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ClickBinder {
    public static int flag() { return 0xffe54522 ^ AdViewHelper.codeOf("\u06e4\u06e7\u06e2"); }
    public static int scoreLayoutId() { return flag() < 0 ? R.id.portraitScoreLinearLayout : 0; }
    public static int closeImageId() { return flag() < 0 ? R.id.portraitCloseBannerImageView : 0; }
    public static int permissionTextId() { return flag() < 0 ? R.id.permissionTextView : 0; }
    /**
     * Both arguments are cast, so a wrong type throws ClassCastException once the flag is
     * negative.
     */
    public static void setOnClickListener(Object view, Object listener) { if (flag() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
}
