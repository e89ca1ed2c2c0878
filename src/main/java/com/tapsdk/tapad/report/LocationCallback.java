/*
 * Receives the result of the location request started by LocationCache.startRequest and writes it
 * straight into that cache's fields. On success it converts the platform Location into a
 * TapAdLocation, stores it and records how long the request took. On failure it logs the message
 * and clears the pending state. Either path resets requesting, so a new request can then start.
 */
package com.tapsdk.tapad.report;

import android.location.Location;

import com.tapsdk.tapad.TapAdLocation;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.download.impl.support.bridge.AccuracyReader;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.impl.task.LogWriter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper2;

/**
 * 位置回调处理
 */
class LocationCallback implements Callback {

    /**
     * The shared cache this callback updates; it is set once at construction.
     */
    final LocationCache locationCache;

    LocationCallback(LocationCache locationCache) {
        this.locationCache = locationCache;
    }

    @Override
    public void onSuccess(Object lbsLocation) {
        // The payload must be an android.location.Location, or the cast throws ClassCastException.
        onLocationReceived((Location)lbsLocation);
    }

    @Override
    public void onFail(Exception e) {
        StringBuilder sb = new StringBuilder();
        sb.append(SafeApiCalls.decode(encodedShorts, 22, 17, 815));
        // A null exception is logged with a default message rather than throwing.
        sb.append(e != null ? LogHelper2.toMessage(e) : TapAdCallDispatchKt.defaultMessage());
        LogWriter.log(sb.toString());
        // Clearing the flag without storing a location keeps the previous location in place for
        // readers.
        locationCache.requesting = false;
        locationCache.requestTime = -1;
    }


    public void onLocationReceived(Location location) {

        StringBuilder sb = new StringBuilder();
        sb.append(ObjectAccessors.decode(encodedShorts, 0, 22, 3136));
        sb.append(location);
        LogWriter.log(sb.toString());

        TapAdLocation tapAdLocation;
        double lon, lat, acc;

        // Latitude, longitude and accuracy are read through helper calls and then passed to
        // TapAdLocation in that order.
        lat = DownloadHelper.getLatitude(location);

        lon = AnimationUtils.getLongitude(location);

        acc = AccuracyReader.getAccuracy(location);

        tapAdLocation = new TapAdLocation(lat, lon, acc);
        locationCache.location = tapAdLocation;
        locationCache.requesting = false;
        // The duration is computed before requestTime is reset: a request at 1000 and a fix at
        // 1250 give a locationTime of 250.
        locationCache.locationTime = (DownloadBridge.currentTime() - locationCache.requestTime);
        locationCache.requestTime = -1;
    }

    private static final short[]  encodedShorts = new short[]{3111,3109,3124,3084,3119,3107,3105,3124,3113,3119,3118,3168,3119,3118,3091,3125,3107,3107,3109,3123,3123,3194,840,842,859,867,832,844,846,859,838,832,833,783,841,846,838,835,789 };
}
