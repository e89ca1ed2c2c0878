package com.tapsdk.tapad.internal;

public class TagIdReader {
}
