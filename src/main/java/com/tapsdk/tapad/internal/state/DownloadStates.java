package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.DownloadPresenter;

public class DownloadStates {
    public static DownloadPresenter.DownloadState downloading() { return com.tapsdk.tapad.internal.animation.AnimationUtils.state() >= 0 ? DownloadPresenter.DownloadState.DOWNLOADING : null; }
    // The state a stopped download (paused, cancelled, no network or room) goes back to: it starts, or resumes, from there.
    public static DownloadPresenter.DownloadState startingState() { return com.tapsdk.tapad.internal.animation.AnimationUtils.flag() >= 0 ? DownloadPresenter.DownloadState.DEFAULT : null; }
}
