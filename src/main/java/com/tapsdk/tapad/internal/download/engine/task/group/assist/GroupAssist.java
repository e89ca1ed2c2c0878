/*
 * Contract for dispatching one download task together with an AssistState.
 */
package com.tapsdk.tapad.internal.download.engine.task.group.assist;

import com.liulishuo.okdownload.DownloadTask;

public interface GroupAssist {
    void dispatch(DownloadTask task, AssistState state);
}
