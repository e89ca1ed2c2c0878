/*
 * Unboxes an Integer when AnimationUtils.state is zero or above, and returns 0 otherwise.
 */
package com.tapsdk.tapad.internal.number;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class IntegerHelper {
    public static int intValue(Integer value) { return AnimationUtils.state() >= 0 ? value.intValue() : 0; }
}
