/*
 * Gated on DispatchState.getState() being non-negative, reads an AppInfo's apkSize and
 * privacy-policy text, sets a View's visibility and supplies a DownloadPresenter state, falling
 * back to 0, null or no action otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.bridge;

import android.view.View;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.model.entities.AppInfo;

public class DownloadStateBridge {
    /**
     * Whatever the method name says, the state handed back is
     * DownloadPresenter.DownloadState.ERROR.
     */
    public static DownloadPresenter.DownloadState getStoppedState() { return DispatchState.getState() >= 0 ? DownloadPresenter.DownloadState.ERROR : null; }
    /**
     * Returns 0 both for a gate failure and for an AppInfo whose apkSize is 0.
     */
    public static long getFileSize(Object appInfo) { return DispatchState.getState() >= 0 ? ((AppInfo) appInfo).apkSize : 0L; }
    public static String getPrivacyContent(Object appInfo) { return DispatchState.getState() >= 0 ? ((AppInfo) appInfo).appPrivacyPolicy : null; }
    public static void setVisibility(Object view, int visibility) { if (DispatchState.getState() >= 0) ((View) view).setVisibility(visibility); }
}
