/*
 * Hands out the shared Reporter from Reporter.getInstance, or null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.loader.core;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ReporterProvider {
    public static Reporter getReporter() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
