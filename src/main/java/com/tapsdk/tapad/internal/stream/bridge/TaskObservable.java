/*
 * Lets a Task serve as an RxJava ObservableOnSubscribe source. When subscribed, it reads the
 * stored task, unwraps it, builds an EmitterSubscriber around the task and the emitter, attaches a
 * ForwardingListener so task callbacks reach that subscriber, and requests one item. The task
 * field is read only through getTask, which uses the same guard-checked state machine as the other
 * helpers in this package.
 */
package com.tapsdk.tapad.internal.stream.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.support.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class TaskObservable<T> implements ObservableOnSubscribe<EmitterSubscriber.Value<T>> {
    /**
     * This is set once in the constructor and read again through getTask on each subscribe, so
     * repeated subscriptions start from the same stored task.
     */
    private final Task<T> task;

    public TaskObservable(Task<T> task) {
        this.task = task;
    }

    // Reads the task field only when the guard value is negative; otherwise yields null.
    public static Task getTask(Object target) {
        int guard = ReflectiveCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                Task result;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // A negative guard reaches 204 and returns the field. A guard of zero or
                        // more goes through 1678 to 239 and yields null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        result = ((TaskObservable) target).task;
                        break;
                    case 239:
                        {
                            result = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    @Override
    public void subscribe(ObservableEmitter<EmitterSubscriber.Value<T>> emitter) throws Exception {
        // The locals start null and are filled by separate cases. Later steps consume earlier
        // results, such as the subscriber handed to ForwardingListener and to requestItems.
        ForwardingListener listener = null;
        String seedStr = "\u06e5\u06df\u06e3";
        EmitterSubscriber subscriber = null;
        Task task = null;
        Task source = null;
        while (true) {
            // Dispatch is keyed on AdViewHelper.hashOf of the seed. Each case stores the next
            // seed, and a hash that matches no case ends the setup.
            switch (AdViewHelper.hashOf(seedStr)) {
                case 56445:
                    CallWrappers.attach(task, listener);
                    seedStr = "\u06e0\u06e7\u06e1";
                    continue;
                case 1749697:
                    // Asks the subscriber built in the 1751682 case for exactly one item (1L).
                    TapAdHelpers.requestItems(subscriber, 1L);
                    seedStr = "\u06e7\u06e8\u06e1";
                    continue;
                case 1751682:
                    subscriber = new EmitterSubscriber<>(task, emitter);
                    seedStr = "\u06e2\u06e3\u06e2";
                    continue;
                case 1752457:
                    source = getTask(this);
                    seedStr = "\u06e6\u06e6\u06df";
                    continue;
                case 1753631:
                    // The raw task from getTask passes through CallDispatcher.unwrap, and that
                    // result is what the subscriber and the attach call receive.
                    task = CallDispatcher.unwrap(source);
                    seedStr = "\u06e4\u06e5\u06e3";
                    continue;
                case 1754656:
                    listener = new ForwardingListener(this, subscriber);
                    seedStr = "\u06e4\u06e1";
                    continue;
                default:
                    return;
            }
        }
    }
}
