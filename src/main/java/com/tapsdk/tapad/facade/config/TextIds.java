/*
 * Gives the portrait description view's id, or 0 when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.facade.config;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextIds {
    public static int descriptionTextId() { return AnimationUtils.state() >= 0 ? R.id.portraitDescriptionTextView : 0; }
}
