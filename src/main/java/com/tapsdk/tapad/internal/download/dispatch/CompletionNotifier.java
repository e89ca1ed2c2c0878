/*
 * Reports the end of three groups of download tasks, each to the listener that
 * ApiCallHelper.dispatcherOf returns for that task. run() goes through tasks first, then
 * pendingTasks, then resumableTasks. For every element it passes that listener, the task, a cause
 * value chosen per group and a null exception to SafeInvoker.invoke. The collections are read only
 * through the static getters, which return the stored field or null depending on a seed value.
 * Control moves between steps by XOR-updated int states instead of plain loops, and run() returns
 * only after the third iterator runs out.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.Collection;
import java.util.Iterator;

/**
 * The fields are final and run() builds fresh iterators on each call, so running the same object
 * again walks all three groups again.
 */
class CompletionNotifier implements Runnable {
    final CallbackDispatcher dispatcher;
    /**
     * Reported first, each task with the cause from TapAdCallDispatchKt.completedCause().
     */
    final Collection tasks;
    /**
     * Reported second, each task with the value from TapAdInvoker.pendingValue().
     */
    final Collection pendingTasks;
    /**
     * Reported last, each task with the value from TapAdHelpers.retryValue().
     */
    final Collection resumableTasks;

    CompletionNotifier(CallbackDispatcher dispatcher, Collection tasks,
                       Collection pendingTasks, Collection resumableTasks) {
        this.dispatcher = dispatcher;
        this.tasks = tasks;
        this.pendingTasks = pendingTasks;
        this.resumableTasks = resumableTasks;
    }

    /**
     * Returns p's resumableTasks when the TapAdInvoker seed is negative and null otherwise; p must
     * be a CompletionNotifier or the cast throws ClassCastException. Trace: 1616 matches no case,
     * so the loop update gives 1616 ^ 0x661 = 49; a negative seed sets 1709, and 1709 ^ 0x661 =
     * 204 returns the field.
     */
    public static Collection getResumableTasks(Object p) {
        int meta = TapAdInvoker.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (meta < 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((CompletionNotifier) p).resumableTasks;
                case 239:
                    Collection field = null;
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
     * Follows the same state walk as getResumableTasks: a negative ViewInvalidator seed leads
     * through 49 and 204 to the tasks field, and any other seed returns null.
     */
    public static Collection getTasks(Object p) {
        int meta = ViewInvalidator.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (meta < 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((CompletionNotifier) p).tasks;
                case 239:
                    Collection field = null;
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
     * The test here is reversed: the field is returned only when LogHelper's seed is strictly
     * positive, so a zero seed gives null just as a negative one does.
     */
    public static Collection getPendingTasks(Object p) {
        int meta = LogHelper.seed();
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (meta > 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    return ((CompletionNotifier) p).pendingTasks;
                case 239:
                    Collection field = null;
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
     * Each group is handled as hasNext, then next, then invoke, then back to hasNext; a group that
     * runs out moves control to the next group, and the last group returns.
     */
    @Override
    public void run() {
        // First: notify the listener of each task
        Iterator iterator = PopupHelper.toIterator(getTasks(this));
        // 1616 has no case, so the first pass lands on 49. If hasNext is true the state goes
        // through 1709 to 204, which handles one task. If it is false the state goes through 1678
        // to 239, which starts the pending group.
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    state = 1678;
                    break;
                case 49:
                    if (ReflectAccessor.hasNext(iterator)) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204: {
                    DownloadTask task = (DownloadTask) SafeInvokers.next(iterator);
                    // Tasks in the first group end as completed.
                    SafeInvoker.invoke(ApiCallHelper.dispatcherOf(task),
                            task, TapAdCallDispatchKt.completedCause(), null);
                    // The inner loop steps 1740 → 17 → 1771 → 54 and then sets state back to 1616,
                    // whose XOR update gives 49, so control returns to the hasNext check for the
                    // next task.
                    int state2 = 1740;
                    do {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                state = 1616;
                                break;
                        }
                    } while (state2 != 54);
                    break;
                }
                case 239: {
                    // Then: notify pending tasks
                    Iterator pending = PopupHelper.toIterator(getPendingTasks(this));
                    // Starts at 1864, which the update turns into 17 for the hasNext test. A
                    // remaining element goes through 48736 to 47417. A finished iterator goes
                    // through 48705 to 47384, the resumable group.
                    for (int state2 = 1864; ; state2 ^= 0x759) {
                        switch (state2) {
                            case 17:
                                if (ReflectAccessor.hasNext(pending)) {
                                    state2 = 48736;
                                } else {
                                    state2 = 48705;
                                }
                                break;
                            case 47384: {
                                // Notify resumable tasks
                                Iterator resumable = PopupHelper.toIterator(getResumableTasks(this));
                                // 48891 ^ 0xBF0C gives 503, the hasNext test. From there 49635
                                // leads to 32495 for the next task, and 48953 leads to 53, which
                                // returns and ends run().
                                for (int state3 = 48891; ; state3 ^= 0xbf0c) {
                                    switch (state3) {
                                        case 22:
                                            state3 = 48953;
                                            break;
                                        case 53:
                                            return;
                                        case 503:
                                            if (ReflectAccessor.hasNext(resumable)) {
                                                state3 = 49635;
                                            } else {
                                                state3 = 48953;
                                            }
                                            break;
                                        case 32495: {
                                            DownloadTask task = (DownloadTask) SafeInvokers.next(resumable);
                                            // Resumable tasks get the value from
                                            // TapAdHelpers.retryValue() as their cause and no
                                            // exception.
                                            SafeInvoker.invoke(ApiCallHelper.dispatcherOf(task),
                                                    task, TapAdHelpers.retryValue(), null);
                                            // 49666 → 17 → 49697 → 50 sets state3 back to 48891,
                                            // so the next update re-enters the hasNext test at
                                            // 503.
                                            int state4 = 49666;
                                            do {
                                                state4 ^= 0xc213;
                                                switch (state4) {
                                                    case 17:
                                                        state4 = 49697;
                                                        break;
                                                    case 50:
                                                        state3 = 48891;
                                                        break;
                                                }
                                            } while (state4 != 50);
                                            break;
                                        }
                                    }
                                }
                            }
                            case 47417: {
                                // Each pending task is reported with TapAdInvoker.pendingValue()
                                // and a null exception, one call per element in iterator order.
                                DownloadTask pt = (DownloadTask) SafeInvokers.next(pending);
                                SafeInvoker.invoke(ApiCallHelper.dispatcherOf(pt),
                                        pt, TapAdInvoker.pendingValue(), null);
                                // 48767 → 239 → 48798 → 14 sets state2 back to 1864, and the
                                // update turns that into 17, so the pending hasNext check runs
                                // again.
                                int state4 = 48767;
                                do {
                                    state4 ^= 0xbe90;
                                    switch (state4) {
                                        case 14:
                                            state2 = 1864;
                                            break;
                                        case 239:
                                            state4 = 48798;
                                            break;
                                    }
                                } while (state4 != 14);
                                break;
                            }
                            case 47483:
                                state2 = 48705;
                                break;
                        }
                    }
                }
            }
        }
    }
}
