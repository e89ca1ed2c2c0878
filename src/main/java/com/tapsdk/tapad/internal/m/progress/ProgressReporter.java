/*
 * Accumulates byte counts and passes the running total to a ProgressListener on demand. advance
 * adds to the total, reset zeroes it, and report sends the current total, widened to long, through
 * ExperimentUtils.notifyProgress.
 */
package com.tapsdk.tapad.internal.m.progress;

import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

public class ProgressReporter implements ByteCounter {
    private final ProgressListener stream;
    private int count = 0;

    public ProgressReporter(ProgressListener listener) {
        this.stream = listener;
    }

    public static ProgressListener streamOf(Object this$) {
        return ((ProgressReporter)this$).stream;
    }

    public static int countOf(Object this$) {
        return ((ProgressReporter)this$).count;
    }

    @Override
    public void report() {
        // Reporting does not clear the total; for example, advance(100) then advance(50) then
        // report sends 150, and only reset starts again from 0.
        ExperimentUtils.notifyProgress(streamOf(this), (long)countOf(this));
    }

    @Override
    public void advance(int current) {
        this.count += current;
    }

    @Override
    public void reset() {
        this.count = 0;
    }

    public interface ProgressListener {
        void onProgress(long count);
    }
}
