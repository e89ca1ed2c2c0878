/*
 * Forwards a task, an int index and a long offset through ObjectBridge.dispatch to the listener
 * that ApiCallHelper.dispatcherOf(task) returns. The constructor stores these values in final
 * fields, and static getters read them back; each getter returns the field or a zero/null default
 * depending on a seed sign. run() is a state machine keyed by strings: AdViewHelper.stateOf maps
 * the current key to a case, and each case does one read or call and stores the next key. The loop
 * ends when a key maps to 1747682.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;

class RangeWorker implements Runnable {
    final DownloadListener rangeDispatcher;
    final DownloadTask task;
    /**
     * Passed unchanged as the third argument of ObjectBridge.dispatch.
     */
    final int index;
    /**
     * Kept as a long from the field through getOffset to the fourth argument of the dispatch call.
     */
    final long offset;

    RangeWorker(DownloadListener rangeDispatcher, DownloadTask task, int index, long offset) {
        this.rangeDispatcher = rangeDispatcher;
        this.task = task;
        this.index = index;
        this.offset = offset;
    }

    /**
     * Returns p's index when the AnimationUtils seed is zero or more, and 0 otherwise. A 0 from
     * here therefore cannot tell a real index 0 apart from a failed check.
     */
    public static int getIndex(Object p) {
        int meta = AnimationUtils.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return 0;
                case 49:
                    if (meta >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return 0;
                    }
                case 204:
                    return ((RangeWorker) p).index;
                case 239:
                    int field = 0;
                    int state2 = 1740;
                    do {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return field;
                        }
                    } while (true);
            }
        }
    }

    /**
     * Unlike getIndex, the offset is returned only for a negative ViewInvalidator seed; any other
     * seed gives 0L.
     */
    public static long getOffset(Object p) {
        int meta = ViewInvalidator.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return 0L;
                case 49:
                    if (meta < 0) {
                        state = 1709;
                        break;
                    } else {
                        return 0L;
                    }
                case 204:
                    return ((RangeWorker) p).offset;
                case 239:
                    long field = 0L;
                    int state2 = 1740;
                    do {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return field;
                        }
                    } while (true);
            }
        }
    }

    /**
     * Returns p's task for a zero or positive CallDispatcher seed and null otherwise; run() then
     * passes that value on to dispatcherOf.
     */
    public static DownloadTask getTask(Object p) {
        int meta = CallDispatcher.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (meta >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((RangeWorker) p).task;
                case 239:
                    DownloadTask field = null;
                    int state2 = 1740;
                    do {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                return field;
                        }
                    } while (true);
            }
        }
    }

    @Override
    public void run() {
        String state = "\u06df\u06e7\u06e5";

        // The locals start as null and zero. The dispatch case uses whatever they hold when it
        // runs, so the order the keys set decides which values reach the listener.
        DownloadListener dispatcher = null;
        int index = 0;
        long offset = 0;
        DownloadTask task = null;

        // Hands the task, index and offset to the task's listener
        for (; ; ) {
            // A key that matches no case falls to default, which reads the task and moves on to a
            // fixed key, so an unmatched key still moves the walk forward.
            switch (AdViewHelper.stateOf(state)) {
                case 56478:
                    offset = getOffset(this);
                    state = "\u06e5\u06e3\u06e1";
                    break;
                case 1746941:
                    task = getTask(this);
                    state = "\u06e6\u06e0\u06e1";
                    break;
                // This is the only case that leaves run().
                case 1747682:
                    return;
                case 1751494:
                    index = getIndex(this);
                    state = "\u06e5\u06e3";
                    break;
                case 1752579:
                    // Hands listener, task, index and offset on in one call. The listener here is
                    // the local set in the 1753447 case from dispatcherOf(task), not the
                    // rangeDispatcher field.
                    ObjectBridge.dispatch(dispatcher, task, index, offset);
                    state = "\u06e0\u06e0\u06e2";
                    break;
                case 1753447:
                    // Looks up the listener from the current task local, which is still null if no
                    // case has read the task yet.
                    dispatcher = ApiCallHelper.dispatcherOf(task);
                    state = "\u06e4\u06e7";
                    break;
                default:
                    task = getTask(this);
                    state = "\u06e4\u06df\u06e1";
            }
        }
    }
}
