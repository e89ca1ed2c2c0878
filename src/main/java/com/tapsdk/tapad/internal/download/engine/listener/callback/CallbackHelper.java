/*
 * Derives an int by XORing a fixed constant with StringCodec.hashOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.engine.listener.callback;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallbackHelper {
    public static int guard() { return 0xffe550b7 ^ StringCodec.hashOf("\u06e1\u06e6\u06e3"); }
}
