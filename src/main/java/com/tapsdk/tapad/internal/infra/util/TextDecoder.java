package com.tapsdk.tapad.internal.infra.util;

public class TextDecoder {
}
