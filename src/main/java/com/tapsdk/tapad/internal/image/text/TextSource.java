package com.tapsdk.tapad.internal.image.text;

public class TextSource {
}
