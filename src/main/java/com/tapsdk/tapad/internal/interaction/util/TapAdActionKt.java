package com.tapsdk.tapad.internal.interaction.util;

public class TapAdActionKt {
}
