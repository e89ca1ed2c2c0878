package com.tapsdk.tapad.internal.view.loader;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.Quaternion;

public class ViewLoader {
    public static double getZ(Object quaternion) { return AnimationUtils.state() >= 0 ? ((Quaternion) quaternion).z : 0d; }
}
