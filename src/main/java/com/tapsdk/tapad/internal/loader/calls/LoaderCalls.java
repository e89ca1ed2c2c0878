package com.tapsdk.tapad.internal.loader.calls;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class LoaderCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static Reporter getReporter() { return AnimationUtils.state() >= 0 ? Reporter.getInstance() : null; }
}
