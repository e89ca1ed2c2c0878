package com.tapsdk.tapad.internal.lang.calls;

public class TextHelper {
}
