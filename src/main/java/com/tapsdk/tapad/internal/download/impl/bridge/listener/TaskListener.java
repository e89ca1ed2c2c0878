package com.tapsdk.tapad.internal.download.impl.bridge.listener;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public interface TaskListener {
    void notifyTask(com.liulishuo.okdownload.DownloadTask task, BreakpointInfo info);
    void applyFlag(boolean flag);
}
