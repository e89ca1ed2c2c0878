/*
 * A hash-derived flag and a state-gated String.charAt wrapper.
 */
package com.tapsdk.tapad.internal.download.impl.listener;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ListenerText {
    public static int flag() { return 0x1ac14d ^ StringCodec.hashOf("\u06e6\u06e0\u06e4"); }
    /**
     * Falls back to the null character, and index must be in range or charAt throws.
     */
    public static char charAt(Object text, int index) { return DispatchState.getState() >= 0 ? ((String) text).charAt(index) : '\0'; }
}
