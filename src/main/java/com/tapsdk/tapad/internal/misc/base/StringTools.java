package com.tapsdk.tapad.internal.misc.base;

public class StringTools {
}
