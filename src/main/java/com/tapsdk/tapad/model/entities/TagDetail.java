/*
 * Holds one highlight tag (an id, display text and icon type) and moves it across Android Parcels.
 * Instances come from explicit values, from text alone, from a TapAdResp.HighlightTag, or from a
 * Parcel via CREATOR. writeToParcel and the Parcel constructor must handle the three fields in the
 * same order. The getters read fields through the static accessors that take an Object.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.extras.ParcelStrings;
import com.tapsdk.tapad.internal.TagIdReader;
import com.tapsdk.tapad.internal.download.core.data.ParcelIntWriter;
import com.tapsdk.tapad.internal.download.core.general.ParcelTextReader;
import com.tapsdk.tapad.internal.download.core.handlers.ParcelIntReader;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.support.calls.CallForwarder;

public class TagDetail implements Parcelable {
    /**
     * Android finds this public static field named CREATOR when rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<TagDetail> CREATOR = new TagDetailCreator();
    long tagId;
    String tagText;
    int iconType;

    public TagDetail(long tagId, String tagText, int iconType) {
        this.tagId = tagId;
        this.tagText = tagText;
        this.iconType = iconType;
    }

    /**
     * tagId and iconType keep Java's default of 0 here.
     */
    public TagDetail(String tagText) {
        this.tagText = tagText;
    }

    /**
     * Reads tagId, tagText and iconType in that order, mirroring writeToParcel; changing only one
     * of the two orders would put values into the wrong fields.
     */
    protected TagDetail(Parcel parcel) {
        this.tagId = CallForwarder.readLong(parcel);
        this.tagText = ParcelTextReader.readString(parcel);
        this.iconType = ParcelIntReader.readInt(parcel);
    }

    public TagDetail(TapAdResp.HighlightTag adDetail) {
        this.tagId = TagIdReader.tagIdOf(adDetail);
        this.iconType = CallWrappers.iconTypeOf(adDetail);
        this.tagText = VideoViewHelper.textOf(adDetail);
    }

    /**
     * Casts without checking, so a non-TagDetail argument throws ClassCastException and null
     * throws NullPointerException; the two accessors below behave the same way.
     */
    public static int iconTypeOf(Object o) {
        return ((TagDetail) o).iconType;
    }

    public static String tagTextOf(Object o) {
        return ((TagDetail) o).tagText;
    }

    public static long tagIdOf(Object o) {
        return ((TagDetail) o).tagId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values go out through the getters, so this writes whatever the static accessors return
        // for this instance.
        ReflectiveAccessor.writeLong(parcel, getTagId());
        ParcelStrings.writeString(parcel, getTagText());
        ParcelIntWriter.writeInt(parcel, getIconType());
    }

    public int getIconType() {
        return iconTypeOf(this);
    }

    public long getTagId() {
        return tagIdOf(this);
    }

    public String getTagText() {
        return tagTextOf(this);
    }

    static class TagDetailCreator implements Parcelable.Creator<TagDetail> {
        TagDetailCreator() {
        }

        @Override
        public TagDetail createFromParcel(Parcel parcel) {
            return new TagDetail(parcel);
        }

        @Override
        public TagDetail[] newArray(int i) {
            // Returns an array of the requested length whose slots all start as null.
            return new TagDetail[i];
        }
    }
}
