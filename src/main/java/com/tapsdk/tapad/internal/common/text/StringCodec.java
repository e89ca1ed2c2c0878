package com.tapsdk.tapad.internal.common.text;

public class StringCodec {
}
