/*
 * A string decode passthrough and a state-gated wrapper around Uri.fromParts. The decode
 * passthrough skips the DispatchState check; fromParts returns null when the state is negative.
 */
package com.tapsdk.tapad.internal.download.impl.file;

import android.net.Uri;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class FileCalls {
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static Uri fromParts(Object scheme, Object ssp, Object fragment) { return DispatchState.getState() >= 0 ? Uri.fromParts((String) scheme, (String) ssp, (String) fragment) : null; }
}
