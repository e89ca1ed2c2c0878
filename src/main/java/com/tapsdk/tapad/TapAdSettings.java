package com.tapsdk.tapad;

// The config the SDK was last initialised or updated with.
public class TapAdSettings {
    private static final TapAdSettings INSTANCE = new TapAdSettings();
    public volatile TapAdConfig config;

    public static TapAdSettings get() { return INSTANCE; }
}
