/*
 * A hash-derived flag and a state-gated String.indexOf wrapper.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchText {
    public static int flag() { return 0xffe54610 ^ StringCodec.hashOf("\u06e4\u06e0\u06e1"); }
    /**
     * A negative state returns 0, a real index, unlike indexOf's -1 for a missing character.
     */
    public static int indexOf(Object alphabet, int ch) { return DispatchState.getState() >= 0 ? ((String) alphabet).indexOf(ch) : 0; }
}
