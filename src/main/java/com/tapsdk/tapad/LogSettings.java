package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.logging.HttpLoggingInterceptor;

// HTTP logging follows the debug switch of the current config.
public class LogSettings {
    public static HttpLoggingInterceptor.Level getLevel() {
        TapAdConfig config = TapAdSettings.get().config;
        return config != null && config.mIsDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }
}
