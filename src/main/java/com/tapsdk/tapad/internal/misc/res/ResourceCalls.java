/*
 * Casting accessors for an AdInfo's material, a View's resources, an ImageInfo's URL, an Integer's
 * value and DecimalFormat output. Each checks one sign value first and returns null or 0 when it
 * is negative, without touching the argument.
 */
package com.tapsdk.tapad.internal.misc.res;

import android.content.res.Resources;
import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

public class ResourceCalls {
    public static MaterialInfo getMaterial(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).materialInfo : null; }
    public static Resources getResources(Object view) { return AnimationUtils.flag() >= 0 ? ((View) view).getResources() : null; }
    public static String getUrl(Object image) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.ImageInfo) image).imageUrl : null; }
    /**
     * A null value throws NullPointerException when unboxed.
     */
    public static int intValue(Object value) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((Integer) value).intValue() : 0; }
    /**
     * The float is widened to double before DecimalFormat formats it.
     */
    public static String format(Object decimalFormat, float value) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((java.text.DecimalFormat) decimalFormat).format(value) : null; }
}
