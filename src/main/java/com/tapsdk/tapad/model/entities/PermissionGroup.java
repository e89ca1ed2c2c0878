/*
 * Pairs a name with an optional PermissionDetails and converts both between JSON and Parcels. The
 * JSON constructor reads the name and a nested array using keys decoded from two slices of
 * ENCODED, and builds PermissionDetails only when that array is present. The Parcel constructor
 * reads the name string, then a Parcelable using PermissionGroup's class loader, and casts it to
 * PermissionDetails. writeToParcel writes the same two values, fetched through
 * ReflectiveDispatcher.getName and CallBridge.getDetails. Unparcelling goes through checked
 * CREATOR helpers that can return null.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.task.LogWriter;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.loader.util.ViewLoader;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermissionGroup implements Parcelable {

    /**
     * Source of the two JSON keys. The slices used are entries 0 to 3 and 4 to 14, given as offset
     * and length pairs (0, 4) and (4, 11) over the 15 entries. encoded() returns this array
     * itself, not a copy.
     */
    private static final short[] ENCODED = {270, 257, 269, 261, 1242, 1231, 1240, 1223, 1219, 1241, 1241, 1219, 1221, 1220, 1241};

    /**
     * Set from JSON or from the parcel; writeToParcel reads it back through
     * ReflectiveDispatcher.getName.
     */
    public final String name;
    /**
     * Null when the JSON object has no array under its key, because the JSON constructor then
     * skips building details.
     */
    public final PermissionDetails permissionDetails;
    public static final Creator<PermissionGroup> CREATOR = new Creator<PermissionGroup>() {
        // The gate here is the reverse of the other creators. The parcel is read only when
        // TapAdBridge.nextCount() is 0 or below; a positive count sends the walk from 49 to 1678
        // to 239 and returns null.
        public PermissionGroup createChecked(Parcel in) {
            int count = TapAdBridge.nextCount();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionGroup group;
                    switch (state) {
                        case 14:
                            break guard;
                        case 49:
                            if (count <= 0) {
                                state = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            group = create(in);
                            break;
                        case 239: {
                            group = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return group;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return group;
                }
                state = 1678;
            }
        }

        // Gated on ReflectiveDispatcher.nextCount() being above 0; otherwise it returns null
        // instead of an array.
        public PermissionGroup[] createArrayChecked(int size) {
            int count = ReflectiveDispatcher.nextCount();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionGroup[] groups;
                    switch (state) {
                        case 14:
                            break guard;
                        case 49:
                            if (count > 0) {
                                state = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            groups = createArray(size);
                            break;
                        case 239: {
                            groups = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return groups;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return groups;
                }
                state = 1678;
            }
        }

        public PermissionGroup create(Parcel in) {
            return new PermissionGroup(in);
        }

        public PermissionGroup[] createArray(int size) {
            return new PermissionGroup[size];
        }

        @Override
        public PermissionGroup createFromParcel(Parcel in) {
            // May return null; see createChecked for the condition.
            return createChecked(in);
        }

        @Override
        public PermissionGroup[] newArray(int size) {
            return createArrayChecked(size);
        }
    };

    /**
     * Through AdViewHelper.keyOf, the steps read the name with LogWriter.readText, fetch
     * PermissionGroup's class loader, pass it to TapAdBridge.readParcelable and cast the result.
     * The reads consume the parcel sequentially, so they must match the order in which
     * writeToParcel writes the name and the details.
     */
    protected PermissionGroup(Parcel in) {
        Parcelable parcelable = null;
        String state = "\u06e8\u06df\u06e6";
        PermissionDetails details = null;
        ClassLoader classLoader = null;
        String string = null;
        machine:
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 56542:
                    // The cast throws ClassCastException if the parcel held another Parcelable
                    // type. A null value simply casts to null.
                    details = (PermissionDetails) parcelable;
                    state = "\u06e5\u06e5\u06e8";
                    continue;
                case 1748615:
                    state = "\u06e2\u06e2\u06e5";
                    continue;
                case 1749669:
                    classLoader = ViewLoader.getClassLoader(PermissionGroup.class);
                    state = "\u06e3\u06e7\u06e7";
                    continue;
                case 1750787:
                    parcelable = TapAdBridge.readParcelable(in, classLoader);
                    state = "\u06e7\u06e5";
                    continue;
                case 1751616:
                    break machine;
                case 1755343:
                    string = LogWriter.readText(in);
                    state = "\u06e1\u06df\u06e5";
                    continue;
                default:
                    state = "\u06e4\u06e3\u06df";
                    continue;
            }
        }
        // final fields can only be set outside the state loop
        name = string;
        permissionDetails = details;
    }

    public PermissionGroup(JSONObject jsonObj) throws JSONException {
        // The name key comes from entries 0 to 3 of encoded(). encoded() is called once per key,
        // and a negative TapAdUtils seed would make it return null.
        name = BannerGate.optString(jsonObj, TapAdHelpers.decode(encoded(), 0, 4, 352));
        // The second key comes from entries 4 to 14. ObjectAccessors.optArray supplies the array
        // that the walk below checks for null.
        JSONArray jsonArray = ObjectAccessors.optArray(jsonObj, ExperimentUtils.decode(encoded(), 4, 11, 1194));
        PermissionDetails details = null;
        // With the array present, the walk goes from 49 via 1709 to 204, builds PermissionDetails
        // and leaves through 17 and 54. With no array, it goes from 49 to 1678 to 239 and keeps
        // details null.
        int state = 1616;
        machine:
        while (true) {
            state ^= 0x661;
            guard: {
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (jsonArray != null) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204: {
                        // A JSONException thrown while building the details passes straight out of
                        // this constructor, since it declares the same exception.
                        details = new PermissionDetails(jsonArray);
                        int exitState = 1740;
                        while (true) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    break machine;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239:
                        details = null;
                        break;
                    default:
                        continue;
                }
                break machine;
            }
            state = 1678;
        }
        // final fields can only be set outside the state loop
        permissionDetails = details;
    }

    public static short[] encoded() {
        // Returns the shared ENCODED array when TapAdUtils.nextSeed() is 0 or more, and null when
        // the seed is negative.
        int seed = TapAdUtils.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                short[] data;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        data = PermissionGroup.ENCODED;
                        break;
                    case 239: {
                        data = null;
                        int exitState = 1740;
                        while (true) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    return data;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return data;
            }
            state = 1678;
        }
    }

    @Override
    public int describeContents() {
        // Reports no special contents, meaning no file descriptors are flagged for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PermissionDetails details = null;
        String state = "\u06e0\u06e3";
        String string = null;
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 1746722:
                    SafeInvoker.writeText(dest, string);
                    state = "\u06e3\u06df\u06df";
                    continue;
                case 1750531:
                    details = CallBridge.getDetails(this);
                    state = "\u06e7\u06e4\u06e1";
                    continue;
                case 1754532:
                    ApiCallHelper.writeParcelable(dest, details, flags);
                    state = "\u06e8\u06e1\u06e2";
                    continue;
                case 1755401:
                    return;
                default:
                    string = ReflectiveDispatcher.getName(this);
                    state = "\u06df\u06e0\u06e3";
                    continue;
            }
        }
    }

}
