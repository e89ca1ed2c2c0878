/*
 * Sets a reflected Field's accessible flag, and does nothing when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.lang.compat;

import java.lang.reflect.Field;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class FieldAccessor {
    public static void makeAccessible(Object field, boolean flag) { if (AnimationUtils.state() >= 0) ((Field) field).setAccessible(flag); }
}
