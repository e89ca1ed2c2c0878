/*
 * Hands out the shared Reporter from Reporter.getInstance, or null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.lifecycle.calls;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ApiCallHelper {
    public static Reporter getInstance() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
