package com.tapsdk.tapad.feature.codec;

public class NameDecoder {
}
