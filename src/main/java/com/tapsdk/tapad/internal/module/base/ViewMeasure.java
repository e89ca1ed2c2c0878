package com.tapsdk.tapad.internal.module.base;

public class ViewMeasure {
}
