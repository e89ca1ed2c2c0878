/*
 * Gives a new empty String unless AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.interaction.base;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class InteractionTexts {
    public static String emptyText() { return AnimationUtils.state() >= 0 ? new String() : null; }
}
