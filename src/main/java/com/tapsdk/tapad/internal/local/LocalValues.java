/*
 * Reads values the host supplies: the aggregation channel from a TapAdConfig, the device IMEI from
 * a TapAdCustomController, and an identifier from an IdentifierProvider. A decode helper that
 * forwards to CallWrappers.buildString sits alongside them. Each reader checks its own
 * AnimationUtils guard and returns null when that guard is negative.
 */
package com.tapsdk.tapad.internal.local;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.report.IdentifierProvider;

public class LocalValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readConfigValue(Object config) { return AnimationUtils.state() >= 0 ? ((TapAdConfig) config).aggregationChannel : null; }
    // The IMEI the host hands in when the SDK may not read it itself.
    public static String readContextValue(Object controller) { return AnimationUtils.flag() >= 0 && controller != null ? ((TapAdCustomController) controller).getDevImei() : null; }
    /**
     * A null provider gives null before fetchIdentifier is ever called.
     */
    public static String convert(Object provider) { return AnimationUtils.guard() >= 0 && provider != null ? ((IdentifierProvider) provider).fetchIdentifier() : null; }
}
