/*
 * Runnable that carries a download task, an index, an offset and a listener, all fixed at
 * construction. When run, it copies its fields into locals and calls
 * ApiCallHelper.resolveDispatcher and ExperimentUtils.report, with the order of steps set by the
 * state strings passed to AdViewHelper.caseOf.
 */
package com.tapsdk.tapad.internal.download.core.dispatch;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

class RangeDispatchTask implements Runnable {
    final DownloadTask task;
    final int index;
    final long offset;
    final DownloadListener dispatcher;

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    RangeDispatchTask(DownloadListener dispatcher, DownloadTask task, int index, long offset) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public void run() {
        // Locals start as null or zero and are filled only by the cases below, so a step that runs
        // before a field is copied sees these defaults.
        DownloadListener downloadDispatcher = null;
        DownloadTask task = null;
        int index = 0;
        long offset = 0;
        // Flattened state machine: each state string hashes to the next step to run.
        STATE:
        for (String state = "\u06E0\u06E1\u06E0"; ; ) {
            switch (AdViewHelper.caseOf(state)) {
                case 1746751:
                    state = "\u06E5\u06E2\u06E8";
                    // The listener passed to report comes from the local task here.
                    downloadDispatcher = ApiCallHelper.resolveDispatcher(task);
                    continue;
                case 1747711:
                    state = "\u06DF\u06E1\u06E1";
                    task = this.task;
                    continue;
                case 1750780:
                    state = "\u06E8\u06E7\u06E2";
                    index = this.index;
                    continue;
                case 1754376:
                    // The only exit from the loop; run returns nothing.
                    break STATE;
                case 1754413:
                    state = "\u06E7\u06DF\u06E0";
                    // Receives the four locals exactly as they stand at this step.
                    ExperimentUtils.report(downloadDispatcher, task, index, offset);
                    continue;
                case 1755587:
                    state = "\u06E7\u06E0\u06E6";
                    offset = this.offset;
                    continue;
                // Any value caseOf maps to no listed case still copies the task and moves to a new
                // state.
                default:
                    state = "\u06E3\u06E7\u06E0";
                    task = this.task;
                    continue;
            }
        }
    }
}
