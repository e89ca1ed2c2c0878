package com.tapsdk.tapad;

public class TapAdManager {
    public static class Holder { public static final TapAdManager INSTANCE = new TapAdManager(); }
}
