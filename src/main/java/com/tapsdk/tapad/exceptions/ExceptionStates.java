/*
 * Hands out the presenter's STARTED download state while guard() is non-negative, and null
 * otherwise. An equality check against any real state is then false.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionStates {
    public static int guard() { return 0x1ab2c8 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e6"); }

    public static DownloadPresenter.DownloadState getDownloadStartedState() { return guard() >= 0 ? DownloadPresenter.DownloadState.STARTED : null; }
}
