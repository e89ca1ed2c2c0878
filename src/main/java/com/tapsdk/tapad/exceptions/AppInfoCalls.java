/*
 * Reads an AppInfo's score and version name and hands out the presenter's DEFAULT download state,
 * each only when guard() is non-negative. decode passes its arguments straight to CallDispatcher.
 * A negative guard gives null, or 0.0f for the score, which looks the same as a real zero score.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.model.entities.AppInfo;

public class AppInfoCalls {
    public static int guard() { return 0x1aa712 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e6"); }

    public static String decode(short[] t, int o, int n, int k) { return CallDispatcher.decode(t, o, n, k); }

    public static DownloadPresenter.DownloadState idleState() { return guard() >= 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }

    public static float getScore(Object appInfo) { return guard() >= 0 ? ((AppInfo) appInfo).tapScore : 0.0f; }

    public static String getVersionName(Object appInfo) { return guard() >= 0 ? ((AppInfo) appInfo).appVersion : null; }
}
