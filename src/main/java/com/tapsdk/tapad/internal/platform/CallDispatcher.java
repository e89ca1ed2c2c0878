/*
 * Wraps two platform lookups behind AnimationUtils guards: MessageDigest.getInstance by algorithm
 * name, which throws NoSuchAlgorithmException for an unknown name, and Context.getPackageManager.
 * Each returns null when its guard is negative.
 */
package com.tapsdk.tapad.internal.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class CallDispatcher {
    public static MessageDigest getMessageDigest(Object algorithm) throws NoSuchAlgorithmException { return AnimationUtils.state() >= 0 ? MessageDigest.getInstance((String) algorithm) : null; }
    public static PackageManager getPackageManager(Object context) { return AnimationUtils.flag() >= 0 ? ((Context) context).getPackageManager() : null; }
}
