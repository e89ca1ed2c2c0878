package com.tapsdk.tapad;

public class TapAdInitializer {
}
