/*
 * Reads ApplicationInfo.uid when the state check passes, or returns 0 otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.http;

import android.content.pm.ApplicationInfo;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class HttpCalls {
    public static int getUid(Object info) { return DispatchState.getState() >= 0 ? ((ApplicationInfo) info).uid : 0; }
}
