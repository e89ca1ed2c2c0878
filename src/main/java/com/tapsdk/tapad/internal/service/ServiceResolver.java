package com.tapsdk.tapad.internal.service;

import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.dispatch.DataStoreProvider;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;

public class ServiceResolver {

    /**
     * 解析单一实例
     *
     * @param key 检索关键字
     * @param cls 目标类型
     * @param defaultValue 默认值
     * @param <T> 承载类型
     */
    public static <T> T resolve(String key, Class<T> cls, T defaultValue) {
        // A store is fetched on every call; this class caches nothing between calls.
        DataStore dataStore = DataStoreProvider.newDataStore();
        // Lookup and any fallback to defaultValue happen only inside CallDispatcher.
        return CallDispatcher.dispatch(dataStore, key, cls, defaultValue);
    }

}
