/*
 * Keeps one process-wide identifier in the instance held by Holder. fetchIdentifier takes a
 * one-permit semaphore and returns the cached value if set. Otherwise it reads a key-value store,
 * and failing that calls requestIdentifierWithRetry. That method reads the value by reflection,
 * falls back to a second source, saves any non-empty result and retries with growing waits.
 * setIdentifier writes a value straight into the cache and store. startLoading hands the provider
 * to IdentifierEmitter on a new thread and discards the outcome.
 */
package com.tapsdk.tapad.report;

import android.content.Context;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.misc.helper.Checks;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.meta.core.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备标识提供程序
 * <p>
 * 此类负责获取和管理设备标识符，包括：
 * 1. 通过反射读取作为主要来源
 * 2. 从键值存储读取已保存的值
 * 3. 支持重试机制和线程安全
 * 4. 自动缓存已获取的标识符
 */
public class IdentifierProvider {

    /**
     * Every key, class and method name used below is decoded from a slice of this table, given as
     * an offset, a length and a number passed to a decodeString helper.
     */
    private static final short[] ENCODED_TABLE = {784, 830, 822, 827, 786, 816, 827, 826, 819, 1490, 1489, 1534, 1486, 1472,
            1480, 1477, 515, 545, 560, 612, 555, 549, 557, 544, 612, 550, 573, 612, 523, 549, 557, 544, 513, 572, 560,
            545, 554, 560, 557, 555, 554, 524, 545, 552, 564, 545, 566, 2033, 2034, 2013, 2029, 2019, 2027, 2022, 1681,
            1693, 1695, 1756, 1670, 1686, 1665, 1756, 1670, 1683, 1666, 1686, 1680, 1756, 1691, 1692, 1670, 1687, 1664,
            1692, 1683, 1694, 1756, 1725, 1683, 1691, 1686, 1722, 1687, 1694, 1666, 1687, 1664, 3003, 3001, 2984, 2963,
            2973, 2965, 2968, 1388, 1346, 1354, 1351, 1390, 1356, 1351, 1350, 1359, 2735, 2732, 2691, 2739, 2749, 2741,
            2744, 2361, 2327, 2335, 2322, 2363, 2329, 2322, 2323, 2330, 3060, 3063, 3032, 3048, 3046, 3054, 3043};

    /**
     * Decoded at class initialisation from entries 0 to 8; keyTwo likewise takes entries 9 to 15.
     */
    private static final String keyOne = ApiCallHelper.decodeString(IdentifierProvider.encodedTable(), 0, 9, 863);

    private static final String keyTwo = TapAdCallDispatchKt.decodeString(IdentifierProvider.encodedTable(), 9, 7, 1441);
    // 缓存的标识符，volatile修饰，保证多线程可见性
    private volatile String identifier;
    // 信号量，用于线程安全的互斥访问
    private Semaphore semaphore;
    // 重试计数器
    private volatile AtomicInteger retryCounter;

    /**
     * Private, so the only instance is the one Holder creates. It starts with one semaphore permit
     * and a retry count of zero.
     */
    private IdentifierProvider() {
        this.semaphore = new Semaphore(1);
        this.retryCounter = new AtomicInteger(0);
    }

    /**
     * Recursive: each failed attempt increments retryCounter and calls itself again through
     * retryIdentifier, so the counter is both the attempt number and the wait length. For example,
     * counter 0 runs at once; after a failure it becomes 1 and waits one unit; then 2 waits two
     * units; then 3 returns empty on entry because 3 > 2. Nothing in this class resets the
     * counter, so once it passes 2 later calls return empty at once.
     */
    private String requestIdentifierWithRetry(SpHelper prefs) throws TimeoutException {
        int attempts = CallDispatcher.counterValue(retryCounterOf(this));
        String msg = TapAdCallDispatchKt.emptyString();
        // 重试次数超过上限时直接返回空值
        if (attempts > 2) {
            return msg;
        }
        try {
            // 重试时先按已重试次数等待
            if (CallDispatcher.counterValue(retryCounterOf(this)) > 0) {
                // Passes the current counter as the amount with delayUnit as the unit, so the
                // second attempt waits one unit and the third waits two.
                ApiBridge.delay(ApiCompatHelper.delayUnit(), CallDispatcher.counterValue(retryCounterOf(this)));
            }
            try {
                msg = sdkIdentifierOf(this);
            } catch (Exception | Error err) {
                StringCodec.log(DownloadBridge.messageOf(err));
            }
            // 反射读取失败时使用备用来源
            if (Checks.isEmpty(msg)) {
                Logger.log(AnimationUtils.decodeString(IdentifierProvider.encodedTable(), 16, 31, 580));
                msg = DownloadBridge.fallbackIdentifier(AnimationUtils.appContext());
            }
            if (!Checks.isEmpty(msg)) {
                // A non-empty result goes into the volatile cache and, when a store was opened, is
                // saved under a key decoded from entries 47 to 53.
                this.identifier = msg;
                if (prefs != null) {
                    CastHelper.putString(prefs, StringCodec.decodeString(IdentifierProvider.encodedTable(), 47, 7, 1922), msg);
                }
            } else {
                // Both sources came back empty: count the failure and recurse.
                CallWrappers.increment(retryCounterOf(this));
                msg = retryIdentifier(this, prefs);
            }
        } catch (Exception | Error err) {
            // A failure while waiting or saving is treated like an empty result, so it also uses
            // up one retry.
            CallWrappers.increment(retryCounterOf(this));
            msg = retryIdentifier(this, prefs);
        }
        return msg;
    }

    /**
     * Holder is loaded on first call, so the instance is created lazily.
     */
    public static IdentifierProvider getInstance() {
        return holderInstance();
    }

    /**
     * Loads a class by its decoded name and calls a decoded method on it with the application
     * context. Because invoke is given a null receiver, this succeeds only for a static method.
     * Any failure to load, look up or invoke is logged and yields an empty string, which the
     * caller treats as a cue to use the fallback.
     */
    private String readIdentifierFromSdk() {
        Class clazz;
        try {
            clazz = GuardedInvokers.loadClass(ApiHelper.decodeString(IdentifierProvider.encodedTable(), 54, 33, 1778));
        } catch (Exception e) {
            StringCodec.log(LogHelper2.wrap(e));
            return TapAdCallDispatchKt.emptyString();
        }
        String methodName = StringDecryptor.decodeString(IdentifierProvider.encodedTable(), 87, 7, 3036);
        String result;
        try {
            // 反射方法对象，用于获取标识符
            Method method = ApiHelper.getMethod(clazz, methodName, new Class[]{Context.class});
            TapAdHelpers.setAccessible(method, true);
            result = (String) TapAdCallHelper.invokeMethod(method, null, new Object[]{AnimationUtils.appContext()});
        } catch (Exception e) {
            StringCodec.log(LogHelper2.wrap(e));
            return TapAdCallDispatchKt.emptyString();
        }
        return result;
    }

    /**
     * These static helpers cast untyped arguments back to Rx or provider types; an argument of the
     * wrong type fails with ClassCastException.
     */
    public static Disposable subscribeWith(Object observable, Object onNext, Object onError) {
        return ((Observable) observable).subscribe((Consumer) onNext, (Consumer) onError);
    }

    /**
     * Called by fetchIdentifier and, for each retry, by requestIdentifierWithRetry itself.
     */
    public static String retryIdentifier(Object provider, Object prefs) throws TimeoutException {
        return ((IdentifierProvider) provider).requestIdentifierWithRetry((SpHelper) prefs);
    }

    public static String sdkIdentifierOf(Object provider) {
        return ((IdentifierProvider) provider).readIdentifierFromSdk();
    }

    public static String identifierOf(Object provider) {
        return ((IdentifierProvider) provider).identifier;
    }

    public static Scheduler newThreadScheduler() {
        return Schedulers.newThread();
    }

    public static Semaphore semaphoreOf(Object provider) {
        return ((IdentifierProvider) provider).semaphore;
    }

    public static Observable createObservable(Object source) {
        return Observable.create((ObservableOnSubscribe) source);
    }

    public static IdentifierProvider holderInstance() {
        return Holder.instance;
    }

    public static short[] encodedTable() {
        return ENCODED_TABLE;
    }

    public static Observable subscribeOnScheduler(Object observable, Object scheduler) {
        return ((Observable) observable).subscribeOn((Scheduler) scheduler);
    }

    public static AtomicInteger retryCounterOf(Object provider) {
        return ((IdentifierProvider) provider).retryCounter;
    }

    /**
     * Only one thread at a time gets past acquire, so a caller that waits usually finds the value
     * its predecessor cached. The order is cache, then store, then the retrying lookup. Any
     * Exception is logged and the value reached so far is returned. The permit is released in
     * finally.
     */
    public String fetchIdentifier() {
        String msg = TapAdCallDispatchKt.emptyString();
        try {
            ApiBridge.acquire(semaphoreOf(this));
            String cached = identifierOf(this);
            // Null and empty are both treated as missing.
            if (cached != null && CallDispatcher.lengthOf(identifierOf(this)) > 0) {
                msg = identifierOf(this);
            } else {
                if (!Checks.isInitialized()) {
                    SafeApiCalls.initialize(AnimationUtils.appContext());
                }
                SpHelper prefs = SafeInvoker.openPrefs(VideoViewHelper.decodeString(IdentifierProvider.encodedTable(), 94, 9, 1315));
                String stored = null;
                if (prefs != null) {
                    // msg is still the empty string here, so that is the default when the key is
                    // absent.
                    stored = CallHelper.getString(prefs, CallHelper.decodeString(IdentifierProvider.encodedTable(), 103, 7, 2780), msg);
                }
                if (stored != null && CallDispatcher.lengthOf(stored) > 0) {
                    this.identifier = stored;
                    msg = identifierOf(this);
                } else if (CallDispatcher.counterValue(retryCounterOf(this)) < 2) {
                    msg = retryIdentifier(this, prefs);
                }
            }
        } catch (Exception e) {
            StringCodec.log(LogHelper2.wrap(e));
        } finally {
            SafeInvoker.release(semaphoreOf(this));
        }
        return msg;
    }

    /**
     * Ignores null or empty input, so a cached value is not replaced by nothing. Unlike
     * fetchIdentifier it does not take the semaphore. It saves under a key decoded from entries
     * 119 to 125.
     */
    public void setIdentifier(String identifier) {
        if (identifier == null || CallDispatcher.lengthOf(identifier) <= 0) return;
        this.identifier = identifier;
        if (!Checks.isInitialized()) SafeApiCalls.initialize(AnimationUtils.appContext());
        SpHelper prefs = SafeInvoker.openPrefs(ExperimentUtils.decodeString(IdentifierProvider.encodedTable(), 110, 9, 2422));
        if (prefs != null) CastHelper.putString(prefs, VideoViewHelper.decodeString(IdentifierProvider.encodedTable(), 119, 7, 2951), identifier);
    }

    /**
     * Fire-and-forget: the work starts on a newly created thread when subscribeWith runs at the
     * end, and this method returns without waiting. The returned Disposable is not kept.
     */
    public void startLoading() {
        // 发射标识符结果给观察者的数据源
        IdentifierEmitter emitter = new IdentifierEmitter(this);
        Observable observable = createObservable(emitter);
        // 在新线程上执行Observable任务
        Scheduler scheduler = newThreadScheduler();
        Observable scheduled = subscribeOnScheduler(observable, scheduler);
        // 结果与错误均不做处理
        Consumer<String> wrapper = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
            }
        };
        // An error consumer is still needed, even an empty one: without it RxJava would raise
        // OnErrorNotImplementedException through RxJavaPlugins when the emitter signals an error.
        Consumer<Throwable> handler = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        };
        subscribeWith(scheduled, wrapper, handler);
    }

    /**
     * The JVM initialises Holder once, on first access and under its class-init lock, so instance
     * is created exactly once without explicit locking.
     */
    static class Holder {
        public static IdentifierProvider instance = new IdentifierProvider();
    }
}
