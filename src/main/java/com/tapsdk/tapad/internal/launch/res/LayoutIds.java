/*
 * Returns the portrait banner layout id and its logo view id, and sets a span on a
 * SpannableString; each of the three checks its own AnimationUtils guard.
 */
package com.tapsdk.tapad.internal.launch.res;

import android.text.SpannableString;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class LayoutIds {
    public static int bannerLayoutId() { return AnimationUtils.state() >= 0 ? R.layout.tapad_view_banner_portrait : 0; }
    public static int logoLayoutId() { return AnimationUtils.flag() >= 0 ? R.id.portraitBannerAdLogoLinearLayout : 0; }
    /**
     * start and end must lie within the text, with start not after end, or setSpan throws.
     */
    public static void setSpan(Object text, Object span, int start, int end, int flags) { if (AnimationUtils.guard() >= 0) ((SpannableString) text).setSpan(span, start, end, flags); }
}
