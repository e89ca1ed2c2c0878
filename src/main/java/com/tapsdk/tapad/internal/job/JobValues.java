/*
 * Reads the mTapClientId field of a TapAdConfig, or gives null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.job;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;

public class JobValues {
    public static String readConfigValue(Object config) { return AnimationUtils.state() >= 0 ? ((TapAdConfig) config).mTapClientId : null; }
}
