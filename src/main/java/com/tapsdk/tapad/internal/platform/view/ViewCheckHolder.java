package com.tapsdk.tapad.internal.platform.view;

public class ViewCheckHolder {
}
