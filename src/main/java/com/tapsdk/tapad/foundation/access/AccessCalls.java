/*
 * Reads an InteractionInfo's triggerStyle, or 0 when AnimationUtils.state() is negative, which
 * looks the same as a real 0.
 */
package com.tapsdk.tapad.foundation.access;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class AccessCalls {
    public static int getTriggerStyle(Object info) { return AnimationUtils.state() >= 0 ? ((InteractionInfo) info).triggerStyle : 0; }
}
