package com.tapsdk.tapad.internal.colors;

public class ColorIds {
}
