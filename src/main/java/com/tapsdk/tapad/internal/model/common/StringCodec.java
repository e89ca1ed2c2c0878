package com.tapsdk.tapad.internal.model.common;

public class StringCodec {
}
