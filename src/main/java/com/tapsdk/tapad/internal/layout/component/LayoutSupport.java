package com.tapsdk.tapad.internal.layout.component;

public class LayoutSupport {
}
