/*
 * Pairs one fixed int, a constant XORed with a literal's hash, with a pass-through to
 * CallWrappers.buildString that checks no guard.
 */
package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewLoader {
    public static int probe() { return 0x1abdf5 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e6"); }
    public static String decrypt(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
