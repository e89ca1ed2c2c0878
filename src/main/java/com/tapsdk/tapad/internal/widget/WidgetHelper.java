package com.tapsdk.tapad.internal.widget;

public class WidgetHelper {
}
