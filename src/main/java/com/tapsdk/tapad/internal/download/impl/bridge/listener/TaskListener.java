/*
 * Contract for being told about a download task with its breakpoint info, and for receiving one
 * boolean flag.
 */
package com.tapsdk.tapad.internal.download.impl.bridge.listener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public interface TaskListener {
    void notifyTask(DownloadTask task, BreakpointInfo info);
    void applyFlag(boolean flag);
}
