/*
 * Keeps string key-value pairs in a thread-safe in-memory map in front of a helper object created
 * in the constructor. Reads try the map first; on a miss they read from the helper with a default
 * value and store the result in the map. Writes go to both the map and the helper, and remove and
 * clear act on both. Instance fields are reached through static accessors that take the store as
 * an Object and return null unless a check value passes. The context is held in one static field
 * shared by all instances.
 */
package com.tapsdk.tapad.internal.storage;

import android.content.Context;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.app.ContextHelper;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dispatch.SpHelper;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.interop.util.Defaults;
import com.tapsdk.tapad.internal.lib.common.CommonCalls;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 带内存缓存的键值存储实现
 */
public final class SharedStore implements Store {

    // 编码后的字符串数据
    private static final short[] ENCODED = {1984, 2042, 2046, 2019, 2047, 2038, 2000, 2034, 2032, 2043, 2038, 1183, 1189,
            1185, 1212, 1184, 1193, 1167, 1197, 1199, 1188, 1193};
    /**
     * Built from the first 11 elements of ENCODED (offset 0, length 11) with key 1939.
     */
    public static final String TAG = PopupHelper.decode(getEncoded(), 0, 11, 1939);

    /**
     * Volatile and static, so each constructor call with a non-null context replaces the value
     * seen by every instance and thread.
     */
    private static volatile Context appContext = null;

    private SpHelper sp;
    private final Map<String, String> cache = new ConcurrentHashMap<>();

    public SharedStore(Context context) {
        if (context != null) {
            appContext = ContextHelper.resolve(context);
            boolean flag = CallDispatcher.check();
            if (!flag) {
                CommonCalls.attach(getAppContext());
            }
            // Uses elements 11 to 21 of ENCODED. A null context skips this, leaving sp null, so
            // put stores nothing and get returns only the default.
            sp = SafeInvoker.create(ApiCallHelper.decode(getEncoded(), 11, 11, 1228));
        }
    }

    /**
     * @return 应用上下文参数
     */
    public static Context getAppContext() {
        Context context = null;
        // The stored context is returned only when the check value is negative; otherwise the
        // result is null.
        int flag = CastHelper.checkValue();
        if (flag < 0) {
            context = appContext;
        }
        return context;
    }

    /**
     * Casts callback to SharedStore, so another type throws ClassCastException once the check
     * passes.
     */
    public static SpHelper getSp(Object callback) {
        SpHelper spHelper = null;
        int flag = ObjectBridge.checkValue();
        if (flag >= 0) {
            spHelper = ((SharedStore) callback).sp;
        }
        return spHelper;
    }

    public static Map getCache(Object callback) {
        Map map = null;
        int flag = CallHelper.checkValue();
        if (flag > 0) {
            map = ((SharedStore) callback).cache;
        }
        return map;
    }

    public static short[] getEncoded() {
        short[] sArr = null;
        int flag = CallBridge.checkValue();
        if (flag >= 0) {
            sArr = ENCODED;
        }
        return sArr;
    }

    @Override
    public void remove(String key) {
        // The cache entry is removed even when the helper is null.
        CommonCalls.remove(getCache(this), key);
        SpHelper sp = getSp(this);
        if (sp != null) {
            VideoViewHelper.remove(sp, key);
        }
    }

    @Override
    public void put(String key, String value) {
        SpHelper sp = getSp(this);
        // With no helper, neither the cache nor the helper is written, so the cache never gets a
        // value this method did not also hand to the helper.
        if (sp != null) {
            PopupHelper.put(getCache(this), key, value);
            SafeInvokers.put(getSp(this), key, value);
        }
    }

    @Override
    public String get(String key) {

        SpHelper sp = getSp(this);
        // Returned unchanged when the helper is null.
        String defaultValue = Defaults.defaultValue();
        if (sp != null) {
            String cacheValue;

            // NOTE 优先尝试读取内存缓存
            boolean existKey = ApiCallHelper.containsKey(getCache(this), key);
            if (existKey) {
                cacheValue = (String) CastHelper.get(getCache(this), key);
            } else {
                // A missing key's default is cached too, so later reads skip the helper until
                // remove or clear drops that entry.
                cacheValue = ApiHelper.getString(getSp(this), key, defaultValue);
                PopupHelper.put(getCache(this), key, cacheValue);
            }
            defaultValue = cacheValue;
        }
        return defaultValue;
    }

    @Override
    public void clear() {

        // The cache is cleared first and regardless of the helper, so no stale entry outlives a
        // clear.
        BannerGate.clear(getCache(this));
        SpHelper sp = getSp(this);
        if (sp != null) {
            CallBridge.clear(sp);
        }
    }

}
