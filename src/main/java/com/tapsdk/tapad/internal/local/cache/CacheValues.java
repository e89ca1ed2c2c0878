/*
 * Decodes strings, reads a CustomUser's avatarSex value, and copies a list of strings into an
 * array.
 */
package com.tapsdk.tapad.internal.local.cache;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.CustomUser;

public class CacheValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int readUserValue(Object user) { return AnimationUtils.state() >= 0 ? ((CustomUser) user).avatarSex : 0; }

    /**
     * Never returns null: a null list or a negative guard gives an empty array, while a list
     * holding "a" and "b" gives a two-element array in the same order.
     */
    public static String[] toArray(Object list) { return AnimationUtils.state() >= 0 && list != null ? ((java.util.List<String>) list).toArray(new String[0]) : new String[0]; }
}
