/*
 * Keeps a process-wide map from integer keys to ad event listeners, so code that receives ad
 * playback events can find the listener registered for a key. The get, put and remove methods each
 * take the map from getCache and pass it to a helper that does the map operation.
 */
package com.tapsdk.tapad.internal;

import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    private static final ConcurrentHashMap<Integer, AdEventListener> cache = new ConcurrentHashMap<>();
    public static AdEventListener get(Integer key){
        return (AdEventListener) com.tapsdk.tapad.internal.net.select.ApiCompatHelper.getValue(getCache(), key);
    }

    public static void put(Integer key, AdEventListener value){
        com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.put(getCache(), key, value);
    }

    public static void remove(Integer key){
        com.tapsdk.tapad.f.bridge.CallBridge.remove(getCache(), key);
    }

    /**
     * Hands out the static map only while DownloadBridge.probe() is negative; otherwise it returns
     * null, and that null is what get, put and remove pass on to their helpers.
     */
    public static ConcurrentHashMap getCache() {
        return com.tapsdk.tapad.internal.download.DownloadBridge.probe() < 0 ? AdCache.cache
                : null;
    }

    public interface AdEventListener {
        // 打开广告
        void onAdShow();
        // 跳过视频播放
        void onSkippedVideo();
        // 关闭广告
        void onAdClose();
        // 视频播放完成
        void onVideoComplete();
        // 视频播放出错
        void onVideoError();
        // 关联激励激活
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
