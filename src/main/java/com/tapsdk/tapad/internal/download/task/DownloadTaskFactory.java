/*
 * Supplies okdownload parts for a task: a file lock made once per factory from a
 * ProcessFileStrategy, a MultiPointOutputStream built from task, breakpoint and store, a check
 * that throws on an existing file that fails validation, and a finished test. The static accessors
 * return their value only while a value read from another helper is in range, and null otherwise.
 */
package com.tapsdk.tapad.internal.download.task;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.file.FileLock;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.liulishuo.okdownload.core.file.ProcessFileStrategy;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.common.util.CallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.AdInvoker;
import com.tapsdk.tapad.popup.core.AdCallHelper;

import java.io.File;
import java.io.IOException;

public class DownloadTaskFactory {

    private static final short[] encodedShorts = {1712, 1681, 1688, 1681, 1664, 1681, 1748, 1682, 1693, 1688, 1681, 1748, 1682, 1685, 1693, 1688, 1681, 1680, 1749};

    /**
     * Returns the message table only when the count is negative; for zero or any positive count it
     * returns null.
     */
    public static short[] getEncodedShorts() {
        int levelLog = CallDispatchKt.getCount();
        if (levelLog < 0)
            return encodedShorts;
        return null;
    }

    private final FileLock cache = new ProcessFileStrategy().getFileLock();

    /**
     * Reads the given factory's lock when the level is positive; obj must then be a
     * DownloadTaskFactory or the cast throws ClassCastException. A level of zero or less yields
     * null.
     */
    public static FileLock cacheOf(Object obj) {
        int level = AdCallHelper.getLevel();
        if (level > 0)
            return ((DownloadTaskFactory) obj).cache;
        return null;
    }

    public FileLock getCache() {
        return cacheOf(this);
    }

    public MultiPointOutputStream newTask(com.liulishuo.okdownload.DownloadTask info, com.liulishuo.okdownload.core.breakpoint.BreakpointInfo breakpoint,
                                DownloadStore store) {
        return new MultiPointOutputStream(info, breakpoint, store);
    }

    /**
     * Throws if the task's file exists and the check on it fails.
     *
     * @param info download task
     */
    public void validate(com.liulishuo.okdownload.DownloadTask info) throws IOException {
        final File file = AdObjectAccessor.toFile(info);
        // A task whose file cannot be resolved skips the check.
        if (file == null) return;

        if (DownloadHelper.exists(file)) {
            if (!Logger.isValid(file)) {
                throw new IOException(LogHelper.decode(getEncodedShorts(), 0, 19, 1780));
            }
        }
    }

    public void onCompleted(MultiPointOutputStream task, com.liulishuo.okdownload.DownloadTask info) {
    }

    public boolean isFinished(com.liulishuo.okdownload.DownloadTask info) {
        // If the API is unavailable the task is not finished; a null lookup counts as finished;
        // otherwise ViewHelper.check on the looked-up value decides.
        if (!ApiCompatHelper.isAvailable(AdObjectAccessor.wrap(AdInvoker.getInvoker()))) {
            return false;
        }

        Boolean pass = CallDispatcher.lookup(info);
        if (pass == null) return true;

        return ViewHelper.check(CallDispatcher.lookup(info));
    }
}
