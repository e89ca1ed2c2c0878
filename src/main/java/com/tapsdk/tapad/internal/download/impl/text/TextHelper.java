package com.tapsdk.tapad.internal.download.impl.text;

public class TextHelper {
}
