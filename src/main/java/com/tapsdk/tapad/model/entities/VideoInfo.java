/*
 * Wraps one video of an ad response in an immutable value that can cross process or component
 * bounds as a Parcel. The public constructor copies each field from the response message, and the
 * Parcel constructor and writeToParcel handle the same six fields in one fixed order, so all three
 * must change together.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of an ad material: its URLs, expiry, duration in seconds, type and cover image.
 */
public class VideoInfo implements Parcelable {
    public enum VideoType {
        VideoType_unknown(0);

        public final int number;

        VideoType(int number) { this.number = number; }

        /**
         * Linear search over the constants that never returns null: any number without a constant
         * maps to VideoType_unknown, for example 5 gives VideoType_unknown.
         */
        public static VideoType forNumber(int number) {
            for (VideoType type : values()) if (type.number == number) return type;
            return VideoType_unknown;
        }
    }

    public final String videoUrl;
    public final String videoUrlH265;
    public final long urlExpires;
    public final int duration;
    public final VideoType videoType;
    public final ImageInfo coverImage;

    public VideoInfo(TapAdResp.VideoInfo data) {
        videoUrl = data.getVideoUrl();
        videoUrlH265 = data.getVideoUrlH265();
        urlExpires = data.getUrlExpires();
        duration = data.getDuration();
        videoType = VideoType.forNumber(data.getVideoTypeValue());
        // Null when the response has no cover, so readers must check coverImage; writeParcelable
        // and readParcelable carry the null through.
        coverImage = data.hasCoverImage() ? new ImageInfo(data.getCoverImage()) : null;
    }

    /**
     * Reads two strings, a long, two ints and then the cover, in exactly the order writeToParcel
     * writes them; a mismatch would shift every later read.
     */
    protected VideoInfo(Parcel in) {
        videoUrl = in.readString();
        videoUrlH265 = in.readString();
        urlExpires = in.readLong();
        duration = in.readInt();
        videoType = VideoType.forNumber(in.readInt());
        coverImage = in.readParcelable(ImageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(videoUrl);
        parcel.writeString(videoUrlH265);
        parcel.writeLong(urlExpires);
        parcel.writeInt(duration);
        // Writes the enum's number, not its ordinal, so forNumber on the reading side maps it
        // back.
        parcel.writeInt(videoType.number);
        parcel.writeParcelable(coverImage, flags);
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) { return new VideoInfo(in); }

        @Override
        public VideoInfo[] newArray(int size) { return new VideoInfo[size]; }
    };
}
