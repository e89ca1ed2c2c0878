/*
 * Returns the Reporter.getInstance() object while AnimationUtils.state() is non-negative;
 * otherwise null.
 */
package com.tapsdk.tapad.internal.track.core;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class TrackerProvider {
    public static Reporter getTracker() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
