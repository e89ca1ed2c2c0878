package com.tapsdk.tapad.internal.layout.content;

public class LayoutGuard {
}
