/*
 * Reports one shared failure to every task in a collection. run() goes through the tasks that
 * getTasks returns. For each one it passes the task's dispatcher, the task, the value of
 * ReflectiveCalls.defaultValue() and the stored exception to SafeInvoker.invoke. Both getters
 * return their field only when their seed value is zero or more, and null otherwise.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.Collection;
import java.util.Iterator;

class ErrorNotifier implements Runnable {
    final CallbackDispatcher dispatcher;
    final Collection tasks;
    /**
     * The same Exception object is handed to every task's notification, read again through
     * getException on each iteration.
     */
    final Exception exception;

    ErrorNotifier(CallbackDispatcher dispatcher, Collection tasks, Exception exception) {
        this.dispatcher = dispatcher;
        this.tasks = tasks;
        this.exception = exception;
    }

    /**
     * Returns p's exception when the ObjectAccessors seed is zero or positive, otherwise null. The
     * state goes 1616 → 49 → 1709 → 204, and p must be an ErrorNotifier for the cast to succeed.
     */
    public static Exception getException(Object p) {
        int meta = ObjectAccessors.seed();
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
                    return ((ErrorNotifier) p).exception;
                case 239:
                    Exception field = null;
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
     * Takes the same path as getException, gated on GuardedInvoker's seed being zero or positive.
     */
    public static Collection getTasks(Object p) {
        int meta = GuardedInvoker.seed();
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
                    return ((ErrorNotifier) p).tasks;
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
        // From 1616 the update reaches 49. A remaining task moves through 1709 to 204, and a
        // finished iterator returns at once, so an empty collection sends no notification.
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
                    // getException is read once per task, so when its seed check fails every task
                    // is notified with a null exception instead of the stored one.
                    SafeInvoker.invoke(ApiCallHelper.dispatcherOf(task),
                            task, ReflectiveCalls.defaultValue(), getException(this));
                    // Takes two XOR steps, 1740 ^ 0x6DD = 17 and then 1771 ^ 0x6DD = 54, before
                    // leaving the inner loop.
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
