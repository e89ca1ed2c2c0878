/*
 * Returns int.class when AnimationUtils.state is zero or above, and null otherwise.
 */
package com.tapsdk.tapad.internal.platform.primitives;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class PrimitiveTypes {
    public static Class primitiveType() { return AnimationUtils.state() >= 0 ? int.class : null; }
}
