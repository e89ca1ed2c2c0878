package com.tapsdk.tapad.internal.interaction.common;

public class KeyedDecoder {
}
