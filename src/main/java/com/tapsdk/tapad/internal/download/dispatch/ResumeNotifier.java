/*
 * Notifies every task in a collection through that task's own dispatcher. It passes
 * ReflectiveAccessor.resumeValue() as the cause and null as the exception to SafeInvoker.invoke.
 * run() gets the collection from getTasks, which returns the field only for a negative
 * TapAdInvoker seed. It then goes through the collection with a hasNext/next state loop that
 * returns once the iterator runs out.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.Collection;
import java.util.Iterator;

/**
 * The collection is fixed at construction, and run() builds a fresh iterator from it on each call,
 * so a second run repeats all notifications.
 */
class ResumeNotifier implements Runnable {
    final CallbackDispatcher dispatcher;
    final Collection tasks;

    ResumeNotifier(CallbackDispatcher dispatcher, Collection tasks) {
        this.dispatcher = dispatcher;
        this.tasks = tasks;
    }

    /**
     * Returns p's tasks when the seed is negative, otherwise null. The path is 1616 → 49 → 1709 →
     * 204, and p must be a ResumeNotifier for the cast to succeed.
     */
    public static Collection getTasks(Object p) {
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
                    return ((ResumeNotifier) p).tasks;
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

    @Override
    public void run() {
        Iterator iterator = PopupHelper.toIterator(getTasks(this));
        // 1616 becomes 49, which tests hasNext. True goes through 1709 to 204 for one task; false
        // returns, so an empty collection makes no calls.
        for (int state = 1616; ; state ^= 0x661) {
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (ReflectAccessor.hasNext(iterator)) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204: {
                    DownloadTask task = (DownloadTask) SafeInvokers.next(iterator);
                    // Each task is reported with the same resumeValue() and no exception, one call
                    // per task in iterator order.
                    SafeInvoker.invoke(ApiCallHelper.dispatcherOf(task),
                            task, ReflectiveAccessor.resumeValue(), null);
                    // Ends after 1740 → 17 → 1771 → 54, then sets state for the next hasNext test.
                    int state2 = 1740;
                    do {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                state2 = 1771;
                                break;
                            case 54:
                                // back to the hasNext check
                                state = 1616;
                                break;
                        }
                    } while (state2 != 54);
                    break;
                }
                case 239:
                    return;
            }
        }
    }
}
