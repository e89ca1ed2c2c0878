package com.tapsdk.tapad.internal.text.format;

public class FormatHelper {
}
