package com.tapsdk.tapad;

import android.content.Context;

// Holds the application context from the SDK's initialisation on.
public class TapAdInitializer {
    private static volatile Context appContext;

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static Context getContext() { return appContext; }
}
