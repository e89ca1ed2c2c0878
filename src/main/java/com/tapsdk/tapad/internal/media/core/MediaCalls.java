/*
 * Appends a char to a StringBuilder under AnimationUtils.guard() and reads InteractionInfo.extra
 * under state().
 */
package com.tapsdk.tapad.internal.media.core;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class MediaCalls {
    /**
     * Returns the same builder it appended to, or null with the builder untouched.
     */
    public static StringBuilder append(StringBuilder builder, char c) { return AnimationUtils.guard() >= 0 ? builder.append(c) : null; }
    public static String getExtra(Object info) { return AnimationUtils.state() >= 0 ? ((InteractionInfo) info).extra : null; }
}
