package com.tapsdk.tapad.internal.misc.log;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class BannerEvents {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
