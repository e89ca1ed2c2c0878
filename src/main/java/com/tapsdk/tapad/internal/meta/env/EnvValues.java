/*
 * Reads host-app and user details: a decoder through CallWrappers.buildString, the custom user
 * from a TapAdCustomController, the package name and the version code. Each read checks a
 * different AnimationUtils value (state, flag or guard) and falls back to null or 0 when that
 * value is negative.
 */
package com.tapsdk.tapad.internal.meta.env;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Context;
import android.content.pm.PackageInfo;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.CustomUser;
import com.tapsdk.tapad.TapAdCustomController;

public class EnvValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    /**
     * A null controller gives null rather than a NullPointerException.
     */
    public static CustomUser getCustomUser(Object controller) { return AnimationUtils.state() >= 0 && controller != null ? ((TapAdCustomController) controller).provideCustomUser() : null; }
    public static String readContextValue(Object context) { return AnimationUtils.flag() >= 0 ? ((Context) context).getPackageName() : null; }
    // The host app's version code; 0 when the package cannot be read.
    public static int readContextNumber(Object context) {
        if (AnimationUtils.guard() < 0) return 0;
        try {
            PackageInfo info = ((Context) context).getPackageManager().getPackageInfo(((Context) context).getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
