/*
 * Combines one XOR flag, a pass-through to the shared decoder, and two calls gated on
 * SupportGate.gate() being non-negative: reading a Context's package name and starting a
 * MediaPlayer.
 */
package com.tapsdk.tapad.internal.download.engine.connect;

import android.content.Context;
import android.media.MediaPlayer;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class ConnectDispatcher {
    public static int getFlag() { return 0x1ab311 ^ StringCodec.hashOf("\u06e2\u06e8\u06e1"); }
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static String getStringValue(Object context) { return SupportGate.gate() >= 0 ? ((Context) context).getPackageName() : null; }
    /**
     * MediaPlayer.start throws IllegalStateException unless the player has been prepared or paused
     * first.
     */
    public static void startPlayer(Object player) { if (SupportGate.gate() >= 0) ((MediaPlayer) player).start(); }
}
