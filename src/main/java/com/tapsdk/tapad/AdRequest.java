/*
 * An immutable ad request carrying a slot id, user and reward details, a query, an extra string
 * and an accepted view size. Callers fill a fluent Builder, and build() copies its values into
 * final fields through static accessors. The request can be sent across Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order.
 */
package com.tapsdk.tapad;

import android.os.Parcel;
import android.os.Parcelable;

public class AdRequest implements Parcelable {
    /**
     * Lets Android rebuild requests from a Parcel; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Parcelable.Creator<AdRequest> CREATOR = new Parcelable.Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel parcel) {
            return new AdRequest(parcel);
        }

        @Override
        public AdRequest[] newArray(int size) {
            return new AdRequest[size];
        }
    };

    public final int rewardAmount;
    public final int spaceId;
    public final int expressViewAcceptedWidth;
    public final int expressViewAcceptedHeight;
    public final String userId;
    public final String extra1;
    public final String query;
    public final String rewardName;

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, three strings, int,
     * string, two ints. Reordering either side would shift values into the wrong fields, because a
     * Parcel carries no field names.
     */
    protected AdRequest(Parcel in) {
        spaceId = in.readInt();
        extra1 = in.readString();
        userId = in.readString();
        rewardName = in.readString();
        rewardAmount = in.readInt();
        query = in.readString();
        expressViewAcceptedWidth = in.readInt();
        expressViewAcceptedHeight = in.readInt();
    }

    /**
     * Copies each builder value once, so later setter calls on the same builder do not change a
     * request that was already built.
     */
    private AdRequest(Builder builder) {
        spaceId = Builder.getSpaceId(builder);
        extra1 = Builder.getExtra1(builder);
        userId = Builder.getUserId(builder);
        rewardName = Builder.getRewardName(builder);
        rewardAmount = Builder.getRewardAmount(builder);
        // Read directly because Builder exposes query as a public field with no static accessor.
        query = builder.query;
        expressViewAcceptedWidth = Builder.getExpressViewAcceptedWidth(builder);
        expressViewAcceptedHeight = Builder.getExpressViewAcceptedHeight(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(spaceId);
        parcel.writeString(extra1);
        parcel.writeString(userId);
        parcel.writeString(rewardName);
        parcel.writeInt(rewardAmount);
        parcel.writeString(query);
        parcel.writeInt(expressViewAcceptedWidth);
        parcel.writeInt(expressViewAcceptedHeight);
    }

    public static class Builder {
        private String extra1;
        public String query;
        private String userId;
        private int rewardAmount;
        private String rewardName;
        private int spaceId;
        /**
         * -1 is kept when withExpressViewAcceptedSize is never called, while the other ints
         * default to 0 and the strings to null.
         */
        private int expressViewAcceptedWidth = -1;
        private int expressViewAcceptedHeight = -1;

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRewordName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder withRewordAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        public Builder withQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder withSpaceId(int spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        /**
         * Sets both dimensions together with no range check, so any int, including a negative one,
         * reaches the request.
         */
        public Builder withExpressViewAcceptedSize(int expressViewAcceptedWidth, int expressViewAcceptedHeight) {
            this.expressViewAcceptedWidth = expressViewAcceptedWidth;
            this.expressViewAcceptedHeight = expressViewAcceptedHeight;
            return this;
        }

        /**
         * Can be called repeatedly; each call yields a new request holding the builder's current
         * values.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * These accessors take Object and cast it to Builder, so passing any other type throws
         * ClassCastException.
         */
        public static String getRewardName(Object o) {
            return ((Builder) o).rewardName;
        }

        public static int getRewardAmount(Object o) {
            return ((Builder) o).rewardAmount;
        }

        public static String getExtra1(Object o) {
            return ((Builder) o).extra1;
        }

        public static int getSpaceId(Object o) {
            return ((Builder) o).spaceId;
        }

        public static String getUserId(Object o) {
            return ((Builder) o).userId;
        }

        public static int getExpressViewAcceptedWidth(Object o) {
            return ((Builder) o).expressViewAcceptedWidth;
        }

        public static int getExpressViewAcceptedHeight(Object o) {
            return ((Builder) o).expressViewAcceptedHeight;
        }
    }
}
