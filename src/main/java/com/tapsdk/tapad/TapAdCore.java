package com.tapsdk.tapad;

public class TapAdCore {
}
