package com.tapsdk.tapad.internal.local;

public class LocalValues {
}
