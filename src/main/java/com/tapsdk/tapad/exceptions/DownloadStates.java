package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadStates {
    public static int guard() { return 0x1abd2d ^ AdViewHelper.codeOf("\u06e5\u06df\u06e8"); }

    // The state a finished download is in (the presenter's STARTED), the one its caller installs from.
    public static DownloadPresenter.DownloadState expectedState() { return guard() >= 0 ? DownloadPresenter.DownloadState.STARTED : null; }
}
