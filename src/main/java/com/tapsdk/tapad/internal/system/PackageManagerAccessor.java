/*
 * Casts the argument to Context and returns its PackageManager while AnimationUtils.state() is
 * non-negative; otherwise null.
 */
package com.tapsdk.tapad.internal.system;

import android.content.Context;
import android.content.pm.PackageManager;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class PackageManagerAccessor {
    public static PackageManager getPackageManager(Object context) { return AnimationUtils.state() >= 0 ? ((Context) context).getPackageManager() : null; }
}
