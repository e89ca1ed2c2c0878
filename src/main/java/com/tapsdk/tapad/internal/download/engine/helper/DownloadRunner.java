/*
 * Contract for running one download task, which may fail with IOException.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

import com.liulishuo.okdownload.DownloadTask;
import java.io.IOException;

public interface DownloadRunner {
    void dispatch(DownloadTask task) throws IOException;
}
