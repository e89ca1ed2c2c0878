/*
 * Returns the given class's ClassLoader, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.loader.util;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ViewLoader {
    public static ClassLoader getClassLoader(Class type) { return AnimationUtils.state() >= 0 ? type.getClassLoader() : null; }
}
