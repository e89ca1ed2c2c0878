package com.tapsdk.tapad;

public class TapAdSdk {
}
