/*
 * Gives the tapad_text_light color resource id while AnimationUtils.state() is non-negative,
 * otherwise 0.
 */
package com.tapsdk.tapad.internal.resource;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ColorIds {
    public static int installedTextColorId() { return AnimationUtils.state() >= 0 ? R.color.tapad_text_light : 0; }
}
