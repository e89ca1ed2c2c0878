/*
 * Holds one ad material: three text fields (title, subtitle, description), an integer type code
 * and lists of image and video entries. An instance is built either from a TapAdResp.Material
 * response, which wraps each image and video message in its own entry object, or from a Parcel.
 * writeToParcel and the Parcel constructor handle the six fields in the same order. toString
 * assembles a labelled text form whose labels are decoded slices of a static short table. The
 * Parcelable creator and the table accessor each return their real result or null, depending on
 * the sign of a seed fetched on every call.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.module.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.module.handler.DispatchHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.module.support.bridge.SupportBridge;
import com.tapsdk.tapad.internal.download.module.task.LogWriter;
import com.tapsdk.tapad.internal.guard.GuardValues;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.common.TextDecoder;
import com.tapsdk.tapad.internal.request.common.ViewLoader;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MaterialInfo implements Parcelable {
    /**
     * toString reads six consecutive slices of this table: offsets 0, 20, 32, 47, 62 and 78 with
     * lengths 20, 12, 15, 15, 16 and 16. The last slice ends at 78 + 16 = 94, the table's full
     * length. Changing one slice's length means moving every later offset.
     */
    private static final short[] encodedShorts = new short[]{998, 970, 991, 974, 985, 962, 970, 967, 994, 965, 973, 964, 976, 991, 962, 991, 967, 974, 918, 908, 1212, 1200, 1251, 1253, 1266, 1220, 1273, 1252, 1276, 1269, 1197, 1207, 1217, 1229, 1161, 1160, 1182, 1166, 1183, 1156, 1181, 1177, 1156, 1154, 1155, 1232, 1226, 3020, 3008, 2957, 2945, 2964, 2949, 2962, 2953, 2945, 2956, 2996, 2969, 2960, 2949, 3037, 2189, 2177, 2248, 2252, 2240, 2246, 2244, 2280, 2255, 2247, 2254, 2285, 2248, 2258, 2261, 2204, 3016, 3012, 2962, 2957, 2944, 2945, 2955, 2989, 2954, 2946, 2955, 2984, 2957, 2967, 2960, 3033};
    public final String title;
    public final String subTitle;
    public final int materialType;
    public final String description;
    /**
     * These lists are not final because the Parcel constructor replaces the initial empty lists
     * with the lists read back from the parcel.
     */
    public List<ImageInfo> imageInfoList;
    public List<VideoInfo> videoInfoList;

    /**
     * Copies the response's text fields, then appends one ImageInfo per image message and one
     * VideoInfo per video message in iteration order. Because both lists start empty, a material
     * without media ends with empty lists rather than null.
     */
    public MaterialInfo(TapAdResp.Material data) {
        imageInfoList = new ArrayList<>();
        videoInfoList = new ArrayList<>();
        this.title = ReflectAccessor.getTitle(data);
        this.subTitle = ApiHelper.getSubTitle(data);
        this.description = PopupHelper.getDescription(data);
        TapAdResp.MaterialType type = DispatchHelper.getType(data);
        // A missing material type is stored as -1.
        this.materialType = type == null ? -1 : DownloadHelper.toTypeCode(DispatchHelper.getType(data));
        int imageCount = ViewLoader.getImageCount(data);
        // A count of zero or less skips the iteration entirely, so the image list stays empty.
        if (imageCount > 0) {
            Iterator iterator = TapAdUtils.iteratorOf(TapAdCallBridge.getImageList(data));
            while (ReflectAccessor.hasNext(iterator)) {
                TapAdResp.ImageMessage next = (TapAdResp.ImageMessage) SafeInvokers.nextItem(iterator);
                // The target list is fetched through this on every pass, so it must already exist;
                // the allocation at the top of the constructor ensures that.
                CallWrappers.addItem(ApiCallHelper.getImageInfoList(this), new ImageInfo(next));
            }
        }
        int videoCount = CallWrappers.getVideoCount(data);
        // Videos follow the same pattern as images: a count gate, then one VideoInfo per entry,
        // with order preserved.
        if (videoCount > 0) {
            Iterator iterator = TapAdUtils.iteratorOf(GuardedInvokers.getVideoList(data));
            while (ReflectAccessor.hasNext(iterator)) {
                TapAdResp.VideoInfo respTimeHolder = (TapAdResp.VideoInfo) SafeInvokers.nextItem(iterator);
                CallWrappers.addItem(TapAdInvoker.getVideoInfoList(this), new VideoInfo(respTimeHolder));
            }
        }
    }

    /**
     * Reads the fields in the order writeToParcel emits them: three strings, one int, then the
     * image list and the video list. Reordering one side without the other would misassign every
     * later field.
     */
    protected MaterialInfo(Parcel in) {
        imageInfoList = new ArrayList<ImageInfo>();
        videoInfoList = new ArrayList<VideoInfo>();
        this.title = LogWriter.readString(in);
        this.subTitle = LogWriter.readString(in);
        this.description = LogWriter.readString(in);
        this.materialType = DispatchHelper.readInt(in);
        // Each list is read with its own element creator, fetched just before that list's read.
        Parcelable.Creator creator = LogWriter.getCreator();
        imageInfoList = MethodBridge.readList(in, creator);
        creator = DownloadBridge.getCreator();
        videoInfoList = MethodBridge.readList(in, creator);
    }

    /**
     * Android looks up this static field by its name to rebuild MaterialInfo instances from a
     * Parcel.
     */
    public static final Creator<MaterialInfo> CREATOR = new MaterialInfoCreator();

    private static final class MaterialInfoCreator implements Creator<MaterialInfo> {
        // Creates the instance only while the seed is negative; otherwise yields null.
        public static MaterialInfo dispatchCreate(Object obj, Object obj2) {
            int cvalue = SafeInvokers.getRandomSeed();
            int qval = 1616;
            while (true) {
                // Starting from 1616, the first XOR with 0x661 gives 49. That case then sets 1709
                // or 1678, and the next XOR turns these into 204 (build the object) or 239 (return
                // null). The loop therefore ends on its second pass.
                qval ^= 0x661;
                switch (qval) {
                    case 14:
                        break;
                    case 49:
                        qval = cvalue < 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        return ((MaterialInfoCreator) obj).create((Parcel) obj2);
                    case 239:
                        return null;
                    default:
                }
            }
        }

        // Creates the array only while the seed is negative; otherwise yields null.
        public static MaterialInfo[] dispatchNewArray(Object obj, int i) {
            int cvalue = ReflectAccessor.getSecretKey();
            int qval = 1616;
            while (true) {
                qval ^= 0x661;
                switch (qval) {
                    case 14:
                        break;
                    case 49:
                        qval = cvalue < 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        return ((MaterialInfoCreator) obj).createArray(i);
                    case 239:
                        return null;
                    default:
                }
            }
        }

        @Override // android.os.Parcelable.Creator
        public MaterialInfo createFromParcel(Parcel parcel) {
            // Both Creator entry points delegate to the seed-gated dispatchers, so either one can
            // hand back null instead of an instance or an array.
            return dispatchCreate(this, parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MaterialInfo[] newArray(int i) {
            return dispatchNewArray(this, i);
        }

        /**
         * Reached from dispatchCreate when the seed check passes; it simply runs the Parcel
         * constructor.
         */
        public MaterialInfo create(Parcel parcel) {
            return new MaterialInfo(parcel);
        }

        public MaterialInfo[] createArray(int i) {
            return new MaterialInfo[i];
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled form carries no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Builds six label-value pairs, each label being a decoded slice of encodedShorts followed
        // by the field value. The three string fields are closed with a single quote, the int and
        // the two lists are appended bare, and a closing brace ends the text.
        StringBuilder sb = new StringBuilder();
        // The table is fetched again before every decode, and each fetch draws a fresh seed.
        short[] decodeShorts = getDecodeShorts();
        String text = ReflectiveDispatcher.decodeString(decodeShorts, 0, 20, 939);
        TapAdCallBridge.appendString(sb, text);
        text = SupportBridge.getTitle(this);
        TapAdCallBridge.appendString(sb, text);
        MethodBridge.appendChar(sb, '\'');
        decodeShorts = getDecodeShorts();
        text = TapAdHelpers.decodeString(decodeShorts, 20, 12, 1168);
        TapAdCallBridge.appendString(sb, text);
        text = GuardedInvoker.getSubTitle(this);
        TapAdCallBridge.appendString(sb, text);
        MethodBridge.appendChar(sb, '\'');
        decodeShorts = getDecodeShorts();
        text = AdViewHelper.decodeString(decodeShorts, 32, 15, 1261);
        TapAdCallBridge.appendString(sb, text);
        text = DispatchHelper.getDescription(this);
        TapAdCallBridge.appendString(sb, text);
        MethodBridge.appendChar(sb, '\'');
        decodeShorts = getDecodeShorts();
        // Each decode call is given its slice's offset and length together with its own fourth
        // argument, which differs from slice to slice.
        text = TextDecoder.decodeString(decodeShorts, 47, 15, 3040);
        TapAdCallBridge.appendString(sb, text);
        // materialType is appended as a number, so a missing type shows as -1.
        CallDispatcher.appendInt(sb, ReflectAccessor.getMaterialType(this));
        decodeShorts = getDecodeShorts();
        text = CallWrappers.decodeString(decodeShorts, 62, 16, 2209);
        TapAdCallBridge.appendString(sb, text);
        List infoList = ApiCallHelper.getImageInfoList(this);
        GuardedInvoker.appendList(sb, infoList);
        decodeShorts = getDecodeShorts();
        text = TapAdCallHelper.decodeString(decodeShorts, 78, 16, 3044);
        TapAdCallBridge.appendString(sb, text);
        infoList = TapAdInvoker.getVideoInfoList(this);
        GuardedInvoker.appendList(sb, infoList);
        MethodBridge.appendChar(sb, '}');
        text = AdViewHelper.buildString(sb);
        return text;
    }

    // Returns the encoded table only while the seed is non-negative; otherwise null.
    public static short[] getDecodeShorts() {
        int cvalue = GuardValues.nextSeed();
        int qval = 1616;
        while (true) {
            qval ^= 0x661;
            switch (qval) {
                case 14:
                    break;
                case 49:
                    // This branch is the reverse of the creator dispatchers. A negative seed leads
                    // to 1678, which XORs to 239 and returns null, while zero or a positive seed
                    // leads to 1709, then 204, and returns the table.
                    qval = cvalue < 0 ? 1678 : 1709;
                    continue;
                case 204:
                    return encodedShorts;
                case 239:
                    return null;
                default:
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order: title, subTitle,
        // description, materialType, images, videos.
        SafeInvoker.writeString(dest, SupportBridge.getTitle(this));
        SafeInvoker.writeString(dest, GuardedInvoker.getSubTitle(this));
        SafeInvoker.writeString(dest, DispatchHelper.getDescription(this));
        int materialType2 = ReflectAccessor.getMaterialType(this);
        ViewInvalidator.writeInt(dest, materialType2);
        List infoList = ApiCallHelper.getImageInfoList(this);
        // Each list is written whole, and the Parcel constructor reads it back with the matching
        // element creator.
        SupportBridge.writeList(dest, infoList);
        infoList = TapAdInvoker.getVideoInfoList(this);
        SupportBridge.writeList(dest, infoList);
    }
}
