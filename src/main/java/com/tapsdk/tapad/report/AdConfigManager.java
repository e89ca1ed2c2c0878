/*
 * Keeps one process-wide ad configuration. It is fetched from the server on demand and cached in
 * volatile fields, so the getters can read it without locking. loadConfiguration runs all its
 * checks and the request while holding the class lock, so only one fetch runs at a time. A
 * successful response replaces the cached configuration and reports its feature flags. Server
 * errors in the 500–599 range are counted, and the third one sets loading, after which every call
 * returns what is cached. fetchConfiguration wraps the same load in an RxJava Observable through
 * ConfigSubscriber.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.modules.handler.TimeUnitBridge;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.JsonResult;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.platform.format.ReportFeatureFlagsKt;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.FeatureFlag;
import com.tapsdk.tapad.model.entities.FeatureFlags;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告配置管理器。
 * <p>
 *     用于配置的获取和存储。
 */
public class AdConfigManager {
    /**
     * Upper bound for waiting on a pending latch in loadConfiguration, passed together with the
     * unit returned by TimeUnitBridge.timeUnit().
     */
    private static final long TIMEOUT_MS = 2000L;
    /**
     * Every log line, the second createApiClient argument, the request path and the request body
     * key are read from this table by offset, length and key; inserting or removing entries shifts
     * every later offset used in loadConfiguration.
     */
    private static final short[] encodedTable = {2074, 2078, 2062, 2073, 2066, 2090, 2063, 2088, 2052, 2053, 2061, 2050, 2060,
            2078, 2073, 2058, 2079, 2050, 2052, 2053, 2104, 2066, 2053, 2056, 3079, 3083, 3082, 3074, 3085, 3075, 3089,
            3094, 3077, 3088, 3085, 3083, 3082, 3140, 3077, 3092, 3085, 3140, 3085, 3095, 3140, 3077, 3078, 3082, 3083,
            3094, 3081, 3077, 3080, 2751, 2739, 2738, 2746, 2741, 2747, 2729, 2734, 2749, 2728, 2741, 2739, 2738, 2812,
            2747, 2739, 2728, 2812, 2746, 2734, 2739, 2737, 2812, 2737, 2745, 2737, 2739, 2734, 2725, 2812, 2751, 2749,
            2751, 2740, 2745, 2984, 2973, 2956, 3005, 2968, 2991, 3000, 2999, 386, 478, 457, 454, 384, 462, 450, 451,
            459, 452, 458, 386, 458, 449, 450, 463, 460, 449, 498, 462, 450, 451, 459, 452, 458, 2401, 2409, 2408, 2405,
            2413, 2387, 2405, 2408, 2633, 2629, 2628, 2636, 2627, 2637, 2655, 2648, 2635, 2654, 2627, 2629, 2628, 2570,
            2636, 2639, 2654, 2633, 2626, 2639, 2638, 2570, 2636, 2648, 2629, 2631, 2570, 2628, 2639, 2654, 2653, 2629,
            2648, 2625, 2570, 2649, 2655, 2633, 2633, 2639, 2649, 2649, 809, 805, 804, 812, 803, 813, 831, 824, 811,
            830, 803, 805, 804, 874, 812, 815, 830, 809, 802, 815, 814, 874, 812, 824, 805, 807, 874, 804, 815, 830,
            829, 805, 824, 801, 874, 812, 811, 803, 806, 874, 825, 830, 811, 830, 831, 825, 874, 809, 805, 814, 815,
            880};

    /**
     * Set just before a request and counted down then cleared in the finally block, so it is
     * non-null only while a fetch is in progress.
     */
    private volatile CountDownLatch latch;
    /**
     * Counts server errors since the last request that ended without TapAdException; such a
     * request resets it to 0.
     */
    private final AtomicInteger counter;
    /**
     * Starts null and is only ever assigned a non-null response value, so once set it stays
     * non-null.
     */
    private volatile AdConfiguration configuration;
    /**
     * Becomes true only on the third counted server error and is not reset here; while true,
     * loadConfiguration returns the cached value without any request.
     */
    private volatile boolean loading;

    /**
     * The holder class is initialized, and the instance created, on the first access to
     * SingletonHolder.instance, which the language guarantees happens once.
     */
    static class SingletonHolder {
        public static AdConfigManager instance = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private, so the holder's instance is the only one; a null configuration makes the getters
     * return their fallback values.
     */
    private AdConfigManager() {
        configuration = null;
        loading = false;
        counter = new AtomicInteger(0);
    }

    /**
     * 获取当前配置 ID
     *
     * @return 返回配置 ID
     */
    public String getConfigId() {
        // The field is read twice, but because it never goes back to null, the second read is
        // non-null too; the id object from the configuration goes through
        // ExperimentUtils.configIdOf and then CallHelper.encodeText.
        return configuration == null
                ? TapAdCallDispatchKt.defaultString()
                : CallHelper.encodeText(ExperimentUtils.configIdOf(CastHelper.idOf(configuration)));
    }

    /**
     * 获取当前配置名称
     *
     * @return 返回配置名称
     */
    public String getConfigName() {
        // Same null fallback as getConfigId, but the name is taken from the same id object with
        // PopupHelper.nameOf.
        return configuration == null
                ? TapAdCallDispatchKt.defaultString()
                : CallHelper.encodeText(PopupHelper.nameOf(CastHelper.idOf(configuration)));
    }

    /**
     * 获取当前配置过期时间
     *
     * @return 返回配置过期时间，没有配置时返回 -1
     */
    public long getConfigExpiry() {
        return configuration == null
                ? -1L
                : ViewHelper.expiryOf(configuration);
    }

    /**
     * 获取广告配置。
     *
     * @return 返回配置
     */
    public AdConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * 加载配置接口。
     * <p>
     *     服务端多次返回错误后不再请求，直接返回当前配置。
     * <p>
     *     当配置存在，直接返回配置。
     * <p>
     *     如果还有未释放的等待标记，最多等待 2 秒，完成后直接返回配置。
     * <p>
     *     否则拉取配置，请求结束后更新配置和失败计数。
     *
     * @param config 广告配置
     * @return 返回加载的配置
     * @throws IOException 网络异常
     * @throws JSONException JSON 解析异常
     * @throws TapAdException 请求异常
     */
    public AdConfiguration loadConfiguration(TapAdConfig config) throws IOException, JSONException, TapAdException {
        // Written on every call, before the lock is taken.
        Logger.write(Logger.readSegment(
                readEncodedTable(),
                0, 24, 2155
        ));

        // Locks on the class rather than the instance, and the network request below runs inside
        // the lock, so concurrent callers block until it finishes.
        synchronized (AdConfigManager.class) {
            // Checked before the cache, so after three server errors even an empty cache returns
            // null with no request.
            if (loading) {
                AdViewHelper.logMessage(TapAdBridge.readSegment(readEncodedTable(), 24, 29, 3172));
                return configuration;
            }
            if (configuration != null) {
                Logger.write(ViewHelper.readSegment(readEncodedTable(), 53, 35, 2780));
                return configuration;
            }
            if (latch != null) {
                try {
                    // If the latch reaches zero in time, the current configuration, possibly still
                    // null, is returned; on a timeout the code falls through and starts its own
                    // request.
                    if (GuardedInvoker.awaitLatch(readLatch(this), TIMEOUT_MS, TimeUnitBridge.timeUnit())) {
                        return configuration;
                    }
                } catch (Exception ignored) {
                    return configuration;
                }
            }

            // The finally block counts this down and clears it whatever the outcome, including
            // exceptions that leave the method.
            latch = new CountDownLatch(1);

            ApiClient client = TapAdUtils.createApiClient(
                    ExperimentUtils.appContext(),
                    CallBridge.readSegment(
                            readEncodedTable(),
                            88, 8, 3068
                    )
            );
            // Headers and query parameters stay empty; only the JSON body carries data.
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> paramsMap = new HashMap<>();
            String path = LogHelper2.readSegment(readEncodedTable(), 96, 25, 429);
            JSONObject reqObject = new JSONObject();
            // The body has one entry: its key comes from the table and its value is derived from
            // the caller's TapAdConfig by AdViewHelper.configValue.
            ObjectAccessors.putValue(reqObject,
                    SafeApiCalls.readSegment(readEncodedTable(), 121, 8, 2316),
                    AdViewHelper.configValue(config)
            );
            try {
                // The anonymous TypeToken subclass carries the generic type
                // JsonResult<AdConfiguration> used for the response.
                JsonResult result = (JsonResult) AdObjectAccessor.postTyped(
                        client,
                        new TypeToken<JsonResult<AdConfiguration>>() {
                        },
                        path,
                        headers,
                        paramsMap,
                        reqObject
                );

                // A null result, or one with no value, leaves the cache unchanged but still resets
                // the failure count below.
                if (result != null && TapAdCallHelper.extractValue(result) != null) {
                    configuration = (AdConfiguration) TapAdCallHelper.extractValue(result);
                    FeatureFlags featureFlags = ReflectiveAccessor.flagsOf(configuration);
                    // Flags are reported only when the flags object exists and its list has at
                    // least one entry.
                    if (featureFlags != null && MethodBridge.sizeOf(MethodBridge.toList(ReflectiveAccessor.flagsOf(configuration))) > 0) {
                        reportFeatureFlags(
                                MethodBridge.toList(
                                        ReflectiveAccessor.flagsOf(configuration)
                                )
                        );
                    }

                    Logger.write(ReportFeatureFlagsKt.readSegment(
                            readEncodedTable(),
                            129, 42, 2602
                    ));
                }
                // Also reached when the response had no configuration.
                CompatBridge.setValue(readCounter(this), 0);
            } catch (TapAdException e) {
                StringBuilder builder = new StringBuilder();
                // The log text is a table segment followed by the error code.
                TapAdCallBridge.append(builder, ReflectionUtils.readSegment(
                        readEncodedTable(),
                        171, 52, 842
                ));
                CallDispatcher.append(builder, VideoViewHelper.errorCode(e));

                AdViewHelper.logMessage(AdViewHelper.toText(builder));

                // 服务端错误累计达到 3 次后不再请求
                if (VideoViewHelper.errorCode(e) >= 500 && VideoViewHelper.errorCode(e) < 600) {
                    // Example: errors 503, 500 and 502 in a row bring the count to 1, 2 and 3 and
                    // set loading; a 404 in between neither counts nor resets, while IOException
                    // and JSONException are not caught and leave the count unchanged.
                    int cnt = SafeInvokers.addAndGet(readCounter(this), 1);
                    if (cnt >= 3) {
                        loading = true;
                    }
                }
            } finally {
                // Releases any waiter on every path before clearing the field.
                TapAdFlags.countDown(readLatch(this));
                latch = null;
            }
        }
        return configuration;
    }

    /**
     * 记录配置中的 flag。
     *
     * @param flags flag 条目
     */
    private void reportFeatureFlags(List<FeatureFlag> flags) {
        // An entry is skipped unless both its key and its value give a positive
        // CallDispatcher.hashOf.
        for (int i = 0; i < MethodBridge.sizeOf(flags); i++) {
            FeatureFlag flag = (FeatureFlag) ListHelper.get(flags, i);
            if (CallDispatcher.hashOf(AdViewHelper.featureKey(flag)) > 0 && CallDispatcher.hashOf(TapAdCallBridge.flagValue(flag)) > 0) {
                try {
                    // A value that parses is recorded in its ReflectiveDispatcher.encodeCode form;
                    // if parsing or recording throws, the raw value is recorded under the same tag
                    // and key.
                    int code = CastHelper.parseCode(TapAdCallBridge.flagValue(flag));
                    AnimationUtils.recordEvent(ReflectionUtils.currentTag(), AdViewHelper.featureKey(flag), ReflectiveDispatcher.encodeCode(code));
                } catch (Exception e) {
                    AnimationUtils.recordEvent(ReflectionUtils.currentTag(), AdViewHelper.featureKey(flag), TapAdCallBridge.flagValue(flag));
                }
            }
        }
    }

    /**
     * Nothing loads until subscription, and each subscription runs the load again for this manager
     * and config.
     */
    public Observable<AdConfiguration> fetchConfiguration(TapAdConfig config) {
        return createObservable(
                new ConfigSubscriber(this, config)
        );
    }

    /**
     * The helpers below use raw casts: the source must be an ObservableOnSubscribe and each
     * receiver an AdConfigManager, or a ClassCastException is thrown.
     */
    public static Observable createObservable(Object source) { return Observable.create((ObservableOnSubscribe) source); }
    public static void invokeReportFeatureFlags(Object receiver, Object flags) { ((AdConfigManager) receiver).reportFeatureFlags((List) flags); }
    public static short[] readEncodedTable() { return encodedTable; }
    public static AdConfigManager readInstance() { return SingletonHolder.instance; }
    /**
     * Returns the field as it is at the time of the call, which is null when no fetch is running.
     */
    public static CountDownLatch readLatch(Object receiver) { return ((AdConfigManager) receiver).latch; }
    public static AtomicInteger readCounter(Object receiver) { return ((AdConfigManager) receiver).counter; }
    public static AdConfiguration readConfiguration(Object receiver) { return ((AdConfigManager) receiver).configuration; }
    public static boolean readLoading(Object receiver) { return ((AdConfigManager) receiver).loading; }
}
