/*
 * Returns the portrait download progress bar id, the tag view id and the shared Reporter instance,
 * giving 0 or null whenever the matching AnimationUtils guard is negative.
 */
package com.tapsdk.tapad.internal.launch.res;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ResIds {
    public static int progressBarId() { return AnimationUtils.state() >= 0 ? R.id.portraitDownloadProgressBar : 0; }
    public static int tagViewId() { return AnimationUtils.flag() >= 0 ? R.id.tagView : 0; }
    // The tracker the banner's show and click urls go to.
    public static Reporter trackKey() { return AnimationUtils.guard() >= 0 ? Reporter.getInstance() : null; }
}
