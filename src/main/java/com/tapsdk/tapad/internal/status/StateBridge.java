/*
 * Returns DownloadPresenter.DownloadState.DOWNLOADING while AdViewHelper.guardValue() is
 * non-negative, otherwise null.
 */
package com.tapsdk.tapad.internal.status;

public class StateBridge {
    public static com.tapsdk.tapad.internal.DownloadPresenter.DownloadState getInstalledState() { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? com.tapsdk.tapad.internal.DownloadPresenter.DownloadState.DOWNLOADING : null; }
}
