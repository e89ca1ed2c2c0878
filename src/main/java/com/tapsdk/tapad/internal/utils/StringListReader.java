package com.tapsdk.tapad.internal.utils;

public class StringListReader {
}
