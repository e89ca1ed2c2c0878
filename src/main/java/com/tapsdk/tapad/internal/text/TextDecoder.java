package com.tapsdk.tapad.internal.text;

public class TextDecoder {
}
