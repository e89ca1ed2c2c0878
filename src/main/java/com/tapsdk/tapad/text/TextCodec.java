package com.tapsdk.tapad.text;

public class TextCodec {
}
