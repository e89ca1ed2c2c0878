package com.tapsdk.tapad.internal.common.config;

public class StringCodec {
}
