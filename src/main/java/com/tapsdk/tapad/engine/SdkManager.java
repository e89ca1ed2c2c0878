/*
 * getInstance returns the same eagerly created instance on every call.
 */
package com.tapsdk.tapad.engine;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() { return INSTANCE; }
}
