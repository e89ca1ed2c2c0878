/*
 * Returns a Location's accuracy when the state check passes, or 0f otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import android.location.Location;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class AccuracyReader {
    public static float getAccuracy(Object location) { return DispatchState.getState() >= 0 ? ((Location) location).getAccuracy() : 0f; }
}
