/*
 * The list is copied on construction, with null giving an empty list. It goes through a Parcel as
 * a typed list of ExpTrackMessage, and each element is written and read by that class's own parcel
 * code.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracker records kept together, in the order they were taken.
 */
public class ExpTrackMessageList implements Parcelable {
    public final List<ExpTrackMessage> trackMessageList;

    public ExpTrackMessageList(List<ExpTrackMessage> messages) {
        this.trackMessageList = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    protected ExpTrackMessageList(Parcel in) {
        // Must mirror writeTypedList in writeToParcel; each element is rebuilt through
        // ExpTrackMessage.CREATOR.
        trackMessageList = in.createTypedArrayList(ExpTrackMessage.CREATOR);
    }

    public static final Creator<ExpTrackMessageList> CREATOR = new Creator<ExpTrackMessageList>() {
        @Override
        public ExpTrackMessageList createFromParcel(Parcel in) {
            return new ExpTrackMessageList(in);
        }

        @Override
        public ExpTrackMessageList[] newArray(int size) {
            return new ExpTrackMessageList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(trackMessageList);
    }
}
