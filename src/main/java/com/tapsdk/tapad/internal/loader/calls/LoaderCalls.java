/*
 * Groups three wrappers: string building through CallWrappers, the shared Reporter, and
 * registering a SurfaceHolder callback. Only decode runs unconditionally; the other two first
 * check AnimationUtils.state() or AdViewHelper.guardValue().
 */
package com.tapsdk.tapad.internal.loader.calls;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class LoaderCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static Reporter getReporter() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
    /**
     * When the guard is negative the callback is never registered, so no surface events reach it.
     */
    public static void addCallback(Object holder, Object callback) { if (com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0) ((android.view.SurfaceHolder) holder).addCallback((android.view.SurfaceHolder.Callback) callback); }
}
