/*
 * Contract that binds to an okdownload DownloadContext and returns a TaskBinder, allowing chained
 * calls.
 */
package com.tapsdk.tapad.internal.download.impl.support.binding;

import com.liulishuo.okdownload.DownloadContext;

public interface TaskBinder {
    TaskBinder bind(DownloadContext context);
}
