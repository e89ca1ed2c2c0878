/*
 * Resource id lookup and visibility change, each run only when its AnimationUtils gate returns
 * zero or more; otherwise 0 or nothing.
 */
package com.tapsdk.tapad.internal.view;

import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ImageViews {
    public static int privacyTextId() { return AnimationUtils.state() >= 0 ? R.id.privacyTextView : 0; }
    public static void setVisibility(Object view, int visibility) { if (AnimationUtils.flag() >= 0) ((View) view).setVisibility(visibility); }
}
