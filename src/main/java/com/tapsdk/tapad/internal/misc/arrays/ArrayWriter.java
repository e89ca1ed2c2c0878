package com.tapsdk.tapad.internal.misc.arrays;

public class ArrayWriter {
}
