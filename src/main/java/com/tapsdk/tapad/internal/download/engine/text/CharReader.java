package com.tapsdk.tapad.internal.download.engine.text;

public class CharReader {
}
