/*
 * Fills placeholders in a list of url strings through PlaceholderUtils for the given type, or
 * returns null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.loader;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;

public class ListCalls {
    public static List<String> replacePlaceholders(List<String> list, int type) { return AnimationUtils.state() >= 0 ? PlaceholderUtils.replacePlaceholders(list, type) : null; }
}
