/*
 * getUrl reads an ApkUrlData's URL while AnimationUtils.state() is non-negative, else null;
 * writeLong writes into a Parcel only while AnimationUtils.flag() is non-negative, else does
 * nothing.
 */
package com.tapsdk.tapad.internal.shared.access;

import android.os.Parcel;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class DataAccessHelper {
    public static String getUrl(Object data) { return AnimationUtils.state() >= 0 ? ((TapAdResp.ApkUrlData) data).getUrl() : null; }
    public static void writeLong(Object parcel, long value) { if (AnimationUtils.flag() >= 0) ((Parcel) parcel).writeLong(value); }
}
