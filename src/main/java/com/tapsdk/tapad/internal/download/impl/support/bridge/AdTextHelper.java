/*
 * A hash-derived integer and a state-gated reader of LogoInfo.logoTitle. The reader returns null
 * when DispatchState.getState() is negative.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class AdTextHelper {
    public static int guardValue() { return 0x1aaf74 ^ StringCodec.hashOf("\u06e1\u06e7\u06e4"); }
    public static String getText(Object logo) { return DispatchState.getState() >= 0 ? ((LogoInfo) logo).logoTitle : null; }
}
