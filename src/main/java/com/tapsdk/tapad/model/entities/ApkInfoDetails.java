/*
 * Holds the metadata of an installable package (name, size, md5, version code and name,
 * identifier, and a list of download URL entries) as immutable fields, built either from a JSON
 * object or from a Parcel. The JSON constructor reads each field under a key decoded from a slice
 * of the shared encodedData table. It then turns each element of a JSON array into an ApkUrlInfo.
 * writeToParcel and the Parcel constructor must keep the same field order for a round trip to
 * work. toString reuses the same table for its labels.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.helper.ParcelHelper;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is final and set once in a constructor, so an instance does not change after
 * construction, apart from filling its URL list during construction.
 */
public class ApkInfoDetails implements Parcelable {

    public final long size;

    public final String md5;

    public final List<ApkUrlInfo> apkUrlInfoList;

    public final String identifier;

    public final String name;

    public final int versionCode;

    public final String versionName;

    // Encoded string data, read through the decode helpers
    private static final short[] encodedData = new short[]{571, 564, 568, 560, 936, 946, 929, 958, 1795, 1802, 1883, 1934, 1949, 1930, 1931, 1937, 1943,
            1942, 1959, 1947, 1943, 1948, 1949, 476, 463, 472, 473, 451, 453, 452, 501, 452, 459, 455, 463, 620, 609, 608, 619,
            625, 620, 611, 620, 608, 631, 936, 953, 930, 918, 956, 955, 933, 954, 783, 830, 805, 775, 800, 808, 801, 778, 811,
            826, 815, 807, 802, 829, 821, 800, 815, 803, 811, 883, 873, 1092, 1096, 1051, 1025, 1042, 1037, 1109, 2626, 2638,
            2563, 2570, 2651, 2643, 2633, 1014, 1018, 940, 959, 936, 937, 947, 949, 948, 921, 949, 958, 959, 999, 596, 600,
            526, 541, 522, 523, 529, 535, 534, 566, 537, 533, 541, 581, 607, 874, 870, 815, 802, 803, 808, 818, 815, 800, 815,
            803, 820, 891, 865, 1925, 1929, 1992, 2009, 1986, 2044, 2011, 1989, 2016, 1991, 1999, 1990, 2021, 1984, 2010, 2013,
            1940};

    /**
     * Parcel-based transfer rebuilds instances through this creator, which hands the Parcel to the
     * protected constructor below.
     */
    public static final Creator<ApkInfoDetails> CREATOR = new Creator<ApkInfoDetails>() {
        @Override
        public ApkInfoDetails createFromParcel(Parcel source) {
            return new ApkInfoDetails(source);
        }

        @Override
        public ApkInfoDetails[] newArray(int size) {
            return new ApkInfoDetails[size];
        }
    };

    /**
     * Every decode call in this class reads its slice from this one array, so the offsets used
     * below depend on its exact contents and order.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * The reads follow the same sequence as the writes in writeToParcel: name, size, md5,
     * versionCode, versionName, identifier, then the URL list. Reordering either side makes later
     * values land in the wrong fields.
     */
    protected ApkInfoDetails(Parcel in) {
        // The final list is created empty before the typed-list read, which fills this instance's
        // list rather than assigning a new one.
        apkUrlInfoList = new ArrayList<>();
        name = Logger.readString(in);
        size = GuardedInvoker.readLong(in);
        md5 = Logger.readString(in);
        versionCode = ParcelHelper.readInt(in);
        versionName = Logger.readString(in);
        identifier = Logger.readString(in);
        ReflectAccessor.readTypedList(in, AdViewHelper.getApkUrlInfoList(this), LogHelper.getCreator());
    }

    /**
     * Any JSONException raised while reading fields or array elements propagates, so no partly
     * built object is returned.
     */
    public ApkInfoDetails(final JSONObject apkInfoDetailsJo) throws JSONException {
        this.apkUrlInfoList = new ArrayList<>();
        // The key slices are contiguous, each starting where the previous one ended: 0+4=4, 4+4=8,
        // 8+3=11, 11+12=23, 23+12=35, 35+10=45, and 45+8=53, where the toString labels begin.
        this.name = BannerGate.getString(apkInfoDetailsJo, CompatBridge.decode(getEncodedData(), 0, 4, 597));
        this.size = ReflectiveCalls.getLong(apkInfoDetailsJo, GuardedInvoker.decode(getEncodedData(), 4, 4, 987));
        this.md5 = BannerGate.getString(apkInfoDetailsJo, Logger.decode(getEncodedData(), 8, 3, 1902));
        this.versionCode = ReflectiveAccessor.getInt(apkInfoDetailsJo, Logger.decode(getEncodedData(), 11, 12, 2040));
        this.versionName = BannerGate.getString(apkInfoDetailsJo, LogHelper2.decode(getEncodedData(), 23, 12, 426));
        this.identifier = BannerGate.getString(apkInfoDetailsJo, CallBridge.decode(getEncodedData(), 35, 10, 517));
        JSONArray urlArray = VideoViewHelper.getJSONArray(apkInfoDetailsJo, BannerGate.decode(getEncodedData(), 45, 8, 969));
        // The loop bound is re-read on each pass, and an empty array leaves the list empty. Each
        // element is turned into an ApkUrlInfo and appended in array order.
        for (int i = 0; i < SafeInvokers.length(urlArray); i++) {
            ApkUrlInfo info = new ApkUrlInfo(SafeInvokers.getJSONObject(urlArray, i));
            CallWrappers.add(AdViewHelper.getApkUrlInfoList(this), info);
        }
    }

    /**
     * Returning 0 declares that the parcelled form carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a brace-delimited description. Each string value is followed by a closing quote
     * character and each number is not, and the text ends with '}'. The label slices run
     * contiguously from offset 53 to 148.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        TapAdCallBridge.append(sb, TapAdCallHelper.decode(getEncodedData(), 53, 21, 846));
        TapAdCallBridge.append(sb, TapAdCallHelper.getName(this));
        MethodBridge.appendChar(sb, '\'');
        TapAdCallBridge.append(sb, StringDecryptor.decode(getEncodedData(), 74, 7, 1128));
        BannerGate.appendValue(sb, TapAdFlags.getSize(this));
        TapAdCallBridge.append(sb, SafeInvokers.decode(getEncodedData(), 81, 7, 2670));
        TapAdCallBridge.append(sb, ReflectiveAccessor.getMd5(this));
        MethodBridge.appendChar(sb, '\'');
        TapAdCallBridge.append(sb, CastHelper.decode(getEncodedData(), 88, 14, 986));
        CallDispatcher.appendInt(sb, AdObjectAccessor.getVersionCode(this));
        TapAdCallBridge.append(sb, ExperimentUtils.decode(getEncodedData(), 102, 15, 632));
        TapAdCallBridge.append(sb, TapAdHelpers.getVersionName(this));
        MethodBridge.appendChar(sb, '\'');
        TapAdCallBridge.append(sb, BannerGate.decode(getEncodedData(), 117, 14, 838));
        TapAdCallBridge.append(sb, ReflectiveCalls.getIdentifier(this));
        MethodBridge.appendChar(sb, '\'');
        TapAdCallBridge.append(sb, AnimationUtils.decode(getEncodedData(), 131, 17, 1961));
        // The URL list is appended as a whole, so its text comes from how the list and its
        // ApkUrlInfo entries render.
        GuardedInvoker.appendList(sb, AdViewHelper.getApkUrlInfoList(this));
        MethodBridge.appendChar(sb, '}');
        return AdViewHelper.builderToString(sb);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeInvoker.writeString(dest, TapAdCallHelper.getName(this));
        ReflectionUtils.writeLong(dest, TapAdFlags.getSize(this));
        SafeInvoker.writeString(dest, ReflectiveAccessor.getMd5(this));
        CastHelper.writeInt(dest, AdObjectAccessor.getVersionCode(this));
        SafeInvoker.writeString(dest, TapAdHelpers.getVersionName(this));
        SafeInvoker.writeString(dest, ReflectiveCalls.getIdentifier(this));
        DownloadBridge.writeList(dest, AdViewHelper.getApkUrlInfoList(this));
    }
}
