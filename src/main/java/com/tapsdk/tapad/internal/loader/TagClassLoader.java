/*
 * Returns the ClassLoader that loaded TagDetail, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TagDetail;

public class TagClassLoader {
    public static ClassLoader getClassLoader() { return AnimationUtils.state() >= 0 ? TagDetail.class.getClassLoader() : null; }
}
