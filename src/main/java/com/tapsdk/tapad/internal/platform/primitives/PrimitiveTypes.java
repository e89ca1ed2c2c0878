package com.tapsdk.tapad.internal.platform.primitives;

public class PrimitiveTypes {
}
