/*
 * Holds an image URL with its width and height, filled from a JSON object, a
 * TapAdResp.ImageMessage or a Parcel, and written back to a Parcel. The JSON keys and the toString
 * text come from slices of one static short table, each decoded by a helper given an offset, a
 * length and a number. toString and writeToParcel each step through a string-keyed state machine
 * that reads the fields through static accessors, appends or writes them and ends at a returning
 * case. CREATOR rebuilds instances from a Parcel through the protected constructor.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.file.handler.ParcelReader;
import com.tapsdk.tapad.internal.download.file.handler.event.StringDecoder;
import com.tapsdk.tapad.internal.download.file.io.stream.TextDecoder;
import com.tapsdk.tapad.internal.download.file.task.LogWriter;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.bridge.StringCodec;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import org.json.JSONObject;

public class ImageInfo implements Parcelable {

    /**
     * Final like width and height, so every constructor must assign all three exactly once.
     */
    public final String imageUrl;

    public final int width;

    public final int height;

    public ImageInfo(JSONObject object) {
        // The three keys come from consecutive slices [0,9), [9,14) and [14,20) of the table, so
        // they never overlap; the toString slices continue from 20 to the table's end at 57.
        String key = AdObjectAccessor.decode(getEncodedData(), 0, 9, 3192);
        imageUrl = BannerGate.getString(object, key);
        key = TextDecoder.decode(getEncodedData(), 9, 5, 2412);
        width = ReflectiveAccessor.getInt(object, key);
        key = AnimationUtils.decode(getEncodedData(), 14, 6, 1412);
        height = ReflectiveAccessor.getInt(object, key);
    }

    /**
     * No decoded keys are needed here; each field comes straight from an accessor call on the
     * message, so assignment order does not matter.
     */
    public ImageInfo(TapAdResp.ImageMessage adRespData) {
        imageUrl = AnimationUtils.getUrl(adRespData);
        height = PopupHelper.getHeight(adRespData);
        width = LogHelper.getRespWidth(adRespData);
    }

    /**
     * Reads one string then two ints, so writeToParcel must emit the url, then width, then height,
     * in exactly that order for a round trip to line up.
     */
    protected ImageInfo(Parcel imageInfo) {
        imageUrl = LogWriter.readString(imageInfo);
        width = ParcelReader.readInt(imageInfo);
        height = ParcelReader.readInt(imageInfo);
    }

    @Override
    public String toString() {
        // State machine: each step selects the next one by the code of v0.
        String v0 = "\u06e7\u06e8\u06df";
        StringBuilder sb = null;
        short[] data = null;
        String text = null;
        int value = 0;
        // Switch case order is not execution order; the path follows the code StringCodec.select
        // returns for each v0, and only the case returning text leaves the loop.
        while (true) {
            switch (StringCodec.select(v0)) {
                case 56353:
                    // value holds the width in one step and the height in another, so each
                    // appendInt must come right after the getter whose result it prints.
                    CallDispatcher.appendInt(sb, value);
                    v0 = "\u06e6\u06e4\u06e1";
                    break;
                case 56538:
                    value = LogHelper.getWidth(this);
                    v0 = "\u06e7\u06e1\u06e0";
                    break;
                case 1748830:
                    return text;
                case 1749762:
                    TapAdCallBridge.appendString(sb, text);
                    v0 = "\u06e8\u06e4\u06e6";
                    break;
                case 1749763:
                    text = CallHelper.getImageUrl(this);
                    v0 = "\u06e2\u06e5\u06e5";
                    break;
                case 1749827:
                    data = getEncodedData();
                    v0 = "\u06e8\u06e0\u06e3";
                    break;
                case 1749851:
                    data = getEncodedData();
                    v0 = "\u06e3\u06e5\u06e2";
                    break;
                case 1750720:
                    text = TapAdFlags.decode(data, 48, 9, 1996);
                    v0 = "\u06e8\u06e1\u06e0";
                    break;
                case 1750781:
                    TapAdCallBridge.appendString(sb, text);
                    v0 = "\u06e2\u06e5\u06e6";
                    break;
                case 1751620:
                    data = getEncodedData();
                    v0 = "\u06e7\u06e7\u06e2";
                    break;
                case 1752642:
                    text = StringCodec.build(sb);
                    v0 = "\u06e1\u06e6\u06e3";
                    break;
                case 1753571:
                    MethodBridge.appendChar(sb, '}');
                    v0 = "\u06e5\u06e5\u06e2";
                    break;
                case 1754438:
                    CallDispatcher.appendInt(sb, value);
                    v0 = "\u06e2\u06e8\u06e1";
                    break;
                case 1754626:
                    text = StringDecoder.decode(data, 40, 8, 896);
                    v0 = "\u06df\u06e7\u06e3";
                    break;
                case 1754654:
                    sb = new StringBuilder();
                    v0 = "\u06e2\u06e7\u06e8";
                    break;
                case 1755371:
                    // The three decoded fragments take [20,40), [40,48) and [48,57); each is
                    // preceded by a fresh getEncodedData call, which yields null when its guard
                    // check is negative.
                    text = TapAdHelpers.decode(data, 20, 20, 982);
                    v0 = "\u06e3\u06e7\u06e1";
                    break;
                case 1755399:
                    TapAdCallBridge.appendString(sb, text);
                    v0 = "\u06e8\u06e3\u06e7";
                    break;
                case 1755468:
                    value = ViewHelper.getHeight(this);
                    v0 = "\u06e1\u06e2";
                    break;
                case 1755498:
                    MethodBridge.appendChar(sb, '\'');
                    v0 = "\u06e4\u06e3\u06e3";
                    break;
                default:
                    TapAdCallBridge.appendString(sb, text);
                    v0 = "\u06e7\u06e1";
                    break;
            }
        }
    }

    /**
     * 57 entries; the six slices used by the constructor and toString cover it end to end without
     * gaps.
     */
    private static final short[] encodedData = {
            3089, 3093, 3097, 3103, 3101, 3111, 3085, 3082, 3092, 2331, 2309, 2312, 2328, 2308,
            1516, 1505, 1517, 1507, 1516, 1520, 927, 955, 951, 945, 947, 927, 952, 944, 953, 941,
            959, 955, 951, 945, 947, 899, 932, 954, 1003, 1009, 940, 928, 1015, 1001, 996, 1012,
            1000, 957, 2016, 2028, 1956, 1961, 1957, 1963, 1956, 1976, 2033
    };

    // Returns the encoded string table, or null when the guard value is negative.
    public static short[] getEncodedData() {
        // Same trace as the other table accessor, guarded by StringCodec.check: 1616 ^ 0x661 = 49
        // tests the check, 204 stores the table, 54 then leads to default; a negative check loops
        // back to 1616 and returns null.
        for (int check = StringCodec.check(); ; ) {
            short[] v0 = null;
            int v1 = 1616;
            while (true) {
                v1 ^= 0x661;
                switch (v1) {
                    case 14:
                    default:
                        return v0;
                    case 49:
                        if (check >= 0) {
                            v1 = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        v0 = encodedData;
                        v1 = 17;
                    case 239:
                        v1 = 54;
                        break;
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable contract that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // State machine: each step selects the next one by the code of v0.
        String v0 = "\u06e5\u06e5\u06e8";
        // This local shadows the field and is loaded through CallHelper.getImageUrl before being
        // written.
        String imageUrl = null;
        int value = 0;
        // Writes one string and two ints, reusing value for width and height, so each writeInt
        // must directly follow its getter; the loop ends only at the empty return case.
        while (true) {
            switch (StringCodec.select(v0)) {
                case 1747872:
                    return;
                case 1748609:
                    CastHelper.writeInt(parcel, value);
                    v0 = "\u06e3\u06e6\u06e3";
                    break;
                case 1749732:
                    CastHelper.writeInt(parcel, value);
                    v0 = "\u06e0\u06e6\u06e6";
                    break;
                case 1750661:
                    SafeInvoker.writeString(parcel, imageUrl);
                    v0 = "\u06e6\u06e1\u06e6";
                    break;
                case 1750752:
                    value = ViewHelper.getHeight(this);
                    v0 = "\u06e2\u06e4\u06e6";
                    break;
                case 1752648:
                    imageUrl = CallHelper.getImageUrl(this);
                    v0 = "\u06e3\u06e3\u06e5";
                    break;
                default:
                    value = LogHelper.getWidth(this);
                    v0 = "\u06e1\u06df\u06df";
                    break;
            }
        }
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            // An instance is built only while ApiCallHelper.check() is negative; otherwise callers
            // reading a Parcel receive null and must handle it.
            if (ApiCallHelper.check() < 0) {
                return new ImageInfo(in);
            }
            return null;
        }

        @Override
        public ImageInfo[] newArray(int size) {
            // The array is allocated only when CastHelper.check() is zero or negative, otherwise
            // null is returned; a size of zero then gives an empty array.
            if (CastHelper.check() <= 0) {
                return new ImageInfo[size];
            }
            return null;
        }
    };
}
