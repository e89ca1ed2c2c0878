package com.tapsdk.tapad.internal.query;

public class QueryConfig {

    // Off until something turns the query on; nothing in this SDK does yet.
    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
