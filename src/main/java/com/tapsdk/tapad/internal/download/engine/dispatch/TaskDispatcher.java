/*
 * Contract for taking a batch of download tasks and asking whether one is present.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import com.liulishuo.okdownload.DownloadTask;
import java.util.Collection;

public interface TaskDispatcher {
    void handleTasks(Collection tasks);
    boolean contains(DownloadTask task);
}
