package com.tapsdk.tapad.internal.monitor.base;

public class MaterialHelper {
}
