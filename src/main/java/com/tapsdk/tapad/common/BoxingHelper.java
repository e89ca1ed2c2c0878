package com.tapsdk.tapad.common;

public class BoxingHelper {
}
