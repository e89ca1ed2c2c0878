/*
 * Offers its own XOR guard, a pass-through to the shared decoder, and an emptiness test gated on
 * SupportGate.gate().
 */
package com.tapsdk.tapad.internal.download.engine.connect;

import android.text.TextUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class StringEmptyCheck {
    public static int guard() { return 0x1aaee4 ^ StringCodec.hashOf("\u06e1\u06e0\u06e3"); }
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    /**
     * TextUtils.isEmpty is true for null or length zero, so a string of spaces is not blank here.
     * The result is false when the gate is negative.
     */
    public static boolean isBlank(Object text) { return SupportGate.gate() >= 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
}
