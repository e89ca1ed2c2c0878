package com.tapsdk.tapad.bridge.text;

public class StringBuilders {
}
