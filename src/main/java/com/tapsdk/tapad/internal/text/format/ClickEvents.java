/*
 * Hands out the Reporter.getInstance() object while AnimationUtils.state() is non-negative;
 * otherwise returns null.
 */
package com.tapsdk.tapad.internal.text.format;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class ClickEvents {
    public static Reporter clickEvent() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
