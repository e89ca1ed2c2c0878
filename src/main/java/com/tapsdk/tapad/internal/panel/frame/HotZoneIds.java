package com.tapsdk.tapad.internal.panel.frame;

public class HotZoneIds {
}
