/*
 * Yields the portrait ads layout id, reads an AdInfo's highlight tags, or binds a click listener
 * to an ImageView. Each happens only while ReflectionUtils' guard value is positive; otherwise the
 * result is 0, null or no binding.
 */
package com.tapsdk.tapad.popup.core.view;

public class TagCalls {

    public static int adsLayoutId() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.R.id.portraitAdsRelativeLayout : 0;
    }

    public static java.util.List getTags(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) p0).highlightTags : null;
    }

    public static void setOnClickListener(Object p0, Object p1) {
        if (com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0) ((android.widget.ImageView) p0).setOnClickListener((android.view.View.OnClickListener) p1);
    }
}
