/*
 * Returns the accent color and download background resource ids. Each is gated on its own
 * AnimationUtils value and is 0 when that value is negative.
 */
package com.tapsdk.tapad.internal.colors;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ColorIds {
    public static int accentColorId() { return AnimationUtils.state() >= 0 ? R.color.interaction_green : 0; }
    public static int downloadBackgroundId() { return AnimationUtils.flag() >= 0 ? R.drawable.interaction_download_background : 0; }
}
