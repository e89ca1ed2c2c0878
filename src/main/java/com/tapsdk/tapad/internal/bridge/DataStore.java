/*
 * A process-wide key-value store that keeps values in a ConcurrentHashMap in front of a persistent
 * SpHelper backend. get checks the map first, then reads an Integer, String or Long from the
 * backend and copies it into the map. put writes to the map first, then to the backend, choosing
 * the write by the value's class. Both return at once when AnimationUtils.getContext() is null.
 */
package com.tapsdk.tapad.internal.bridge;

import com.tapsdk.tapad.exceptions.ExceptionHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.dispatch.IntConverter;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.misc.helper.StateHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;

import java.util.concurrent.ConcurrentHashMap;

public class DataStore {
    // Encoded string data.
    private static final short[] shortTable = new short[]{
            0x0920,
            0x0905,
            0x0924,
            0x0919,
            0x0911,
            0x0904,
            0x0913,
            0x0908,
            0x090c,
            0x0904,
            0x090f,
            0x0915,
            0x08f7,
            0x08d2,
            0x08f3,
            0x08ce,
            0x08c6,
            0x08d3,
            0x08c4,
            0x08df,
            0x08db,
            0x08d3,
            0x08d8,
            0x08c2,
    };

    private static final String cacheKey = CallDispatcher.decode(getShortTable(), 0, 12, 0x961);
    /**
     * In-memory cache shared by get and put; ConcurrentHashMap lets concurrent callers use it
     * without extra locking.
     */
    ConcurrentHashMap<String, Object> valueMap;
    /**
     * Stays null when no context existed at construction; get then returns defaults for uncached
     * keys and put updates only the map.
     */
    SpHelper backend;

    /**
     * Runs once, through InstanceHolder, so the backend is set up only if a context is present at
     * first access; a context that appears later never fills it in.
     */
    private DataStore() {
        valueMap = new ConcurrentHashMap<>();
        if (AnimationUtils.getContext() != null) {
            if (!StateHelper.isEnabled()) {
                SafeApiCalls.init(AnimationUtils.getContext());
            }
            backend = SafeInvoker.getSpHelper(AnimationUtils.getPrefs(getShortTable(), 12, 12, 0x8b6));
        }
    }

    static class InstanceHolder {
        /**
         * Holder idiom: the instance is created on first use of InstanceHolder, and JVM class
         * initialisation keeps that single and thread-safe.
         */
        static DataStore instance = new DataStore();
    }

    public static DataStore getInstance() {
        // Returns null when StateHelper.sizeOf() is not positive, so callers must check the
        // result.
        return StateHelper.sizeOf() > 0 ? InstanceHolder.instance : null;
    }

    public static DataStore get() {
        return getInstance();
    }

    public static ConcurrentHashMap getValueMap(Object instance) {
        return LogHelper.getLevel() >= 0 ? ((DataStore) instance).valueMap : null;
    }

    public static short[] getShortTable() {
        return CallDispatcher.getState() > 0 ? shortTable : null;
    }

    public static SpHelper getBackend(Object instance) {
        return ExperimentUtils.getState() > 0 ? ((DataStore) instance).backend : null;
    }

    /**
     * Empties the cache, then hands the backend, if any, to CallBridge.clearPrefs.
     */
    public void close() {
        AnimationUtils.clear(getValueMap(this));
        SpHelper helper = getBackend(this);
        if (helper != null) {
            CallBridge.clearPrefs(helper);
        }
    }

    /**
     * Lookup order is cache, then backend. Example: if put stored Integer 5 under "k", get("k",
     * Integer.class, 0) returns 5 without reading the backend. A key missing from the backend, a
     * type other than Integer, String or Long, or any Throwable gives defaultValue, and nothing is
     * cached.
     */
    public <T> T get(String key, Class<T> classType, T defaultValue) {
        if (AnimationUtils.getContext() == null) {
            return defaultValue;
        }
        if (ApiCompatHelper.containsKey(getValueMap(this), key)) {
            return (T) ApiBridge.castTo(classType, ApiCompatHelper.get(getValueMap(this), key));
        }

        SpHelper helper = getBackend(this);
        if (helper == null) {
            return defaultValue;
        }

        try {
            if (TapAdBridge.hasKey(helper, key)) {
                if (SafeInvoker.isAssignable(Integer.class, classType)) {
                    //数据类型和原值类型不匹配
                    assert defaultValue instanceof Integer;
                    Integer value = ReflectiveDispatcher.box(ApiCallHelper.getInt(getBackend(this), key,
                            IntConverter.unboxInt((Integer) defaultValue)));
                    // Caching the value read means later gets for this key skip the backend.
                    ReflectionUtils.putValue(getValueMap(this), key, value);
                    return (T) ApiBridge.castTo(classType, value);
                }

                if (SafeInvoker.isAssignable(String.class, classType)) {
                    assert defaultValue instanceof String;
                    String value = CallHelper.getString(getBackend(this), key, ExceptionHelper.toStringValue(defaultValue));
                    ReflectionUtils.putValue(getValueMap(this), key, value);
                    return (T) ApiBridge.castTo(classType, value);
                }

                if (SafeInvoker.isAssignable(Long.class, classType)) {
                    assert defaultValue instanceof Long;
                    Long value = ReflectAccessor.getLong(getBackend(this), key,
                            MethodBridge.toLong((Long) defaultValue));
                    ReflectionUtils.putValue(getValueMap(this), key, value);
                    return (T) ApiBridge.castTo(classType, value);
                }
            }
        } catch (Throwable ignore) {
        }
        return defaultValue;
    }

    /**
     * Null or empty keys are ignored. Other values are cached even when there is no backend or
     * their type is unsupported, in which case they live only in memory.
     */
    public <T> void put(String key, T value) {
        if (AnimationUtils.getContext() == null) return;

        if (key != null && CallDispatcher.lengthOf(key) != 0) {
            ReflectionUtils.putValue(getValueMap(this), key, value);
            try {
                if (getBackend(this) == null) {
                    return;
                }

                Class valueClass = CallBridge.classOf(value);
                // The class arguments come in the opposite order to those in get, with the value's
                // class first.
                if (SafeInvoker.isAssignable(valueClass, Integer.class)) {
                    assert value instanceof Integer;
                    ExperimentUtils.putIntValue(getBackend(this), key,
                            IntConverter.unboxInt((Integer) value));
                    return;
                }
                if (SafeInvoker.isAssignable(valueClass, String.class)) {
                    assert value instanceof String;
                    CastHelper.putString(getBackend(this), key, ExceptionHelper.toStringValue(value));
                    return;
                }
                if (SafeInvoker.isAssignable(valueClass, Long.class)) {
                    assert value instanceof Long;
                    CallBridge.putLong(getBackend(this), key, MethodBridge.toLong((Long) value));
                    return;
                }
            } catch (NullPointerException ignore) {
            }
        }
    }
}
