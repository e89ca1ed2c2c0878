/*
 * Reads an ad's highlight-tag count and render styles, casting the argument to TapAdResp.Ad, only
 * while ReflectionUtils' guard value is positive. Otherwise it returns 0 or null.
 */
package com.tapsdk.tapad.popup.core.view;

public class StyleAccess {

    public static int getHighlightTagCount(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) p0).getHighlightTagsCount() : 0;
    }

    public static com.tapsdk.tapad.model.entities.TapAdResp.RenderStyleInfo getRenderStyles(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) p0).getRenderStyles() : null;
    }
}
