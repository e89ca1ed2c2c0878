package com.tapsdk.tapad.internal.download.modules.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InteractionCalls {
    public static void setVisibility(Object view, int v) {
        if (guard() >= 0) ((android.view.View) view).setVisibility(v);
    }

    public static long getApkSize(Object appInfo) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).apkSize : 0L;
    }

    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState pausedState() {
        return guard() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.ERROR : null;
    }

    public static int guard() {
        return 0x1abae1 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e4");
    }
}
