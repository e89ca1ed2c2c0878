package com.tapsdk.tapad.extras;

public class InflaterCalls {
}
