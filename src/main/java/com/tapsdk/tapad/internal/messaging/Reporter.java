/*
 * Routes tracking events to one shared TrackThread. The public track methods drop null events and
 * events that CallDispatcher.validate scores 0, then hand the rest to invokeTrack or
 * invokeTrackWithParams, which cast and forward to the sender. The static initializer builds the
 * sender once and binds it through CallBridge, and the lazy holder supplies the single instance.
 */
package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Reporter {
    /**
     * Must stay declared above the static initializer, which reads it through getCodes. Java runs
     * static initializers in textual order, so moving this below would hand buildKey a null array.
     * It holds 19 entries, the same count passed there.
     */
    private static final short[] codes = {971, 1022, 1007, 990, 987, 971, 1005, 1022, 1020, 1012, 1018, 1005, 960, 971, 1015, 1005, 1018, 1022, 1019};

    /**
     * Set only in the static initializer, but non-final and package-visible, so reassigning it
     * redirects every later track call.
     */
    static TrackThread sender;

    private Reporter() {
    }

    public static Reporter getInstance() {
        return obtainInstance();
    }

    public static Reporter obtainInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance on first use, and class initialization runs once
     * even across threads.
     */
    static class InstanceHolder {
        static Reporter instance = new Reporter();
    }

    static {
        CallBridge.bind(
                sender = new TrackThread(
                        DownloadBridge.buildKey(getCodes(), 0, 19, 927)
                )
        );
    }

    public static short[] getCodes() {
        return codes;
    }

    public static TrackThread getSender() {
        return sender;
    }

    /**
     * Both arguments are cast unchecked, so a wrong type throws ClassCastException.
     */
    public static void invokeTrack(Object reporter, Object event) {
        ((TrackThread) reporter).track((String) event);
    }

    public static void invokeTrackWithParams(Object reporter, Object event, Object params) {
        ((TrackThread) reporter).enqueue((String) event, (Map) params);
    }

    /**
     * send track event
     *
     * @param event event var
     */
    public void track(String event) {
        // Rejected events return silently, with no signal to the caller.
        if (event == null || CallDispatcher.validate(event) == 0) {
            return;
        }

        invokeTrack(getSender(), event);
    }

    /**
     * send track event with params
     *
     * @param event  event var
     * @param params event params
     */
    public void trackWithParams(String event, Map<String, String> params) {
        if (event == null || CallDispatcher.validate(event) == 0) {
            return;
        }

        invokeTrackWithParams(getSender(), event, params);
    }

    /**
     * send all track event list.
     *
     * @param events event var list.
     */
    public void trackAll(List<String> events) {
        if (MethodBridge.sizeOf(events) < 1) {
            return;
        }

        Iterator iterator = TapAdUtils.fromList(events);
        while (ReflectAccessor.hasNext(iterator)) {
            String ft = (String) SafeInvokers.next(iterator);
            if (ft != null) {
                // A null or rejected entry is only skipped, so with ["a", null, "b"] both a and b
                // are sent.
                if (CallDispatcher.validate(ft) == 0) {
                    continue;
                }

                invokeTrack(getSender(), ft);
            }
        }
    }

    /**
     * 上报交互数据
     *
     * @param events 通用点位
     * @param info   交互信息
     */
    public void trackInteraction(List<String> events, InteractionInfo info) {
        if (!ReflectionUtils.checkInfo(this, info)) {

            return;
        }

        // Passes this reporter and the result of takeFirst with a count of 3 to dispatchAll.
        CallBridge.dispatchAll(this, TapAdInvoker.takeFirst(events, 3));
    }

    /**
     * Stops at the first null or rejected event.
     *
     * @param events event var list
     * @param params associated params
     */
    public void trackAllWithParams(List<String> events, Map<String, String> params) {
        if (MethodBridge.sizeOf(events) < 1) {
            return;
        }

        Iterator iterator = TapAdUtils.fromList(events);
        while (ReflectAccessor.hasNext(iterator)) {
            String ft = (String) SafeInvokers.next(iterator);
            // Returning here means that with ["a", null, "b"] only a is sent.
            if (ft == null || CallDispatcher.validate(ft) == 0) {
                return;
            }

            invokeTrackWithParams(getSender(), ft, params);
        }
    }

    /**
     * 判断是否是合法的交互数据
     *
     * @param info 交互信息
     * @return true：合法；false：非法
     */
    public boolean isInfoValid(InteractionInfo info) {
        // Only null is invalid; any non-null info passes, whatever its contents.
        return info != null;
    }
}
