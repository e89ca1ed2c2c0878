/*
 * Keeps the device location for the report package as one shared instance. startRequest begins one
 * asynchronous request at a time. It stores a LocationCallback that writes the fix, or clears the
 * pending state, back into this object's package-visible fields. getLocationAndTime reads the
 * result, falling back to the location given through updateLocation.
 */
package com.tapsdk.tapad.report;

import android.util.Pair;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.task.LogWriter;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

public class LocationCache {

    private TapAdLocation lastLocation;
    /**
     * Written only by LocationCallback on a successful fix; while null, readers get lastLocation
     * instead.
     */
    TapAdLocation location;
    volatile boolean requesting;
    /**
     * Milliseconds the last successful request took, or 0 after updateLocation.
     */
    long locationTime;
    /**
     * Start time of the outstanding request; -1 when none is pending.
     */
    long requestTime;
    // The latest request's callback, held here so that it lives until the fix comes: the location
    // request keeps it only weakly.
    LocationCallback callback;

    /**
     * The holder class delays creating the instance until getInstance first runs, and the JVM's
     * class initialisation makes that creation thread-safe.
     */
    static class InstanceHolder {
        public static LocationCache instance = new LocationCache();
    }


    public static LocationCache getInstance() {
        return InstanceHolder.instance;
    }


    private LocationCache() {
        this.requesting = false;
        this.requestTime = -1;
        this.locationTime = 0;
        this.location = null;
        this.lastLocation = null;
    }

    public Pair<TapAdLocation, Long> getLocationAndTime() {
        // The time paired with a lastLocation fallback is whatever locationTime holds, so it may
        // describe a different location.
        return TapAdHelpers.createPair(this.location != null ? this.location : this.lastLocation, ListItemGetter.boxLong(this.locationTime));
    }

    /**
     * 更新位置信息
     */

    public void updateLocation(TapAdLocation location) {
        // 保存好上次的位置信息
        this.lastLocation = location;
        // Clears the request duration even if a fetched location still exists, so that location is
        // then reported with time 0.
        this.locationTime = 0;
    }

    /**
     * 发起位置请求
     */

    public void startRequest() {
        // 存在并发时的处理，针对单例需要进行同步处理
        synchronized (LocationCache.class) {

            // 如果正在请求，则返回
            if (this.requesting) return;

            // 设置开始请求状态并记录时间
            this.requesting = true;
            this.requestTime = DownloadBridge.currentTime();
            LogWriter.log(ReflectionUtils.decode(encodedShorts, 0, 17, 1333));
            // 发起异步请求
            callback = new LocationCallback(this);
            TapAdBridge.requestLocation(AnimationUtils.getContext(), callback);
        }
    }

    private static final short[]  encodedShorts = new short[]{1350,1345,1364,1351,1345,1301,1362,1360,1345,1401,1370,1366,1364,1345,1372,1370,1371 };
}
