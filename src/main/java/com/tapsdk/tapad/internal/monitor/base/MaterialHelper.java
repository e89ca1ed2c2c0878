/*
 * Casting accessors for ad display: formatting a score with a DecimalFormat, a View's context, an
 * image URL and an AdInfo's material. Each checks memberGuard, a constant XORed with
 * AdViewHelper.codeOf, and returns null when it is negative.
 */
package com.tapsdk.tapad.internal.monitor.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MaterialHelper {

    public static int memberGuard() {
        return 0x1af208 ^ AdViewHelper.codeOf("\u06f2\u06fd\u06fb");
    }

    public static String formatScore(Object format, float score) { return memberGuard() >= 0 ? ((java.text.DecimalFormat) format).format(score) : null; }

    public static android.content.Context getContext(Object view) { return memberGuard() >= 0 ? ((android.view.View) view).getContext() : null; }

    /**
     * A null image yields null instead of throwing.
     */
    public static String getImageUrl(Object image) { return memberGuard() >= 0 && image != null ? ((com.tapsdk.tapad.model.entities.ImageInfo) image).imageUrl : null; }

    public static com.tapsdk.tapad.model.entities.MaterialInfo getMaterial(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).materialInfo : null; }
}
