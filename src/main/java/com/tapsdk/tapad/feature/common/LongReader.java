/*
 * Casts an Object to TapAdResp.Ad or Parcel and reads from it when its AnimationUtils check is
 * non-negative, else gives null or 0L. A skipped readLong leaves the Parcel's position where it
 * was.
 */
package com.tapsdk.tapad.feature.common;

import android.os.Parcel;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class LongReader {
    public static List getInstalledMonitorUrls(Object ad) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Ad) ad).getInstalledMonitorUrlsList() : null; }
    public static long readLong(Object parcel) { return AnimationUtils.flag() >= 0 ? ((Parcel) parcel).readLong() : 0L; }
}
