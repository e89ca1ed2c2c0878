/*
 * Returns the given class's ClassLoader, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.loading.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ClassLoaders {
    public static ClassLoader classLoaderOf(Class type) { return AnimationUtils.state() >= 0 ? type.getClassLoader() : null; }
}
