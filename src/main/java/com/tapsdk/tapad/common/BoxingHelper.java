/*
 * Wraps three calls, each behind its own AnimationUtils check: boxing a long, reading an AdInfo's
 * download finish URLs and writing a string to a Parcel. A call runs only when its check is zero
 * or more. Otherwise the read calls give null and the write does nothing, so callers must expect a
 * null result.
 */
package com.tapsdk.tapad.common;

import android.os.Parcel;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

public class BoxingHelper {
    public static Long boxLong(long value) { return AnimationUtils.state() >= 0 ? Long.valueOf(value) : null; }
    public static List getDownloadFinishUrls(Object adInfo) { return AnimationUtils.flag() >= 0 ? ((AdInfo) adInfo).downloadFinishUrls : null; }
    public static void writeString(Object parcel, Object value) { if (AnimationUtils.guard() >= 0) ((Parcel) parcel).writeString((String) value); }
}
