package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.DownloadPresenter;

public class DownloadStates {
    public static DownloadPresenter.DownloadState downloading() { return com.tapsdk.tapad.internal.animation.AnimationUtils.state() >= 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    // The state a failed download leaves its presenter in.
    public static DownloadPresenter.DownloadState startingState() { return com.tapsdk.tapad.internal.animation.AnimationUtils.flag() >= 0 ? DownloadPresenter.DownloadState.ERROR : null; }
}
