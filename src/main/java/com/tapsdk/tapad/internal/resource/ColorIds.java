package com.tapsdk.tapad.internal.resource;

public class ColorIds {
}
