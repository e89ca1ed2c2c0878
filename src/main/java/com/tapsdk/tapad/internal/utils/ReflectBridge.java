package com.tapsdk.tapad.internal.utils;

import android.content.Context;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.io.stream.ErrorMessages;
import com.tapsdk.tapad.internal.download.impl.io.stream.LogTexts;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.call.TextDecoder;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.ValueDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public class ReflectBridge {

    private static volatile String configValue;
    private static volatile boolean initialized;

    private static Class<?> initClass;
    private static Class<?> apiClass;
    private static Class<?> implClass;
    private static Class<?> helperClass;
    private static Method initMethod;

    // 用于 initLatch 阻塞
    private static CountDownLatch initLatch;

    private static volatile String cachedResult = "";

    private static final short[] encodedTable = {2970, 2998, 2988, 2999, 2989, 2973, 2998, 2990, 2999, 2965, 3000, 2989, 3002, 2993, 3065, 3000, 2990, 3000, 2992, 2989, 3268, 3274, 3266, 3279, 3243, -30864, 24413, 28912, 24208, 21105, 21946, -32338, 1735, 1760, 1767, 1786, 1739, 1760, 1786, 1788, 1783, 1790, 1753, 1758, 1731, 1764, 1747, 1756, 2550, 2527, 2514, 2527, 2536, 2527, 2512, 2547, 2526, 2519, 2507, 2526, 2505, 2459, 2537, 2526, 2504, 2510, 2519, 2511, 2552, 2516, 2527, 2526, 2459, 2433, 2459, 260, 261, 286, 330, 281, 271, 286, 330, 293, 299, 291, 302, 330, 265, 271, 280, 286, 291, 260, 268, 261, 330, 264, 271, 268, 261, 280, 271, 330, 259, 260, 259, 286, 326, 330, 281, 261, 330, 286, 280, 275, 330, 286, 261, 330, 262, 261, 267, 270, 330, 267, 281, 281, 271, 286, 281, 330, 265, 271, 280, 286, 291, 260, 268, 261, 1485, 1486, 1472, 1477, 1409, 1518, 1504, 1512, 1509, 1409, 1474, 1476, 1491, 1493, 1512, 1487, 1479, 1486, 1409, 1479, 1491, 1486, 1484, 1409, 1472, 1490, 1490, 1476, 1493, 1409, 1480, 1490, 1409, 1479, 1472, 1480, 1485, 1270, 1272, 1264, 1277, 1177, -28862, 22383, 30914, 22178, 23107, 23944, -30308, 2024, 1957, 1955, 1972, 1970, 2024, 1974, 1955, 1963, 1933, 1934, 1920, 1925, 1969, 1924, 1932, 1959, 1939, 1934, 1932, 1952, 1938, 1938, 1924, 1941, 1959, 1928, 1933, 1924, 1985, 1927, 1920, 1928, 1933, 1924, 1925, 1350, 1354, 1352, 1291, 1351, 1360, 1355, 1291, 1352, 1356, 1356, 1361, 1352, 1345, 1356, 1345, 1291, 1350, 1354, 1367, 1344, 1291, 1391, 1385, 1356, 1351, 1367, 1348, 1367, 1372, 823, 827, 825, 890, 822, 801, 826, 890, 825, 829, 829, 800, 825, 816, 829, 816, 890, 823, 827, 806, 817, 890, 793, 816, 829, 816, 775, 816, 831, 796, 817, 824, 804, 817, 806, 453, 482, 485, 504, 463, 489, 510, 504, 447, 394, 411, 431, 425, 459, 399, 388, 389, 460, 415, 459, 389, 398, 398, 399, 459, 391, 388, 394, 399, 459, 392, 398, 409, 415, 600, 596, 598, 533, 601, 590, 597, 533, 598, 594, 594, 591, 598, 607, 594, 607, 533, 594, 597, 591, 606, 585, 605, 602, 600, 606, 584, 533, 626, 626, 607, 606, 597, 591, 594, 605, 594, 606, 585, 631, 594, 584, 591, 606, 597, 606, 585, 3056, 3068, 3070, 3005, 3057, 3046, 3069, 3005, 3070, 3066, 3066, 3047, 3070, 3063, 3066, 3063, 3005, 3066, 3069, 3047, 3062, 3041, 3061, 3058, 3056, 3062, 3040, 3005, 3034, 3063, 3008, 3046, 3043, 3043, 3071, 3066, 3062, 3041, 1529, 1525, 1527, 1460, 1528, 1519, 1524, 1460, 1513, 1519, 1514, 1514, 1526, 1523, 1535, 1512, 1460, 1491, 1491, 1534, 1535, 1524, 1518, 1523, 1532, 1523, 1535, 1512, 1494, 1523, 1513, 1518, 1535, 1524, 1535, 1512, 3180, 3168, 3170, 3105, 3181, 3194, 3169, 3105, 3196, 3194, 3199, 3199, 3171, 3174, 3178, 3197, 3105, 3142, 3179, 3164, 3194, 3199, 3199, 3171, 3174, 3178, 3197, 750, 738, 736, 675, 751, 760, 739, 675, 736, 740, 740, 761, 736, 745, 740, 745, 675, 750, 738, 767, 744, 675, 708, 708, 745, 744, 739, 761, 740, 747, 740, 744, 767, 705, 740, 766, 761, 744, 739, 744, 767, 2028, 2016, 2018, 1953, 2029, 2042, 2017, 1953, 2018, 2022, 2022, 2043, 2018, 2027, 2022, 2027, 1953, 2044, 2042, 2047, 2047, 2019, 2022, 2026, 2045, 1953, 1990, 2027, 2012, 2042, 2047, 2047, 2019, 2022, 2026, 2045};

    // 用于防止并发初始化
    private static final Semaphore lock = new Semaphore(1);

    /**
     * Hands out the value cached from the proxy callback, starting a load and waiting for it only
     * while nothing is cached. The whole call runs under the one-permit semaphore, so concurrent
     * callers are served one at a time. Any failure is reported and yields the empty-string
     * result.
     */
    public static String load(Context context) {
        String result = TapAdCallDispatchKt.emptyString();

        try {
            ApiBridge.acquire(getLock());
            if (!isInitialized()) {
                LogHelper2.init(context);
            }
            // When any of the three classes is missing, this returns early with the empty result;
            // the finally block still releases the permit.
            if (getInitClass() == null || getImplClass() == null || getApiClass() == null) {
                Logger.log(CastHelper.decodeText(getEncodedTable(), 20, 12, 3211));
                return result;
            }

            // A fresh latch with count 1 is made before any attempt starts, so both the proxy
            // callback and the final failed attempt count down this call's latch, not an older
            // one.
            initLatch = new CountDownLatch(1);
            if (ReflectiveDispatcher.isEmpty(getCachedResult())) {
                // Two attempts in total. For example, if both attempts fail, the count goes 2 to 1
                // to 0 and the latch is released once, after the second attempt.
                retryLoadSafely(context, 2);
                try {
                    // The wait is bounded, so a callback that never arrives costs at most this
                    // timeout. An interrupt is reported and the method goes on to return whatever
                    // is cached.
                    GuardedInvoker.awaitLatch(getInitLatch(), 5L, ApiCompatHelper.getTimeUnit());
                } catch (InterruptedException e) {
                    AdViewHelper.reportError(MethodBridge.wrapThrowable(e));
                }
                Logger.log(LogTexts.decodeText(getEncodedTable(), 0, 20, 3033));
            }

            // This may still be empty if the wait timed out or no callback carried a value.
            result = getCachedResult();
        } catch (Throwable e) {
            AdViewHelper.reportError(ErrorMessages.toMessage(e));
        } finally {
            DownloadBridge.release(getLock());
        }

        return result;
    }

    // Any result code other than the two checked below leads to another attempt;
    // the latch is released once the attempts are used up.
    private static void retryLoad(Context context, int retryCount) {
        // Zero means the attempts are used up. The caller that decremented to zero releases the
        // latch.
        if (retryCount == 0) return;

        try {
            if (getHelperClass() != null) {
                Class<?> helper = getHelperClass();
                Method setHandler = ApiHelper.findMethod(
                        helper,
                        ReflectionUtils.decodeText(getEncodedTable(), 32, 9, 1678),
                        new Class[]{Context.class}
                );
                // The null receiver means a static method on the helper class. It runs on every
                // attempt, before the init call.
                TapAdCallHelper.invokeMethod(setHandler, null, new Object[]{context});
            }

            InvocationHandler handlerProxy = new ProxyHandler();
            Class<?> initClassLocal = getInitClass();
            Method initMethodLocal = ApiHelper.findMethod(
                    initClassLocal,
                    CallBridge.decodeText(getEncodedTable(), 41, 7, 1719),
                    new Class[]{Context.class, ReflectiveAccessor.getClassType(), getImplClass()}
            );

            Object appExtra = DownloadHelper.getExtra();
            // Calls made on this proxy of the impl class are routed to ProxyHandler, which fills
            // the cached result.
            Object implProxy = SafeInvoker.newProxy(
                    ApiCallHelper.getClassLoader(context),
                    new Class[]{getImplClass()},
                    handlerProxy
            );

            // The return value is cast to Integer and unboxed. A non-Integer or null result throws
            // and is handled as a failed attempt in the catch below.
            int result = ValueDispatcher.intValue((Integer) TapAdCallHelper.invokeMethod(initMethodLocal, null, new Object[]{context, appExtra, implProxy}));
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, VideoViewHelper.decodeText(getEncodedTable(), 48, 27, 2491));
            CallDispatcher.appendInt(builder, result);
            Logger.log(AdViewHelper.buildString(builder));

            // For the two accepted codes the latch is not counted down here. The waiter is
            // released by ProxyHandler or by the timeout.
            if (result != 1008614 && result != 1008610) {
                retryCount--;
                // The nested attempt runs before the check below, so only the innermost caller,
                // the one that reaches zero, counts down.
                retryLoadSafely(context, retryCount);
                if (retryCount == 0) {
                    TapAdFlags.countDown(getInitLatch());
                }
            }
        } catch (Throwable e) {
            AdViewHelper.reportError(ErrorMessages.toMessage(e));
            // This follows the same countdown rule as a bad result code: one fewer attempt, and
            // the latch is released when none remain.
            int remaining = retryCount - 1;
            retryLoadSafely(context, remaining);
            if (remaining == 0) {
                TapAdFlags.countDown(getInitLatch());
            }
        }
    }


    /**
     * A null context returns without setting the initialized flag, so a later call can still run
     * initialization.
     */
    public static void initialize(Context context) {
        if (context == null) {
            return;
        }
        loadIfNeeded();
        if (getInitClass() == null || getImplClass() == null || getApiClass() == null) {
            Logger.log(ApiCompatHelper.decodeText(getEncodedTable(), 177, 12, 1209));
            // The flag is set even when the classes are missing or the init method was not found.
            // This keeps fetchConfig from repeating initialization.
            initialized = true;
            return;
        }
        if (getInitMethod() == null) {
            initialized = true;
            return;
        }

        String configStr = null;
        try {
            configStr = getConfigValue();
            if (ReflectiveDispatcher.isEmpty(configStr)) {
                Logger.log(AdViewHelper.decodeText(getEncodedTable(), 75, 65, 362));
                // This is the fallback when no config value is set. The init method is still
                // invoked even if this also comes back empty.
                configStr = CastHelper.loadSource(context);
                if (ReflectiveDispatcher.isEmpty(configStr)) {
                    Logger.log(ApiHelper.decodeText(getEncodedTable(), 140, 37, 1441));
                }
            }
            TapAdCallHelper.invokeMethod(getInitMethod(), null, new Object[]{context, configStr});
        } catch (Throwable e) {
            AdViewHelper.reportError(ErrorMessages.toMessage(e));
        }

        // This is set after a failed invoke as well. Initialization runs at most once per
        // successful flag set.
        initialized = true;
    }

    /**
     * The asset path is the resource path plus a fixed suffix. Every line read gets a trailing
     * '\n', so the text ends with a newline. Any failure returns the empty string.
     */
    public static String readAssetText(Context context) {
        try {
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, SafeInvokers.getResourcePath(context));
            TapAdCallBridge.append(builder, ValueDispatcher.decodeText(getEncodedTable(), 189, 9, 1990));
            String bridgePath = AdViewHelper.buildString(builder);
            try (InputStream inputStream = DownloadHelper.openAsset(SafeInvoker.getAssetManager(context), bridgePath);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = ViewHelper.readLine(reader)) != null) {
                    TapAdCallBridge.append(sb, line);
                    MethodBridge.appendChar(sb, '\n');
                }
                return AdViewHelper.buildString(sb);
            }
        } catch (Exception e) {
            AdViewHelper.reportError(AnimationUtils.decodeText(getEncodedTable(), 198, 27, 2017));
        }
        return TapAdCallDispatchKt.emptyString();
    }

    /**
     * If the init class fails to load, the method returns at once and the impl, api and helper
     * classes stay unset.
     */
    private static void loadClasses() {
        String helperName = GuardedInvoker.decodeText(getEncodedTable(), 225, 30, 1317);

        Class<?> loaded;
        try {
            loaded = initClass = GuardedInvokers.loadClass(ObjectAccessors.decodeText(getEncodedTable(), 255, 35, 852));
        } catch (Throwable e) {
            AdViewHelper.reportError(ErrorMessages.toMessage(e));
            return;
        }

        try {
            // A missing init method is only logged. initialize then sees null and skips the
            // invoke.
            initMethod = LogHelper2.findMethod(loaded, CallHelper.decodeText(getEncodedTable(), 290, 8, 396), new Class[]{Context.class, String.class});
        } catch (NoSuchMethodException e) {
            Logger.log(ApiCallHelper.decodeText(getEncodedTable(), 298, 26, 491));
        }

        // There are three candidate pairs for the impl and api classes, tried in order. Only the
        // second and third pairs also load the helper class. A field assigned before a failing
        // load in the same block keeps its value until a later block overwrites it.
        try {
            implClass = GuardedInvokers.loadClass(SafeApiCalls.decodeText(getEncodedTable(), 324, 47, 571));
            apiClass = GuardedInvokers.loadClass(ReflectiveAccessor.decodeText(getEncodedTable(), 371, 38, 2963));
        } catch (Exception ignored) {
            try {
                implClass = GuardedInvokers.loadClass(SafeApiCalls.decodeText(getEncodedTable(), 409, 36, 1434));
                apiClass = GuardedInvokers.loadClass(Logger.decodeText(getEncodedTable(), 445, 27, 3087));
                helperClass = GuardedInvokers.loadClass(helperName);
            } catch (Exception ignored2) {
                try {
                    implClass = GuardedInvokers.loadClass(VideoViewHelper.decodeText(getEncodedTable(), 472, 41, 653));
                    apiClass = GuardedInvokers.loadClass(GuardedInvokers.decodeText(getEncodedTable(), 513, 36, 1935));
                    helperClass = GuardedInvokers.loadClass(helperName);
                } catch (Exception ignored3) {
                }
            }
        }
    }

    // Each accessor below checks a guard value before handing out the field.
    public static boolean isInitialized() {
        // A guard failure returns null or false here. Callers treat that exactly like a class that
        // never loaded, so the comparison in each accessor must stay as written.
        return ReflectionUtils.getGuard() > 0 && initialized;
    }

    public static Class getInitClass() {
        return ApiHelper.getGuard() > 0 ? initClass : null;
    }

    public static Class getHelperClass() {
        return ReflectionUtils.getGuard() >= 0 ? helperClass : null;
    }

    public static String getConfigValue() {
        return GuardedInvokers.getGuard() < 0 ? configValue : null;
    }

    public static Class getImplClass() {
        return CallHelper.getGuard() < 0 ? implClass : null;
    }

    public static CountDownLatch getInitLatch() {
        return CastHelper.getGuard() < 0 ? initLatch : null;
    }

    public static short[] getEncodedTable() {
        short[] numArr = ReflectiveCalls.getGuard() >= 0 ? encodedTable : null;
        return numArr;
    }

    public static String getCachedResult() {
        return StringDecryptor.getGuard() >= 0 ? cachedResult : null;
    }

    public static Semaphore getLock() {
        Semaphore semaphore = ObjectBridge.getGuard() >= 0 ? lock : null;
        return semaphore;
    }

    public static Method getInitMethod() {
        return LogHelper.getGuard() >= 0 ? initMethod : null;
    }

    public static void loadIfNeeded() {
        if (GuardedInvoker.getGuard() > 0) {
            loadClasses();
        }
    }

    /**
     * Attempts run only while this guard is at most zero. Otherwise nothing runs and fetchConfig
     * waits out the full timeout.
     */
    public static void retryLoadSafely(Object context, int retryCount) {
        if (ReflectiveAccessor.getGuard() <= 0) {
            retryLoad((Context) context, retryCount);
        }
    }

    public static Class getApiClass() {
        return ReflectionUtils.getGuard() > 0 ? apiClass : null;
    }

    /**
     * Handles the impl-proxy calls. Only two method names are acted on, and every call returns
     * null.
     */
    static class ProxyHandler implements InvocationHandler {

        private static final short[] encodedNames = {2339, 2306, 2367, 2329, 2332, 2332, 2307, 2334, 2328, 2346, 2340, 2348, 2337, 2431, 2938, 2936, 2921, 2898, 2908, 2900, 2905, 284, 285, 288, 262, 259, 259, 284, 257, 263};

        public static short[] getEncodedNames() {
            short[] numArr = TapAdCallHelper.getGuard() >= 0 ? encodedNames : null;
            return numArr;
        }

        public static Class getApiClass() {
            return AnimationUtils.getGuard() > 0 ? ReflectBridge.getApiClass() : null;
        }

        public static CountDownLatch getLatch() {
            return AnimationUtils.getGuard() > 0 ? ReflectBridge.getInitLatch() : null;
        }

        public static String getCachedResult() {
            return CallWrappers.getGuard() <= 0 ? ReflectBridge.getCachedResult() : null;
        }

        public static String setCachedResult(Object obj) {
            // This writes the volatile outer field from the callback thread; fetchConfig reads it
            // after the latch is released or the wait times out.
            return LogHelper2.getGuard() <= 0 ? (ReflectBridge.cachedResult = (String) obj) : null;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String firstCallbackName = TapAdInvoker.decodeText(getEncodedNames(), 0, 9, 2412);
            boolean isFirstCallback;
            try {
                // If the method name cannot be read, the latch is still released so fetchConfig
                // does not wait for the timeout.
                isFirstCallback = ObjectAccessors.areEqual(firstCallbackName, TapAdCallHelper.getMethodName(method));
            } catch (Throwable error) {
                AdViewHelper.reportError(ErrorMessages.toMessage(error));
                TapAdFlags.countDown(getLatch());
                return null;
            }
            String logPrefix = TextDecoder.decodeText(getEncodedNames(), 9, 5, 2373);
            String getterName = ObjectAccessors.decodeText(getEncodedNames(), 14, 7, 2845);

            try {
                if (isFirstCallback) {
                    // The first argument tells whether the second one carries a value
                    if (ViewHelper.unboxBoolean((Boolean) args[0])) {
                        // The value comes from a no-argument method of the api class called on
                        // args[1], and is cast to String.
                        setCachedResult((String) TapAdCallHelper.invokeMethod(ApiHelper.findMethod(getApiClass(), getterName, new Class[0]), args[1], new Object[0]));
                        StringBuilder builder = new StringBuilder();
                        TapAdCallBridge.append(builder, logPrefix);
                        TapAdCallBridge.append(builder, getCachedResult());
                        Logger.log(AdViewHelper.buildString(builder));
                    }
                } else {
                    String secondCallbackName = ViewHelper.decodeText(getEncodedNames(), 21, 9, 371);
                    if (!ObjectAccessors.areEqual(secondCallbackName, TapAdCallHelper.getMethodName(method))) {
                        // Any other method name returns without touching the latch.
                        return null;
                    }
                    // For this callback the object holding the value is args[0].
                    setCachedResult((String) TapAdCallHelper.invokeMethod(ApiHelper.findMethod(getApiClass(), getterName, new Class[0]), args[0], new Object[0]));
                    StringBuilder builder = new StringBuilder();
                    TapAdCallBridge.append(builder, logPrefix);
                    TapAdCallBridge.append(builder, getCachedResult());
                    Logger.log(AdViewHelper.buildString(builder));
                }
                // This is reached for both handled callbacks, including the first one when it
                // carries no value, so the waiter is released either way.
                TapAdFlags.countDown(getLatch());
            } catch (Throwable error) {
                AdViewHelper.reportError(ErrorMessages.toMessage(error));
                TapAdFlags.countDown(getLatch());
                return null;
            }
            return null;
        }
    }
}
