/*
 * Gets the Dialog of a FloatBottomBannerDialog, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.layout.calls;

import android.app.Dialog;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.floatbanner.FloatBottomBannerDialog;

public class DialogAccess {
    public static Dialog dialogOf(Object fragment) { return AnimationUtils.state() >= 0 ? ((FloatBottomBannerDialog) fragment).getDialog() : null; }
}
