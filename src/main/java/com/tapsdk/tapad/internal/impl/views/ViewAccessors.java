package com.tapsdk.tapad.internal.impl.views;

public class ViewAccessors {
}
