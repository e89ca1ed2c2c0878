package com.tapsdk.tapad.internal.meta.core;

public class StringCodec {
}
