/*
 * Contract for something that receives one okdownload DownloadTask per dispatch call.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import com.liulishuo.okdownload.DownloadTask;

public interface TaskDispatcher {
    void dispatch(DownloadTask task);
}
