package com.tapsdk.tapad.internal.units;

public class UiUnits {
}
