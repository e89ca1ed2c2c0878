package com.tapsdk.tapad.internal.download.engine.group;

public class CharHelper {
}
