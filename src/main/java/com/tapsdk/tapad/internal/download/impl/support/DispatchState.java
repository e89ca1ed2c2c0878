/*
 * Supplies the value that gated wrappers test with getState() >= 0 before calling through.
 */
package com.tapsdk.tapad.internal.download.impl.support;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchState {
    public static int getState() { return 0x1ac598 ^ StringCodec.hashOf("\u06e7\u06e4\u06e0"); }
}
