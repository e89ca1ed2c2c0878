/*
 * Hands out the shared Reporter from Reporter.getInstance, or null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.lifecycle.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ReporterAccess {
    public static Reporter getHandle() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
