/*
 * decodeString forwards to CallWrappers.buildString; checkSelfPermission asks the Context whether
 * a permission is granted and reports -1, the value of PackageManager.PERMISSION_DENIED, when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.framework.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Context;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BaseCalls {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int checkSelfPermission(Object context, Object permission) { return AnimationUtils.state() >= 0 ? ((Context) context).checkSelfPermission((String) permission) : -1; }
}
