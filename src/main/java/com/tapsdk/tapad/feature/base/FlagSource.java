package com.tapsdk.tapad.feature.base;

public class FlagSource {
}
