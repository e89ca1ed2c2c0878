package com.tapsdk.tapad;

// The SDK's version (31603021, as the ad request reports it) and its debug switch.
public class SdkInfo {

    public static String getValue() { return "3.16.3.21"; }

    public static boolean isEnabled() {
        TapAdConfig config = TapAdSettings.get().config;
        return config != null && config.mIsDebug;
    }
}
