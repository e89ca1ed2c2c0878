package com.tapsdk.tapad;

public class TapAdSettings {
}
