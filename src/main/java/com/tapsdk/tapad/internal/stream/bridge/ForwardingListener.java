/*
 * Relays task callbacks to an EmitterSubscriber. onValue passes each value to publish, and onError
 * wraps the code and text in an ErrorCodeException and passes it to fail. The subscriber is looked
 * up through getSubscriber. Each static helper here runs the same XOR state machine as
 * ErrorCodeException and checks the sign of a guard value before it reads a field or calls the
 * subscriber. When a check fails, the reader returns null and the forwarders return without doing
 * anything.
 */
package com.tapsdk.tapad.internal.stream.bridge;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;

class ForwardingListener implements TaskListener {
    final TaskObservable val$observable;
    /**
     * Every forwarded value and error is sent here, but the field is read through getSubscriber
     * rather than directly.
     */
    final EmitterSubscriber val$subscriber;

    ForwardingListener(TaskObservable taskObservable, EmitterSubscriber emitterSubscriber) {
        this.val$observable = taskObservable;
        this.val$subscriber = emitterSubscriber;
    }

    // Forwards the error only when the guard value is negative.
    public static void fail(Object target, Object error) {
        // The first state is 49 (1616 ^ 0x661).
        int guard = TapAdFlags.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // A negative guard sets 1709, which XORs to 204 and calls fail. A guard of
                        // zero or more exits through 1678 to 239 and returns without forwarding.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((EmitterSubscriber) target).fail((Throwable) error);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    // Reads the subscriber field only when the guard value is positive; otherwise yields null.
    public static EmitterSubscriber getSubscriber(Object target) {
        int guard = TapAdInvoker.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                EmitterSubscriber subscriber;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // A guard of 0 or less leads to 204 and reads the field. A positive guard
                        // ends at 239, where the local was set to null, and returns that null.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        subscriber = ((ForwardingListener) target).val$subscriber;
                        break;
                    case 239:
                        {
                            subscriber = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return subscriber;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return subscriber;
            }
            state = 1678;
        }
    }

    // Forwards the value only when the guard value is positive.
    public static void publish(Object target, Object value) {
        // The guard here comes from ApiHelper, separate from the one getSubscriber checks, so the
        // two checks in onValue can come out differently.
        int guard = ApiHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip:
            {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // The sign test is reversed from fail: a positive guard leads to 204 and
                        // the publish call, while zero or negative returns without forwarding.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((EmitterSubscriber) target).publish((EmitterSubscriber.Value) value);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    @Override
    public void onError(int code, String message) {
        // The three locals start null and are filled by separate cases. The fail call in the
        // 1749762 case uses whatever subscriber and exception earlier passes stored.
        ErrorCodeException errorCodeException = null;
        String seedStr = "\u06df\u06e6\u06e4";
        EmitterSubscriber subscriber = null;
        while (true) {
            // Each pass dispatches on AdViewHelper.hashOf of the seed. Only the 1752735 case
            // leaves the loop, while a hash that matches no case builds the exception and keeps
            // looping.
            switch (AdViewHelper.hashOf(seedStr)) {
                case 1746909:
                    subscriber = getSubscriber(this);
                    seedStr = "\u06df\u06e8\u06e1";
                    continue;
                case 1749762:
                    fail(subscriber, errorCodeException);
                    seedStr = "\u06e5\u06e8\u06e2";
                    continue;
                case 1752735:
                    return;
                default:
                    errorCodeException = new ErrorCodeException(code, message);
                    seedStr = "\u06e2\u06e5\u06e5";
                    continue;
            }
        }
    }

    @Override
    public void onValue(EmitterSubscriber.Value value) {
        // Nothing is cached. Each value looks up the subscriber again and goes straight to
        // publish, so both guard checks run on every call.
        publish(getSubscriber(this), value);
    }
}
