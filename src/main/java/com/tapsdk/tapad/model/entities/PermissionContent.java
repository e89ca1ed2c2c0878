/*
 * Holds a title and a description as final strings and converts them between JSON, Android Parcels
 * and back. The JSON constructor fetches the shared ENCODED array through encoded(), decodes two
 * slices of it into lookup keys and reads each string with BannerGate.optString. The Parcel
 * constructor reads two strings with LogWriter.readText, and writeToParcel writes both back with
 * SafeInvoker.writeText. The Parcel constructor and writeToParcel must therefore handle the
 * strings in the same order. Unparcelling goes through CREATOR helpers that can return null
 * instead of an instance.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.task.LogWriter;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import org.json.JSONObject;

public class PermissionContent implements Parcelable {
    /**
     * Source of the two JSON keys. encoded() hands out this array itself rather than a copy, so
     * writing into it would change the keys that every later instance reads.
     */
    private static final short[] ENCODED = {606, 579, 606, 582, 591, 2676, 2677, 2659, 2675, 2658, 2681, 2656, 2660, 2681, 2687, 2686};
    /**
     * Set once by either constructor. writeToParcel reads it back through DownloadBridge.getTitle
     * rather than reading the field directly.
     */
    public final String title;
    /**
     * Set once by either constructor. writeToParcel reads it back through
     * BannerGate.getDescription.
     */
    public final String description;

    /**
     * Parcelable factory. Both platform callbacks delegate to a checked helper, so callers can
     * receive null instead of a value.
     */
    public static final Creator<PermissionContent> CREATOR = new Creator<PermissionContent>() {
        // The walk starts at 1616 and XORs with 0x661 on each pass, so 1616 gives 49. At 49 a
        // non-negative seed leads through 1709 to 204, which returns create(in). A negative seed
        // leaves the guard and sets 1678, which gives 239; the inner loop then goes from 1740 to
        // 17, then 1771 to 54, and returns null.
        public PermissionContent createChecked(Parcel in) {
            int seed = ReflectionUtils.nextSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionContent content;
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
                            // This is the only step that builds an object from the parcel, and it
                            // runs only after the seed check at case 49 passes.
                            content = create(in);
                            break;
                        case 239: {
                            // On this path the parcel is left unread and the caller gets null.
                            content = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return content;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return content;
                }
                state = 1678;
            }
        }

        // Follows the same state walk as createChecked, gated on GuardedInvoker.count(). A count
        // of 0 or more yields createArray(size); a negative count yields null rather than an
        // array.
        public PermissionContent[] createArrayChecked(int size) {
            int count = GuardedInvoker.count();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionContent[] contents;
                    switch (state) {
                        case 14:
                            break guard;
                        case 49:
                            if (count >= 0) {
                                state = 1709;
                                continue;
                            }
                            break guard;
                        case 204:
                            contents = createArray(size);
                            break;
                        case 239: {
                            contents = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return contents;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return contents;
                }
                state = 1678;
            }
        }

        // Unchecked factory; createChecked calls it once its guard passes.
        public PermissionContent create(Parcel in) {
            return new PermissionContent(in);
        }

        // Returns an array of size null slots; a negative size makes Java throw
        // NegativeArraySizeException.
        public PermissionContent[] createArray(int size) {
            return new PermissionContent[size];
        }

        @Override
        public PermissionContent createFromParcel(Parcel in) {
            // May return null; see createChecked for the condition.
            return createChecked(in);
        }

        @Override
        public PermissionContent[] newArray(int size) {
            // May return null; see createArrayChecked for the condition.
            return createArrayChecked(size);
        }
    };

    /**
     * Each pass maps the state string through AdViewHelper.keyOf and runs the step for that key.
     * One step reads a string into titleValue, another reads one into descriptionValue, and case
     * 1750662 ends the loop. A Parcel is read sequentially, so these reads must follow the same
     * order as the writes in writeToParcel, or the two fields come back swapped.
     */
    protected PermissionContent(Parcel in) {
        String descriptionValue = null;
        String state = "\u06e0\u06e4\u06e4";
        String titleValue = null;
        machine:
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 56476:
                    state = "\u06e3\u06e3\u06e6";
                    continue;
                case 1747808:
                    titleValue = LogWriter.readText(in);
                    state = "\u06e5\u06e7\u06e7";
                    continue;
                case 1750662:
                    break machine;
                case 1752709:
                    state = "\u06e7\u06e3\u06e6";
                    continue;
                default:
                    descriptionValue = LogWriter.readText(in);
                    state = "\u06e5\u06e1";
                    continue;
            }
        }
        // final fields can only be set outside the state loop
        description = descriptionValue;
        title = titleValue;
    }

    /**
     * Returns ENCODED itself when LogWriter.nextSeed() is positive. A seed of 0 or below takes the
     * 1678 to 239 path and returns null, which the JSON constructor would then pass on to its
     * decode helpers.
     */
    public static short[] encoded() {
        int seed = LogWriter.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guard: {
                short[] data;
                switch (state) {
                    case 14:
                        break guard;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break guard;
                    case 204:
                        data = PermissionContent.ENCODED;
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

    /**
     * The loop fetches encoded() and decodes two keys. CallHelper.decode covers entries 0 to 4 and
     * ViewAttacher.decode covers entries 5 to 15; the offset and length pairs (0, 5) and (5, 11)
     * together span all 16 entries. Each BannerGate.optString lookup uses the key decoded in the
     * step just before it, so reordering the states would pair a key with the wrong field.
     */
    public PermissionContent(JSONObject jsonObj) {
        String descriptionValue = null;
        String state = "\u06e7\u06e6\u06e2";
        String titleValue = null;
        String key = null;
        short[] source = null;
        machine:
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 56415:
                    key = ViewAttacher.decode(source, 5, 11, 2576);
                    state = "\u06e5\u06e7\u06df";
                    continue;
                case 1747809:
                    key = CallHelper.decode(source, 0, 5, 554);
                    state = "\u06e5\u06e5\u06e1";
                    continue;
                case 1751557:
                    state = "\u06e5\u06df\u06e7";
                    continue;
                case 1752461:
                    break machine;
                case 1752641:
                    titleValue = BannerGate.optString(jsonObj, key);
                    state = "\u06e6\u06e6\u06e8";
                    continue;
                case 1752701:
                    descriptionValue = BannerGate.optString(jsonObj, key);
                    state = "\u06e4\u06e1\u06e2";
                    continue;
                case 1753640:
                    state = "\u06e0\u06e5\u06e0";
                    continue;
                case 1754595:
                    // The array is fetched again for the second key. The second fetch goes through
                    // the same seed gate as the first.
                    source = encoded();
                    state = "\u06e0\u06e4\u06e5";
                    continue;
                default:
                    source = encoded();
                    state = "\u06e3\u06e2";
                    continue;
            }
        }
        // final fields can only be set outside the state loop
        description = descriptionValue;
        title = titleValue;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, meaning no file descriptors are flagged for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String value = null;
        String state = "\u06e4\u06e1";
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 56445:
                    value = DownloadBridge.getTitle(this);
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 1748740:
                    value = BannerGate.getDescription(this);
                    state = "\u06e3\u06e8\u06e1";
                    continue;
                case 1753698:
                    return;
                case 1754626:
                    SafeInvoker.writeText(dest, value);
                    state = "\u06e1\u06e3\u06e6";
                    continue;
                default:
                    SafeInvoker.writeText(dest, value);
                    state = "\u06e6\u06e8\u06e4";
                    continue;
            }
        }
    }

}
