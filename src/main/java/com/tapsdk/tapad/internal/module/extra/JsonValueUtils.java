/*
 * Decodes strings through CallWrappers.buildString; describe returns a Context's package name only
 * when CallWrappers.guard() is negative, else null.
 */
package com.tapsdk.tapad.internal.module.extra;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class JsonValueUtils {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String describe(Object context) { return CallWrappers.guard() < 0 ? ((android.content.Context) context).getPackageName() : null; }
}
