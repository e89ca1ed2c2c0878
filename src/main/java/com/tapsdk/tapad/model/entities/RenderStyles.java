/*
 * Builds an immutable set of four integer render settings (style type, layout, color and size) for
 * an ad creative, and carries them across Android Parcels. The constructor first reads each
 * setting from the shared DataStore under a key decoded from a slice of the static short table. It
 * falls back to a value derived from the response object when the store yields -1. The Parcel
 * constructor and writeToParcel each move the four values as plain ints.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.dialog.config.SizeHelper;
import com.tapsdk.tapad.internal.animation.AnimationHelper;
import com.tapsdk.tapad.internal.bridge.DataStore;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.common.dispatch.DispatchCounter;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.common.reader.ParcelReader;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.common.task.CreateHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.ConfigValueReader;
import com.tapsdk.tapad.internal.logging.ListenContext;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityHelper;
import com.tapsdk.tapad.popup.core.PopupCallHelper;

/**
 * 渲染样式。
 */
public class RenderStyles implements Parcelable {

    /**
     * The constructor decodes four consecutive slices of this table: 10 entries from offset 0, 13
     * from 10, 14 from 23 and 11 from 37, which together cover all 48 entries.
     */
    private static final short[] shortTable = {2383, 2391, 2389, 2380, 2403, 2383, 2376, 2373, 2384, 2393, 1690, 1693,
            1664, 1671, 1682, 1695, 1695, 1708, 1664, 1671, 1674, 1695, 1686, 2932, 2929, 2890, 2918, 2917, 2932, 2934,
            2928, 2890, 2918, 2913, 2924, 2937, 2928, 1302, 1291, 1296, 1308, 1303, 1293, 1304, 1293, 1296, 1302, 1303};

    public final int styleType;

    public final int layoutId;

    public final int sizeId;

    public final int colorId;

    public RenderStyles(TapAdResp.RenderStyleInfo creative) {
        DataStore store = CallDispatcher.getDataStore();
        // One boxed -1 serves as the default for all four lookups, so a missing key also produces
        // -1 and triggers the fallback; a stored value of exactly -1 can therefore never take
        // effect.
        Integer defaultValue = ReflectiveDispatcher.box(-1);
        int storedStyleType = CallDispatcher.unbox((Integer) ConfigValueReader.getValue(store,
                AnimationHelper.decodeKey(getShortTable(), 0, 10, 2364), Integer.class, defaultValue));
        int storedLayoutId = CallDispatcher.unbox((Integer) ConfigValueReader.getValue(CallDispatcher.getDataStore(),
                ExperimentUtils.decodeKey(getShortTable(), 10, 13, 1779), Integer.class, defaultValue));
        int storedColorId = CallDispatcher.unbox((Integer) ConfigValueReader.getValue(CallDispatcher.getDataStore(),
                CallHelper.decodeKey(getShortTable(), 23, 14, 2837), Integer.class, defaultValue));
        int storedSizeId = CallDispatcher.unbox((Integer) ConfigValueReader.getValue(CallDispatcher.getDataStore(),
                EntityHelper.decodeKey(getShortTable(), 37, 11, 1401), Integer.class, defaultValue));

        // A stored value of -1 falls back to the value from the response.
        this.styleType = storedStyleType != -1 ? storedStyleType : ListenContext.getStyleType(creative);

        this.layoutId = storedLayoutId != -1 ? storedLayoutId : CreateHelper.getLayoutId(creative);

        this.colorId = storedColorId != -1 ? storedColorId : ReflectionUtils.getColorId(creative);

        this.sizeId = storedSizeId != -1 ? storedSizeId : SizeHelper.getSizeId(creative);
    }

    /**
     * Reads four ints in the order style type, layout, color, size; this order has to line up with
     * the order writeToParcel emits them.
     */
    protected RenderStyles(Parcel in) {
        styleType = ParcelReader.readInt(in);
        layoutId = ParcelReader.readInt(in);
        colorId = ParcelReader.readInt(in);
        sizeId = ParcelReader.readInt(in);
    }

    /**
     * Hands back the table only while PopupCallHelper.getCount() is positive; otherwise the decode
     * helpers receive null.
     */
    public static short[] getShortTable() {
        int count = PopupCallHelper.getCount();
        return count > 0 ? shortTable : null;
    }

    public static final Creator<RenderStyles> CREATOR = new Creator<RenderStyles>() {
        @Override
        public RenderStyles createFromParcel(Parcel in) {
            // Builds an instance only when DispatchCounter.getCount() is zero or negative, and
            // returns null otherwise.
            int count = DispatchCounter.getCount();
            return count <= 0 ? new RenderStyles(in) : null;
        }

        @Override
        public RenderStyles[] newArray(int size) {
            // Allocates the array only for a positive ParcelReader.getCount(), and returns null
            // otherwise.
            int count = ParcelReader.getCount();
            return count > 0 ? new RenderStyles[size] : null;
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints, each taken from this instance through a separate helper, in the order
        // shown here.
        CastHelper.writeInt(dest, CallHelper.getColorValue(this));
        CastHelper.writeInt(dest, ApiCompatHelper.getStyleValue(this));
        CastHelper.writeInt(dest, DownloadHelper.getLayoutValue(this));
        CastHelper.writeInt(dest, ReflectionUtils.getSizeValue(this));
    }
}
