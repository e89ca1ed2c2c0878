/*
 * Pairs a guard number with a decode method; decode hands its arguments to
 * CallWrappers.buildString without checking guard().
 */
package com.tapsdk.tapad.internal.loader.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewLoader {
    public static int guard() { return 0x1ac16c ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e0"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
