/*
 * Returns the interaction download background drawable id when AnimationUtils.state is zero or
 * above, and 0 otherwise.
 */
package com.tapsdk.tapad.internal.platform.dispatch;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class PlatformDispatcher {
    public static int getDownloadBackgroundId() { return AnimationUtils.state() >= 0 ? R.drawable.interaction_download_background : 0; }
}
