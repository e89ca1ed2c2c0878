/*
 * Returns the containerWebView id, or 0 when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.general;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewIds {
    public static int getWebViewId() { return AnimationUtils.state() >= 0 ? R.id.containerWebView : 0; }
}
