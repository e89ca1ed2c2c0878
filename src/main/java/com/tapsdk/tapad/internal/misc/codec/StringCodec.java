package com.tapsdk.tapad.internal.misc.codec;

public class StringCodec {
    public static int hashOf(String s) { return s.hashCode(); }
}
