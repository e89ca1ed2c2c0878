/*
 * Declares a single yes-or-no test on an okdownload DownloadTask.
 */
package com.tapsdk.tapad.internal.download.engine.check;

import com.liulishuo.okdownload.DownloadTask;

public interface TaskChecker {
    boolean check(DownloadTask task);
}
