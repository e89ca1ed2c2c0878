/*
 * Holds an ad's sensitive and general permission groups, built from a JSON object or from a
 * Parcel. The JSON constructor looks up two nested objects by keys decoded from the shared short
 * table and wraps each in a PermissionGroup. The Parcel constructor reads two Parcelables in the
 * order writeToParcel writes them, so those two orders must stay paired. CREATOR sends reads and
 * array allocation through static helpers that return null unless a flag or counter check passes.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.task.LogWriter;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPermissionCollections implements Parcelable {

    /**
     * 敏感权限
     */
    public final PermissionGroup sensitivePermissionGroup;
    /**
     * 一般权限
     */
    public final PermissionGroup generalPermissionGroup;

    protected AdPermissionCollections(Parcel in) {
        // The class loader of PermissionGroup is passed so the nested Parcelable can be resolved.
        // The read order must match the write order in writeToParcel.
        sensitivePermissionGroup = (PermissionGroup) TapAdBridge.readParcelable(in, PermissionGroup.class.getClassLoader());
        generalPermissionGroup = (PermissionGroup) TapAdBridge.readParcelable(in, PermissionGroup.class.getClassLoader());
    }

    public AdPermissionCollections(JSONObject jsonObject) throws JSONException {
        // The two decoded slices cover the whole table: offset 0 with length 21, then offset 21
        // with length 19, which ends at entry 40.
        final JSONObject sensitivePermissionGroupJsonObj = ApiHelper.getJsonObject(jsonObject, ViewHelper.decodeChars(shortValues(), 0, 21, 710));
        // A missing key leaves the group null rather than empty, so readers of either field must
        // check for null.
        this.sensitivePermissionGroup = sensitivePermissionGroupJsonObj != null ? new PermissionGroup(sensitivePermissionGroupJsonObj) : null;
        final JSONObject generalPermissionGroupJsonObj = ApiHelper.getJsonObject(jsonObject, LogWriter.decodeChars(shortValues(), 21, 19, 2714));

        this.generalPermissionGroup = generalPermissionGroupJsonObj != null ? new PermissionGroup(generalPermissionGroupJsonObj) : null;
    }

    // encoded lookup keys, decoded by range and key before use
    private static final short[] shortValues = {693,675,680,693,687,690,687,688,675,665,694,675,692,683,687,693,693,687,681,680,693,2813,2815,2804,2815,2792,2811,2806,2757,2794,2815,2792,2807,2803,2793,2793,2803,2805,2804,2793};

    // hands out the encoded table only while the bridge flag is negative
    public static short[] shortValues() {
        if (TapAdBridge.flagValue() < 0) {
            return shortValues;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These two writes pair with the two reads in the Parcel constructor, in the same order.
        ApiCallHelper.writeParcelable(dest, TapAdFlags.sensitiveGroup(this), flags);
        ApiCallHelper.writeParcelable(dest, GuardedInvokers.generalGroup(this), flags);
    }

    public static final Creator<AdPermissionCollections> CREATOR = new PermissionCollectionsCreator();

    static class PermissionCollectionsCreator implements Creator<AdPermissionCollections> {
        @Override
        public AdPermissionCollections createFromParcel(Parcel in) {
            return readFrom(this, in);
        }

        public static AdPermissionCollections readFrom(Object creator, Object parcel) {
            // The read happens only when the flag is zero or below. For example, a flag of 0
            // builds the object, while a flag of 1 returns null.
            if (TapAdBridge.flagValue() <= 0) {
                return ((PermissionCollectionsCreator) creator).readFromParcel((Parcel) parcel);
            }
            return null;
        }

        public static AdPermissionCollections[] newArrayOf(Object creator, int size) {
            // Allocation happens only for a positive counter. Otherwise newArray returns null
            // instead of an array.
            if (ExperimentUtils.counter() > 0) {
                return ((PermissionCollectionsCreator) creator).createArray(size);
            }
            return null;
        }

        public AdPermissionCollections readFromParcel(Parcel in) {
            return new AdPermissionCollections(in);
        }

        public AdPermissionCollections[] createArray(int size) {
            return new AdPermissionCollections[size];
        }

        @Override
        public AdPermissionCollections[] newArray(int size) {
            return newArrayOf(this, size);
        }
    }
}
