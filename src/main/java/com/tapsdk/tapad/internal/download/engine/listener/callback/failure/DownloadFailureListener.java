/*
 * Callback that receives a failed okdownload task together with the ResumeFailedCause reported for
 * it.
 */
package com.tapsdk.tapad.internal.download.engine.listener.callback.failure;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public interface DownloadFailureListener {
    void onFailed(DownloadTask task, ResumeFailedCause cause);
}
