package com.tapsdk.tapad.internal.text;

public class TextBridge {
}
