/*
 * Supplies a derived int, the ad_logo_text string resource id and the horizontal default image URL
 * of an AdConfiguration, the last two gated on DispatchState.getState().
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.model.entities.AdConfiguration;

public class ConfigReader {
    public static int guardValue() { return 0x1ac595 ^ StringCodec.hashOf("\u06e7\u06e5\u06e1"); }
    public static int defaultAdLogoTextId() { return DispatchState.getState() >= 0 ? R.string.ad_logo_text : 0; }
    /**
     * A null config yields null, but a null defaultImages or horizontalDefaultImageInfo inside a
     * real config throws NullPointerException.
     */
    public static String getBackgroundImageUrl(Object config) { return DispatchState.getState() >= 0 && config != null ? ((AdConfiguration) config).defaultImages.horizontalDefaultImageInfo.imageUrl : null; }
}
