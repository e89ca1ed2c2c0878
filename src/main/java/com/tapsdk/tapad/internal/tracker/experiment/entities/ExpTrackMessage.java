/*
 * The constructor copies both maps, so later changes made by the caller do not reach the record,
 * and it stamps the creation time. The Parcel constructor and writeToParcel carry the same four
 * fields in the same order. ExperimentTrackerHandler stores those parcel bytes in the database and
 * reads them back after a restart.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracker record: the config of the tracker that took it, the record's own contents, the
 * parameters shared by every record of the session, and the time it was taken.
 */
public class ExpTrackMessage implements Parcelable {
    public final ExpTdsTrackerConfig tdsTrackerConfig;
    public final Map<String, String> logContentsMap;
    public final Map<String, String> logCommonParams;
    public final long createTime;

    public ExpTrackMessage(ExpTdsTrackerConfig config, Map<String, String> contents, Map<String, String> commonParams) {
        this.tdsTrackerConfig = config;
        // A null map becomes an empty one, so the sender can iterate contents and params without a
        // null check.
        this.logContentsMap = contents == null ? new HashMap<>() : new HashMap<>(contents);
        this.logCommonParams = commonParams == null ? new HashMap<>() : new HashMap<>(commonParams);
        // Set when the record is built, which in ExperimentTrackerHandler.report is on the
        // caller's thread before queuing; it becomes the item's time when the record is sent.
        this.createTime = System.currentTimeMillis();
    }

    protected ExpTrackMessage(Parcel in) {
        // Reads must follow the order in writeToParcel exactly; changing either side makes bytes
        // stored by an earlier run unreadable.
        tdsTrackerConfig = in.readParcelable(ExpTdsTrackerConfig.class.getClassLoader());
        logContentsMap = new HashMap<>();
        in.readMap(logContentsMap, ExpTrackMessage.class.getClassLoader());
        logCommonParams = new HashMap<>();
        in.readMap(logCommonParams, ExpTrackMessage.class.getClassLoader());
        createTime = in.readLong();
    }

    public static final Creator<ExpTrackMessage> CREATOR = new Creator<ExpTrackMessage>() {
        @Override
        public ExpTrackMessage createFromParcel(Parcel in) {
            return new ExpTrackMessage(in);
        }

        @Override
        public ExpTrackMessage[] newArray(int size) {
            return new ExpTrackMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tdsTrackerConfig, flags);
        dest.writeMap(logContentsMap);
        dest.writeMap(logCommonParams);
        dest.writeLong(createTime);
    }
}
