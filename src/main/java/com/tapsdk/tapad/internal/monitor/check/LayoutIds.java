package com.tapsdk.tapad.internal.monitor.check;

public class LayoutIds {
}
