/*
 * Passes a short table and its three int arguments straight to CallDispatcher.decode and returns
 * the string it gives.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class InternalCodec {
    public static String decode(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }
}
