/*
 * Passes one value from a producer to an RxJava ObservableEmitter once two things have both
 * happened: the value has been published and demand has been requested. They may arrive in either
 * order. The instance is itself the atomic state word. It moves from idle to either requested or
 * value-ready, and then to done, through compare-and-set loops in request and publish. Whichever
 * side completes the pair emits the value and then onComplete. fail forces the done state and
 * reports onError.
 */
package com.tapsdk.tapad.internal.stream.bridge;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * @param <T> item type
 */
public class EmitterSubscriber<T> extends AtomicInteger implements Demandable {

    private static final short[] encodedData = {583, 636, 633, 636, 637, 613, 636, 562, 609, 614, 627, 614, 631, 552, 562, 1114, 1089, 1098, 1111, 1119, 1098, 1100, 1115, 1098, 1099, 1039, 1098, 1117, 1117, 1088, 1117, 1039, 1116, 1115, 1102, 1115, 1114, 1116};

    /**
     * State word values. Done is terminal, since no shown code moves the state out of it.
     */
    private final static int	STATE_IDLE 	 		= 0;
    private final static int	STATE_REQUESTED  	= 1;
    private final static int	STATE_VALUE_READY 	= 2;
    private final static int	STATE_DONE      	= 3;

    private final 	   ObservableEmitter<Value<T>> emitter;
    private final 	   Task<T> 	  	       		   queue;
    /**
     * publish writes this before its CAS to value-ready, and request reads it after winning its
     * own CAS, so volatile makes the value visible across threads.
     */
    private volatile   Value<T> 	 				   current;

    public static class Value<T> {

        /**
         * item
         */
        public final T value;

        public Value() {
            this(null);
        }

        public Value(T item) {
            value = item;
        }
    }

    public EmitterSubscriber(final Task<T> queue, final ObservableEmitter<Value<T>> emitter) {
        this.queue = queue;
        this.emitter = emitter;
    }

    /**
     * @param item 数据
     */
    private void emitItem(Value<T> item) {
        // Emitter exceptions are swallowed here, so a throwing onNext skips onComplete without the
        // caller noticing.
        try {
            callOnNext(getEmitter(this), item);
            callOnComplete(getEmitter(this));
        } catch (Exception e) {
            // pass
        }
    }

    public static void callOnError(Object obj, Object p1) {
        ((ObservableEmitter) obj).onError((Throwable) p1);
    }

    public static void callOnComplete(Object obj) {
        ((ObservableEmitter) obj).onComplete();
    }

    public static void callEmitItem(Object obj, Object p1) {
        ((EmitterSubscriber) obj).emitItem((Value) p1);
    }

    public static ObservableEmitter getEmitter(Object obj) {
        return ((EmitterSubscriber) obj).emitter;

    }

    public static void callOnNext(Object obj, Object p1) {
        ((ObservableEmitter) obj).onNext(p1);
    }

    public static short[] getEncodedData() {
        return encodedData;

    }

    public static Value callGetCurrent(Object obj) {
        return ((EmitterSubscriber) obj).current;

    }

    @Override
    public void request(long n) {
        // Zero demand is ignored. Any nonzero n, including a negative one, counts as a single
        // request, because only one value is ever handed over.
        if (n == 0) {
            return;
        }

        for ( ; ; ) {
            int state = get();
            switch (state) {
                case STATE_IDLE:
                    // A failed CAS means publish changed the state concurrently, so break reruns
                    // the loop to read the new state.
                    if (compareAndSet(STATE_IDLE, STATE_REQUESTED)) {
                        return;
                    }
                    break;
                case STATE_REQUESTED:
                    return;
                case STATE_VALUE_READY:
                    // Only the thread that wins this CAS emits, so the stored value goes out at
                    // most once.
                    if (compareAndSet(STATE_VALUE_READY, STATE_DONE)) {
                        callEmitItem(this, callGetCurrent(this));
                        return;
                    }
                    break;
                case STATE_DONE:
                    return;
                default:
                    // Builds the exception message from part of the encoded table followed by the
                    // unexpected state number.
                    StringBuilder b = new StringBuilder();
                    b.append(VideoViewHelper.decode(getEncodedData(), 0, 15, 530));
                    b.append(state);
                    throw new IllegalStateException(b.toString());
            }
        }
    }

    /**
     * @param t 异常
     */
    void fail(Throwable t) {
        set(STATE_DONE);
        // Done is set before onError, so a later request returns at once and publish cannot emit a
        // value.
        try {
            callOnError(getEmitter(this), t);
        } catch (Exception e) {
            // pass
        }
    }

    /**
     * @param value 数据
     */
    void publish(Value<T> value) {
        int attempts = 0;
        for ( ; ; ) {
            switch (get()) {
                case STATE_IDLE:
                    // The value is stored before the CAS so that a request seeing value-ready
                    // finds it. If the CAS loses, the next pass writes it again.
                    current = value;
                    if (compareAndSet(STATE_IDLE, STATE_VALUE_READY)) {
                        return;
                    }
                    break;
                case STATE_REQUESTED:
                    // Demand is already present, so this thread emits directly without storing
                    // current.
                    if (compareAndSet(STATE_REQUESTED, STATE_DONE)) {
                        callEmitItem(this, value);
                        return;
                    }
                    break;
                // In the value-ready or done states nothing is handed over, and these passes only
                // count toward the limit.
                default:
                    break;
            }
            // gives up after ten retries that could not hand over the value
            if (attempts >= 10) {
                // attempts starts at 0 and is checked before it is incremented, so fail runs on
                // the eleventh pass that did not return. fail sets done and sends onError.
                callFail(this, new Throwable(TapAdFlags.decode(getEncodedData(), 15, 23, 1071)));
                return;
            }
            attempts++;
        }
    }

    public static void callFail(Object obj, Object p1) {
        ((EmitterSubscriber) obj).fail((Throwable) p1);
    }
}
