/*
 * Carries a tracking message id, a string map of extras and a revision counter, and can be passed
 * through a Parcel. Fields are written in a fixed order (id, revision, extras), and the Parcel
 * constructor reads them back in the same order, so the two must change together. Revision reads
 * and creator calls each go through a runtime gate that gives 0 or null when it fails.
 */
package com.tapsdk.tapad.internal.tracker.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.report.ListItemGetter;

import java.util.HashMap;
import java.util.Map;

public class TrackADMessage implements Parcelable {

    /**
     * Starts at 0 for new messages and is restored from the Parcel otherwise; read it through
     * revisionOf rather than directly.
     */
    private int revision = 0;

    public final String messageId;
    public final Map<String, String> extras;

    public TrackADMessage(String messageId, Map<String, String> extras) {
        this.messageId = messageId;
        // The map is stored as passed in, so later changes made by the caller show up in this
        // message.
        this.extras = extras;
    }

    public int getRevision() {
        return revisionOf(this);
    }

    public int incrementRevision() {
        // Sets and returns one more than revisionOf. With a stored 2 and the gate passing, it
        // becomes 3; with the gate failing, it resets to 1.
        return revision = revisionOf(this) + 1;
    }

    protected TrackADMessage(Parcel in) {
        this.messageId = Logger.readString(in);
        this.revision = CallDispatcher.readInt(in);
        // A new HashMap is filled from the Parcel, so a message rebuilt from a Parcel always has a
        // non-null, mutable extras map.
        HashMap<String, String> extras = new HashMap<>();
        this.extras = extras;
        // This class's own class loader is passed in for reading the map's values.
        ClassLoader cl = SafeApiCalls.getClassLoader(TrackADMessage.class);
        ApiBridge.readMap(in, extras, cl);
    }

    // Yields the stored revision only when the runtime check allows it, otherwise 0.
    public static int revisionOf(Object o) {
        // This gate passes when DownloadBridge.getSeed() is zero or negative, unlike the creator
        // gates below, which need a positive seed.
        if (DownloadBridge.getSeed() <= 0) {
            return ((TrackADMessage) o).revision;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String messageId = ViewHelper.getMessageId(this);
        ListItemGetter.writeString(dest, messageId);
        int revision = revisionOf(this);
        CastHelper.writeInt(dest, revision);
        Map<String, String> extras = GuardedInvokers.getExtras(this);
        BannerGate.writeMap(dest, extras);
    }

    static class ParcelCreator implements Parcelable.Creator {

        /**
         * Returns null instead of a message when ApiBridge.getSeed() is not positive.
         */
        public static TrackADMessage dispatchFromParcel(Object o, Object source) {
            if (ApiBridge.getSeed() > 0) {
                return ((ParcelCreator) o).fromParcel((Parcel) source);
            }
            return null;
        }

        public static TrackADMessage[] dispatchNewArray(Object o, int i) {
            // Works the same way with VideoViewHelper.getSeed(); a failed gate gives null, not an
            // empty array.
            if (VideoViewHelper.getSeed() > 0) {
                return ((ParcelCreator) o).createArray(i);
            }
            return null;
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return dispatchFromParcel(this, in);
        }

        public TrackADMessage fromParcel(Parcel in) {
            return new TrackADMessage(in);
        }

        @Override
        public Object[] newArray(int size) {
            return dispatchNewArray(this, size);
        }

        public TrackADMessage[] createArray(int size) {
            return new TrackADMessage[size];
        }
    }

    /**
     * Android looks up this field by name when it rebuilds messages from a Parcel.
     */
    public static final Creator<TrackADMessage> CREATOR = new ParcelCreator();
}
