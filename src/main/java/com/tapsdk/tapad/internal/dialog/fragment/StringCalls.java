/*
 * Returns a StringBuilder's text only when BannerGate.guard is strictly positive; zero as well as
 * negative gives null.
 */
package com.tapsdk.tapad.internal.dialog.fragment;

public class StringCalls {

    public static String stringOf(Object p0) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.guard() > 0 ? ((StringBuilder) p0).toString() : null;
    }
}
