/*
 * Returns a class's ClassLoader and reads an AdInfo's incentiveTime field, giving null or 0 when
 * the matching AnimationUtils guard is negative.
 */
package com.tapsdk.tapad.internal.loader.cache;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

public class ClassLoaders {
    public static ClassLoader getClassLoader(Class type) { return AnimationUtils.state() >= 0 ? type.getClassLoader() : null; }
    public static int getIncentiveTime(Object adInfo) { return AnimationUtils.flag() >= 0 ? ((AdInfo) adInfo).incentiveTime : 0; }
}
