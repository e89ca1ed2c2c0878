/*
 * Tracks an average network speed for the active network and relays request outcomes to registered
 * callbacks. Construction reads a ConnectivityManager, builds a string key for the current network
 * with formatNetworkInfo, and loads the average stored under that key. Each completed request
 * notifies listeners, bumps a sample counter, and at the sample limit blends the tracker's value
 * into the average and saves it under the current network's key. Failures only notify listeners.
 * Fields are mostly read through static accessors that return the field only when a flag from
 * another class passes a sign check.
 */
package com.tapsdk.tapad.internal.monitor.speed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.engine.handler.StateFlags;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.net.select.PreferenceStore;
import com.tapsdk.tapad.internal.net.select.SpeedTracker;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class NetworkSpeedReporter implements DownloadTask {

    private static final int DEFAULT_SAMPLE_LIMIT = 10;
    /**
     * Every decoded string in the class comes from a slice of this table given by a start index
     * and a length; the slices used run back to back from 0 to 136 and cover the whole table.
     */
    private static final short[] ENCODED_DATA = {565, 555, 548, 555, 2167, 2165, 2168, 2163, 2166, 2175, 2135, 2124, 2121, 2124, 2125, 2133, 2124, 3082, 3078, 3079, 3079, 3084, 3082, 3101, 3072, 3103, 3072, 3101, 3088, 1222, 1226, 1227, 1227, 1216, 1222, 1233, 1228, 1235, 1228, 1233, 1244, 1971, 1960, 1965, 1960, 1961, 1969, 1960, 1272, 1254, 1257, 1254, 1918, 1888, 1903, 1888, 1910, 1817, 3175, 3173, 3176, 3171, 3174, 3183, 2477, 2479, 2466, 2473, 2476, 2469, 2463, 1261, 2566, 2609, 2599, 2596, 2619, 2618, 2599, 2609, 2676, 2566, 2609, 2615, 2609, 2621, 2594, 2609, 2608, 2676, 2670, 2676, 490, 477, 459, 456, 471, 470, 459, 477, 408, 496, 460, 460, 456, 408, 509, 458, 458, 471, 458, 408, 386, 2948, 2995, 2981, 2982, 3001, 3000, 2981, 2995, 3062, 2975, 3000, 2982, 2979, 2978, 2949, 2978, 2980, 2995, 2999, 3003, 3062, 3052, 3062};

    private static final String DECODED_FIRST;
    private static final String DECODED_SECOND;
    private static final String DECODED_THIRD;

    static {
        DECODED_FIRST = DownloadBridge.decodeSpan(readEncodedData(), 0, 4, 610);
        DECODED_SECOND = CastHelper.decodeSpan(readEncodedData(), 4, 6, 2074);
        DECODED_THIRD = Logger.decodeSpan(readEncodedData(), 10, 7, 2082);
    }

    /**
     * Supplies the current speed that is blended into averageSpeed, and is fed each completed
     * request after the blend.
     */
    private final SpeedTracker sampler;
    /**
     * Completions counted since the last blend; it is reset to 0 on each blend and only changed
     * while holding this object's lock.
     */
    private int sampleCount;
    /**
     * Blended average for the network whose key was last used; it starts as the value stored for
     * the network active at construction.
     */
    private float averageSpeed;
    private final PreferenceStore prefStore;
    /**
     * A CopyOnWriteArraySet, so a callback registered twice is held once, and listeners may be
     * added or removed while a dispatch loop iterates over a snapshot.
     */
    final Set<NetworkCallback> listeners;
    /**
     * Completions needed before a blend; it starts at 10 and can be changed with setSampleLimit.
     */
    private int sampleLimit;
    private final ConnectivityManager connectivityManager;

    public NetworkSpeedReporter(Context context) {
        listeners = new CopyOnWriteArraySet<>();
        sampleCount = 0;
        prefStore = new PreferenceStore(context);
        sampleLimit = DEFAULT_SAMPLE_LIMIT;
        String serviceName = ApiHelper.decode(readEncodedData(), 17, 12, 3177);
        connectivityManager = (ConnectivityManager) LogHelper2.systemService(context, serviceName);
        sampler = new SpeedTracker();

        // restore the last stored average for the current network
        PreferenceStore store = readPreferenceStore(this);
        NetworkInfo activeNetworkInfo = PopupHelper.fetchNetworkInfo(this);
        String networkKey = readFormattedInfo(this, activeNetworkInfo);
        float storedSpeed = CallWrappers.readFloat(store, networkKey);
        this.averageSpeed = storedSpeed;
    }

    /**
     * Package-private variant that takes the preference store from the caller instead of building
     * one from the context; it otherwise sets up the same state, taking the service name from a
     * different table slice.
     */
    NetworkSpeedReporter(Context context, PreferenceStore prefStore) {
        listeners = new CopyOnWriteArraySet<>();
        sampleCount = 0;
        this.prefStore = prefStore;
        sampleLimit = DEFAULT_SAMPLE_LIMIT;
        String serviceName = ReflectiveAccessor.decode(readEncodedData(), 29, 12, 1189);
        connectivityManager = (ConnectivityManager) LogHelper2.systemService(context, serviceName);
        sampler = new SpeedTracker();

        PreferenceStore store = readPreferenceStore(this);
        NetworkInfo activeNetworkInfo = PopupHelper.fetchNetworkInfo(this);
        String networkKey = readFormattedInfo(this, activeNetworkInfo);
        float storedSpeed = CallWrappers.readFloat(store, networkKey);
        this.averageSpeed = storedSpeed;
    }

    // Guarded field accessors: each yields the field only while its guard value passes.
    public static ConnectivityManager readConnectivityManager(Object o) {
        int peekFlag = ApiBridge.readFlag();
        if (peekFlag > 0) {
            return ((NetworkSpeedReporter) o).connectivityManager;
        }
        return null;
    }

    public static PreferenceStore readPreferenceStore(Object o) {
        int peekFlag = ApiCompatHelper.modeFlag();
        if (peekFlag >= 0) {
            return ((NetworkSpeedReporter) o).prefStore;
        }
        return null;
    }

    public static SpeedTracker readSpeedTracker(Object o) {
        int peekFlag = ApiHelper.peekFlag();
        if (peekFlag > 0) {
            return ((NetworkSpeedReporter) o).sampler;
        }
        return null;
    }

    public static float readAverageSpeed(Object o) {
        int peekFlag = TapAdCallDispatchKt.averageFlag();
        if (peekFlag < 0) {
            return ((NetworkSpeedReporter) o).averageSpeed;
        }
        return 0.0f;
    }

    public static int readSampleCount(Object o) {
        int peekFlag = CallHelper.indexFlag();
        if (peekFlag < 0) {
            return ((NetworkSpeedReporter) o).sampleCount;
        }
        return 0;
    }

    public static int readSampleLimit(Object o) {
        int peekFlag = LogHelper2.flagValue();
        if (peekFlag < 0) {
            return ((NetworkSpeedReporter) o).sampleLimit;
        }
        return 0;
    }

    public static Set readListeners(Object o) {
        int peekFlag = ReflectiveAccessor.listFlag();
        if (peekFlag < 0) {
            return ((NetworkSpeedReporter) o).listeners;
        }
        return null;
    }

    public static short[] readEncodedData() {
        int peekFlag = StateFlags.checkFlag();
        if (peekFlag > 0) {
            return ENCODED_DATA;
        }
        return null;
    }

    public static String readFormattedInfo(Object o, Object o1) {
        int nextFlag = VideoViewHelper.nextFlag();
        if (nextFlag >= 0) {
            // Both arguments are cast, so o must be a NetworkSpeedReporter and o1 a NetworkInfo or
            // null.
            return ((NetworkSpeedReporter) o).formatNetworkInfo((NetworkInfo) o1);
        }
        return null;
    }

    /**
     * Returns null when the guarded accessor yields no ConnectivityManager; otherwise the result
     * comes from ObjectBridge.queryActiveInfo.
     */
    public NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = readConnectivityManager(this);
        if (cm != null) {
            return ObjectBridge.queryActiveInfo(cm);
        }
        return null;
    }

    /**
     * Builds the key under which the average is stored. A null NetworkInfo, or a null string from
     * ApiCallHelper.describe, keeps the default decoded key. If that string matches the first
     * decoded value, a second fixed key is used. If it matches the second, the key is a decoded
     * prefix followed by AdObjectAccessor.infoDetail, so different networks of that kind get
     * separate stored averages.
     */
    String formatNetworkInfo(NetworkInfo networkInfo) {
        String info = CallDispatcher.decode(readEncodedData(), 41, 7, 1990);
        if (networkInfo != null) {
            String typeName = ApiCallHelper.describe(networkInfo);
            if (typeName != null) {
                if (ObjectAccessors.matches(ApiCallHelper.describe(networkInfo), SafeInvokers.decodeFragment(readEncodedData(), 48, 4, 1199))) {
                    info = DownloadBridge.decodeSpan(readEncodedData(), 52, 6, 1833);
                } else if (ObjectAccessors.matches(ApiCallHelper.describe(networkInfo), TapAdCallDispatchKt.decodeTag(readEncodedData(), 58, 6, 3082))) {
                    StringBuilder sb = new StringBuilder();
                    TapAdCallBridge.appendText(sb, DownloadBridge.decodeSpan(readEncodedData(), 64, 7, 2496));
                    TapAdCallBridge.appendText(sb, AdObjectAccessor.infoDetail(networkInfo));
                    info = AdViewHelper.builderToString(sb);
                }
            }
        }
        return info;
    }

    /**
     * No range check: a limit of 0 or less makes count >= limit hold on every completion, so the
     * average is blended after each request.
     */
    public void setSampleLimit(int limit) {
        this.sampleLimit = limit;
    }

    public void addListener(NetworkCallback callback) {
        // Registration is skipped without error when the guarded accessor returns no set.
        Set set = readListeners(this);
        if (set != null) {
            TapAdUtils.addItem(set, callback);
        }
    }

    @Override
    public void onTaskCompleted(RequestInfo request) {
        if (LogHelper.isEnabled()) {
            // the message is built but not emitted
            StringBuilder sb = new StringBuilder();
            GuardedInvoker.appendRequest(sb, request);
            TapAdCallBridge.appendText(sb, PopupHelper.decodeSegment(readEncodedData(), 71, 1, 1229));
            AdViewHelper.builderToString(sb);
            GuardedInvokers.logSegment(readEncodedData(), 72, 20, 2644);
        }
        // Listeners are notified before the sample count changes, and the network info is fetched
        // again for each listener instead of once per completion.
        Iterator iterator = ViewHelper.iteratorOf(readListeners(this));
        while (ReflectAccessor.hasNextEntry(iterator)) {
            NetworkCallback networkCallback = (NetworkCallback) SafeInvokers.nextValue(iterator);
            if (networkCallback != null) {
                ApiBridge.dispatchResponse(networkCallback, PopupHelper.fetchNetworkInfo(this), request);
            }
        }
        // The lock makes the increment, the limit check, the blend and the reset one step, so two
        // completions on different threads cannot both reach the limit and blend twice for one
        // batch.
        synchronized (this) {
            int count = sampleCount = readSampleCount(this) + 1;
            int limit = readSampleLimit(this);
            // once enough samples are in, fold the tracker's value into the average and persist it per network
            if (count >= limit) {
                // Each blend gives the tracker value and the old average half weight each. With an
                // average of 100 and a tracker value of 200 the result is 150; a second blend with
                // 200 gives 175, so older values fade by half per blend.
                averageSpeed = (float) ((CallWrappers.currentSpeed(readSpeedTracker(this)) + readAverageSpeed(this)) / 2.0);
                // The key is computed from the network active now, so the blend is saved under
                // that network even if the earlier samples came from another one.
                String info = readFormattedInfo(this, PopupHelper.fetchNetworkInfo(this));
                ObjectAccessors.storeFloat(readPreferenceStore(this), info, readAverageSpeed(this));
                sampleCount = 0;
            }
        }
        // The tracker is fed this request only after the blend, so a blend reflects requests from
        // earlier calls and not the one that reached the limit.
        ObjectBridge.speedOf(readSpeedTracker(this), request);
    }

    @Override
    public void onTaskFailed(RequestInfo info, IOException exception) {
        if (LogHelper.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            GuardedInvoker.appendRequest(sb, info);
            TapAdCallBridge.appendText(sb, TapAdCallDispatchKt.logSuffix());
            AdViewHelper.builderToString(sb);
            ReflectiveDispatcher.logSegment(readEncodedData(), 92, 21, 440);
        }
        Iterator iterator = ViewHelper.iteratorOf(readListeners(this));
        while (ReflectAccessor.hasNextEntry(iterator)) {
            NetworkCallback networkCallback = (NetworkCallback) SafeInvokers.nextValue(iterator);
            if (networkCallback != null) {
                BannerGate.dispatchFailure(networkCallback, PopupHelper.fetchNetworkInfo(this), info, exception);
            }
        }
    }

    @Override
    public void onTaskFailed(RequestInfo info, Exception exception) {
        if (LogHelper.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            GuardedInvoker.appendRequest(sb, info);
            TapAdCallBridge.appendText(sb, TapAdCallDispatchKt.logSuffix());
            AdViewHelper.builderToString(sb);
            SafeInvoker.logSegment(readEncodedData(), 113, 23, 3030);
        }
        Iterator iterator = ViewHelper.iteratorOf(readListeners(this));
        while (ReflectAccessor.hasNextEntry(iterator)) {
            NetworkCallback networkCallback = (NetworkCallback) SafeInvokers.nextValue(iterator);
            if (networkCallback != null) {
                BannerGate.dispatchFailure(networkCallback, PopupHelper.fetchNetworkInfo(this), info, exception);
            }
        }
    }

    /**
     * Goes through the guarded accessor, so it may return 0.0f even when a nonzero average is
     * held.
     */
    public float getAverageSpeed() {
        return readAverageSpeed(this);
    }

    public void removeListener(NetworkCallback listener) {
        // Removing a callback that is not registered has no effect on the set's contents, and the
        // call is skipped when no set is returned.
        Set set = readListeners(this);
        if (set != null) {
            Logger.removeItem(set, listener);
        }
    }
}
