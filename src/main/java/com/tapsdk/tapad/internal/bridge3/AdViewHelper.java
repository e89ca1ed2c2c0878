package com.tapsdk.tapad.internal.bridge3;

public class AdViewHelper {
}
