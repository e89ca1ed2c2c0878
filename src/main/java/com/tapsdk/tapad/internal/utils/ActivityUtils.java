/*
 * Finds Android activities, either by walking a context's wrapper chain or by reading a map held
 * by an instance obtained through reflection, and reports simple activity states. Reflective
 * class, method and field names are decoded at run time from slices of one shared short array
 * inside the anonymous subscriber. That subscriber's emissions, its array getter and the
 * observable factory each pass only when a separate static counter or flag allows it.
 */
package com.tapsdk.tapad.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.feature.codec.NameDecoder;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.lang.compat.FieldAccessor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

public class ActivityUtils {

    // Unwraps context wrappers until an Activity is found.
    public static Activity findActivity(Context context) {
        Context context2 = context;
        // A null context, or any base context that is not a ContextWrapper, ends the loop and
        // yields null. The Activity check sits inside the loop because an Activity is itself a
        // ContextWrapper.
        while (context2 instanceof ContextWrapper) {
            if (context2 instanceof Activity) {
                return (Activity) context2;
            }
            context2 = CompatBridge.unwrapContext((ContextWrapper) context2);
        }
        return null;
    }

    public static Observable createObservable(Object obj) {
        // Only a positive state code yields an observable; otherwise null is returned, so
        // observeActivities can return null. The argument must be an ObservableOnSubscribe, or the
        // cast throws.
        if (DownloadBridge.getStateCode() > 0) {
            return Observable.create((ObservableOnSubscribe) obj);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Observable<Activity> observeActivities() {
        Object obj = (ObservableOnSubscribe) new ObservableOnSubscribe<Activity>() {
            // Six decode calls read contiguous slices of these 94 values: 0–22, 22–48, 48–69,
            // 69–80, 80–86 and 86–94. Each call passes its own key, so changing an entry or its
            // order breaks the matching name.
            private final short[] encodedStrings = {503, 501, 506, 435, 480, 436, 499, 497, 480, 436, 480, 507, 484,
                    436, 501, 503, 480, 509, 482, 509, 480, 493, 2494, 2481, 2491, 2477, 2480, 2486, 2491, 2545, 2494,
                    2479, 2479, 2545, 2462, 2492, 2475, 2486, 2473, 2486, 2475, 2470, 2443, 2487, 2477, 2490, 2494,
                    2491, 2939, 2925, 2922, 2922, 2941, 2934, 2924, 2905, 2939, 2924, 2929, 2926, 2929, 2924, 2913,
                    2892, 2928, 2922, 2941, 2937, 2940, 1856, 1900, 1870, 1881, 1860, 1883, 1860, 1881, 1860, 1864,
                    1886, 2237, 2220, 2232, 2238, 2216, 2217, 1623, 1621, 1602, 1631, 1600, 1631, 1602, 1615};

            // Reads a map from a reflectively obtained instance and emits the value of the first record
            // whose boolean field is false.
            @Override
            public void subscribe(ObservableEmitter<Activity> emitter) throws Exception {
                // Decoded before the try block so that each failure path can reuse this message.
                String str = TapAdBridge.decodeString(getEncodedShorts(), 0, 22, 404);
                try {
                    Class<?> targetClass = GuardedInvokers.loadClass(NameDecoder.decodeClassName(getEncodedShorts(), 22, 26, 2527));
                    String methodName = ReflectAccessor.decodeMethodName(getEncodedShorts(), 48, 21, 2840);
                    // The method is looked up with no parameters and invoked on a null receiver,
                    // so it must be static; its return value is the object whose field is read
                    // next.
                    Object instance = TapAdCallHelper.invoke(LogHelper2.getMethod(targetClass, methodName, new Class[0]), null, new Object[0]);
                    // getDeclaredField finds only fields declared on that exact class, not
                    // inherited ones, so the lookup depends on the loaded class itself.
                    Field mapField = ReflectionUtils.getDeclaredField(targetClass, BannerGate.decodeFieldName(getEncodedShorts(), 69, 11, 1837));
                    FieldAccessor.makeAccessible(mapField, true);
                    Map records = (Map) ApiCompatHelper.getFieldValue(mapField, instance);
                    // A null map ends the subscription with an error instead of a
                    // NullPointerException during iteration.
                    if (records == null) {
                        emitError(emitter, new Throwable(str));
                        return;
                    }
                    Iterator it = PopupHelper.iteratorOf(GuardedInvokers.toEntrySet(records));
                    while (ReflectAccessor.hasNext(it)) {
                        Object entry = SafeInvokers.nextEntry(it);
                        Class<?> entryClass = CallBridge.getObjectClass(entry);
                        // The class is taken from each item at run time, so items of different
                        // classes each get their own field lookup.
                        Field flagField = ReflectionUtils.getDeclaredField(entryClass, TapAdHelpers.decodeString(getEncodedShorts(), 80, 6, 2253));
                        FieldAccessor.makeAccessible(flagField, true);
                        boolean output = ApiCallHelper.readField(flagField, entry);
                        // Only the first item whose flag is false is used; later items are never
                        // read. If every flag is true, the loop ends and the error after it is
                        // emitted.
                        if (!output) {
                            Field valueField = ReflectionUtils.getDeclaredField(entryClass, ReflectiveAccessor.decodeString(getEncodedShorts(), 86, 8, 1590));
                            FieldAccessor.makeAccessible(valueField, true);
                            emitNext(emitter, (Activity) ApiCompatHelper.getFieldValue(valueField, entry));
                            emitComplete(emitter);
                            return;
                        }
                    }
                    emitError(emitter, new Throwable(str));
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
                        | NoSuchMethodException | NoSuchFieldException e) {
                    AnimationUtils.logError(e);
                    emitError(emitter, new Throwable(str));
                }
            }

            private void emitNext(ObservableEmitter<Activity> emitter, Activity value) {
                // The value passes only when the observer count is zero or less; otherwise nothing
                // is emitted, even though completion may still follow.
                if (GuardedInvokers.getObserverCount() <= 0) {
                    emitter.onNext(value);
                }
            }

            private void emitComplete(ObservableEmitter<Activity> emitter) {
                // Completion is signalled only when the flag is positive.
                if (StringDecryptor.getFlag() > 0) {
                    emitter.onComplete();
                }
            }

            private void emitError(ObservableEmitter<Activity> emitter, Throwable error) {
                // Errors pass whenever the dispatch count is not negative.
                if (CallDispatcher.getDispatchCount() >= 0) {
                    emitter.onError(error);
                }
            }

            private short[] getEncodedShorts() {
                // A non-positive flag makes this return null, and every decode call then receives
                // null in place of the array.
                if (ApiBridge.getFlag() > 0) {
                    return encodedStrings;
                }
                return null;
            }
        };
        return createObservable(obj);
    }

    public static boolean isActivityAlive(Activity act) {
        return !CallWrappers.isDestroyed(act);
    }

    // A null activity also yields true.
    public static boolean isActivityVisible(Activity act) {
        if (act == null) {
            return true;
        }
        // A created activity returns true before the window check is made.
        if (CallBridge.isCreated(act)) {
            return true;
        }
        return GuardedInvokers.hasVisibleWindow(act);
    }
}
