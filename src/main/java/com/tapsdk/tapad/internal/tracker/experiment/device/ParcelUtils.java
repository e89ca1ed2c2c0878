/*
 * Converts between Parcelable objects, raw bytes and Android Parcels. marshall writes an object
 * into a fresh Parcel and returns its bytes, fromParcel rebuilds an object from such bytes through
 * the given Creator, and toParcel loads bytes into a Parcel for the caller to read.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.bridge.ViewLoader;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.ParcelWriter;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

public class ParcelUtils {
    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = CompatBridge.obtainParcel();
        ParcelWriter.writeToParcel(parcelable, parcel, 0);
        byte[] bArr = CallBridge.marshallBytes(parcel);
        ViewLoader.recycle(parcel);
        return bArr;
    }

    public static <T> T fromParcel(byte[] bArr, Parcelable.Creator<T> creator) {
        Parcel parcel = ReflectiveCalls.parcelFrom(bArr);
        Object objectValue = ReflectiveAccessor.createFromParcel(creator, parcel);
        // The object is fully built before the parcel is recycled, so it does not depend on the
        // parcel afterwards.
        ViewLoader.recycle(parcel);
        return (T) objectValue;
    }

    public static Parcel toParcel(byte[] bArr) {
        Parcel parcel = CompatBridge.obtainParcel();
        int i5 = bArr.length;
        ReflectiveDispatcher.appendBytes(parcel, bArr, 0, i5);
        // Rewinds so reads start at the first appended byte rather than where the append stopped;
        // the parcel is returned unrecycled, so the caller owns it.
        SafeInvoker.setDataPosition(parcel, 0);
        return parcel;
    }
}
