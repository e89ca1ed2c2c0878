package com.tapsdk.tapad.check;

import android.text.TextUtils;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class Checks {
    // True when the value holds text.
    public static boolean check(String value) { return AnimationUtils.state() >= 0 && !TextUtils.isEmpty(value); }
}
