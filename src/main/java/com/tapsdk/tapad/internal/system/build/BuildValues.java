package com.tapsdk.tapad.internal.system.build;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.util.Pair;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BuildValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static Object getSecond(Object pair) { return AnimationUtils.state() >= 0 ? ((Pair) pair).second : null; }
}
