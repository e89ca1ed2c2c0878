package com.tapsdk.tapad.internal.download.engine.lookup;

public class CharIndex {
}
