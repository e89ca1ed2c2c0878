/*
 * Pairs an AdInfo with a download file path and moves the pair across Android Parcels; both fields
 * are final and set once by either constructor. The Parcel constructor reads adInfo and then the
 * path, the same order in which writeToParcel writes them, and CREATOR builds instances through
 * that constructor. toString builds its text from two decoded segments of the shared encodedChars
 * table, followed by the ad info and the path.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.StringDecoder;
import com.tapsdk.tapad.exceptions.ParcelableWriter;
import com.tapsdk.tapad.extras.ParcelStrings;
import com.tapsdk.tapad.internal.access.FilePathAccess;
import com.tapsdk.tapad.internal.download.core.general.ParcelTextReader;
import com.tapsdk.tapad.internal.loading.common.ClassLoaders;
import com.tapsdk.tapad.internal.misc.common.BuilderText;
import com.tapsdk.tapad.internal.misc.common.CharAppender;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ParcelableReader;
import com.tapsdk.tapad.support.access.AdInfoAccess;
import com.tapsdk.tapad.support.access.SymbolDecoder;
import com.tapsdk.tapad.support.calls.CallForwarder;
import com.tapsdk.tapad.support.calls.StringAppender;

public class UninstalledAdInfo implements Parcelable {
    /**
     * Holds 45 entries: toString decodes entries 0 to 24 with key 3271 and entries 25 to 44 with
     * key 2060, so the offsets, lengths and keys there depend on this layout.
     */
    private static final short[] encodedChars = {3218, 3241, 3246, 3241, 3252, 3251, 3238, 3243, 3243, 3234, 3235, 3206, 3235, 3214, 3241, 3233, 3240, 3260, 3238, 3235, 3214, 3241, 3233, 3240, 3322, 2080, 2092, 2152, 2147, 2171, 2146, 2144, 2147, 2157, 2152, 2122, 2149, 2144, 2153, 2140, 2157, 2168, 2148, 2097, 2091};
    public static final Parcelable.Creator<UninstalledAdInfo> CREATOR = new UninstalledAdInfoCreator();
    public final AdInfo adInfo;
    public final String downloadFilePath;

    protected UninstalledAdInfo(Parcel parcel) {
        // Passes the class loader of UninstalledAdInfo so the nested AdInfo can be resolved while
        // unparceling.
        this.adInfo = (AdInfo) ParcelableReader.readParcelable(parcel, ClassLoaders.classLoaderOf(UninstalledAdInfo.class));
        this.downloadFilePath = ParcelTextReader.readString(parcel);
    }

    public UninstalledAdInfo(AdInfo adInfo, String filePath) {
        this.adInfo = adInfo;
        this.downloadFilePath = filePath;
    }

    /**
     * Returns the array itself rather than a copy, so a caller could change what toString decodes.
     */
    public static short[] getShortArray() {
        return encodedChars;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The result follows this order: the first decoded segment, the ad info, the second
        // decoded segment, the path, then a closing quote and brace.
        StringAppender.append(builder, SymbolDecoder.decode(getShortArray(), 0, 25, 3271));
        CallForwarder.appendObject(builder, AdInfoAccess.adInfoOf(this));
        StringAppender.append(builder, StringDecoder.decode(getShortArray(), 25, 20, 2060));
        StringAppender.append(builder, FilePathAccess.downloadFilePathOf(this));
        CharAppender.append(builder, '\'');
        CharAppender.append(builder, '}');
        return BuilderText.textOf(builder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Forwards the flags i to the nested AdInfo write; the path follows, matching the read
        // order in the Parcel constructor.
        ParcelableWriter.writeParcelable(parcel, AdInfoAccess.adInfoOf(this), i);
        ParcelStrings.writeString(parcel, FilePathAccess.downloadFilePathOf(this));
    }

    static class UninstalledAdInfoCreator implements Parcelable.Creator<UninstalledAdInfo> {
        UninstalledAdInfoCreator() {
        }

        @Override
        public UninstalledAdInfo createFromParcel(Parcel parcel) {
            return new UninstalledAdInfo(parcel);
        }

        @Override
        public UninstalledAdInfo[] newArray(int i) {
            // Parcel uses this to size arrays of this type; every slot starts as null.
            return new UninstalledAdInfo[i];
        }
    }
}
