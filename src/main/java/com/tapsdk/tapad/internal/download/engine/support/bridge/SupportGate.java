/*
 * Derives the gate value that many helpers here compare against zero before acting.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class SupportGate {
    public static int gate() { return 0x1ac9bb ^ StringCodec.hashOf("\u06e8\u06e6\u06e8"); }
}
