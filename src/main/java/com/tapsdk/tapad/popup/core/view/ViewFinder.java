/*
 * Guarded view and download calls. Each casts its Object argument and calls through only while
 * ReflectionUtils' guard value is positive, returning null or 0 otherwise.
 */
package com.tapsdk.tapad.popup.core.view;

public class ViewFinder {

    public static java.lang.CharSequence getText(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.widget.TextView) p0).getText() : null;
    }

    public static int logoTextId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.portraitBannerAdLogoTextView : 0;
    }

    /**
     * findViewById searches the view itself and all its descendants. It returns null when none of
     * them has the id.
     */
    public static android.view.View findViewById(Object p0, int p1) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((android.view.View) p0).findViewById(p1) : null;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getState(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) p0).getDownloadState() : null;
    }
}
