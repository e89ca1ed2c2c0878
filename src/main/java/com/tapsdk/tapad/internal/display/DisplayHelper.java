package com.tapsdk.tapad.internal.display;

public class DisplayHelper {
}
