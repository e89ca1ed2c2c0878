package com.tapsdk.tapad.internal.invoke.common;

public class StringBuilderCompat {
}
