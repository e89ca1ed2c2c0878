/*
 * A hash-derived integer and a state-gated Context.getApplicationInfo wrapper. The wrapper returns
 * null when DispatchState.getState() is negative.
 */
package com.tapsdk.tapad.internal.download.impl.io;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class IoCalls {
    public static int getState() { return 0x1aab8a ^ StringCodec.hashOf("\u06e0\u06e5\u06e6"); }
    public static ApplicationInfo getApplicationInfo(Object context) { return DispatchState.getState() >= 0 ? ((Context) context).getApplicationInfo() : null; }
}
