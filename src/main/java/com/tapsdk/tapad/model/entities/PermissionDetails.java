/*
 * Wraps a list of PermissionContent entries and carries it across JSON and Parcels. The JSON
 * constructor walks the array by index, builds one PermissionContent per element and appends it to
 * the list obtained through ReflectiveDispatcher.getPermissionContents. The Parcel constructor
 * rebuilds the list with MethodBridge.readList, using a creator from CallBridge.loadCreator.
 * writeToParcel sends the list out with ListWriter.writeList. Creator calls pass through guarded
 * helpers that can yield null.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.core.support.bridge.ListWriter;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class PermissionDetails implements Parcelable {

    /**
     * This list is the class's only state. The reference is final, but the list itself is mutable,
     * and the JSON constructor fills it after assigning it.
     */
    public final List<PermissionContent> permissionContentList;

    public static final Creator<PermissionDetails> CREATOR = new Creator<PermissionDetails>() {
        // Uses the same XOR walk as the other checked helpers (1616 to 49, then 204 or 239). A
        // SafeInvoker.nextCount() of 0 or more returns createArray(size); a negative count returns
        // null.
        public PermissionDetails[] createArrayChecked(int size) {
            int count = SafeInvoker.nextCount();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionDetails[] detailsArray;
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
                            detailsArray = createArray(size);
                            break;
                        case 239: {
                            detailsArray = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return detailsArray;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return detailsArray;
                }
                state = 1678;
            }
        }

        // Stricter than createArrayChecked: ViewAttacher.nextCount() must be above 0. A count of
        // exactly 0 therefore returns null instead of reading the parcel.
        public PermissionDetails createChecked(Parcel in) {
            int count = ViewAttacher.nextCount();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                guard: {
                    PermissionDetails details;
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
                            details = create(in);
                            break;
                        case 239: {
                            details = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return details;
                                    default:
                                        continue;
                                }
                            }
                        }
                        default:
                            continue;
                    }
                    return details;
                }
                state = 1678;
            }
        }

        // Unchecked factory; createChecked calls it once the count check passes.
        public PermissionDetails create(Parcel in) {
            return new PermissionDetails(in);
        }

        public PermissionDetails[] createArray(int size) {
            return new PermissionDetails[size];
        }

        @Override
        public PermissionDetails createFromParcel(Parcel in) {
            // May return null when the count check in createChecked fails.
            return createChecked(in);
        }

        @Override
        public PermissionDetails[] newArray(int size) {
            return createArrayChecked(size);
        }
    };

    /**
     * The loop loads a Creator for PermissionContent via CallBridge.loadCreator, reads the list
     * with MethodBridge.readList, and ends at case 1752617. readList receives whatever creator the
     * load step stored, which is still null if that step has not run yet.
     */
    protected PermissionDetails(Parcel in) {
        List<PermissionContent> list = null;
        String state = "\u06e0\u06e4\u06e5";
        Creator<PermissionContent> creator = null;
        machine:
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 1747809:
                    creator = CallBridge.loadCreator();
                    state = "\u06e3\u06e2\u06e7";
                    continue;
                case 1749635:
                    state = "\u06e5\u06e4\u06e8";
                    continue;
                case 1752617:
                    break machine;
                default:
                    list = MethodBridge.readList(in, creator);
                    state = "\u06e2\u06e1\u06e2";
                    continue;
            }
        }
        // final fields can only be set outside the state loop
        permissionContentList = list;
    }

    public PermissionDetails(JSONArray jsonArray) throws JSONException {
        // The field gets an empty ArrayList before the loop, so an empty JSON array yields an
        // empty list rather than null.
        permissionContentList = new ArrayList<>();
        int index = 0;
        items:
        while (true) {
            // The length is fetched again on every outer pass, because each added item restarts
            // the items loop from the top.
            int length = SafeInvokers.length(jsonArray);
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        // Example with two elements: index 0 and index 1 each go from 49 to 204,
                        // add one item and increment. At index 2 the test fails, the switch
                        // breaks, state becomes 1678, and case 239 returns.
                        if (index < length) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204: {
                        // Each element becomes a new PermissionContent, which looks up its own two
                        // keys in that element.
                        CallWrappers.addItem(ReflectiveDispatcher.getPermissionContents(this),
                                new PermissionContent(SafeInvokers.getItem(jsonArray, index)));
                        index++;
                        int exitState = 1740;
                        while (true) {
                            exitState ^= 0x6dd;
                            switch (exitState) {
                                case 17:
                                    exitState = 1771;
                                    continue;
                                case 54:
                                    continue items;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239:
                        return;
                    default:
                        continue;
                }
                state = 1678;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fetches the list through ReflectiveDispatcher.getPermissionContents and then writes it
        // with ListWriter.writeList. The Parcel constructor reads it back with
        // MethodBridge.readList and the PermissionContent creator.
        List<PermissionContent> list = null;
        String state = "\u06df\u06e1\u06e1";
        while (true) {
            switch (AdViewHelper.keyOf(state)) {
                case 1750689:
                    ListWriter.writeList(dest, list);
                    state = "\u06e3\u06e8\u06e5";
                    continue;
                case 1750816:
                    return;
                default:
                    list = ReflectiveDispatcher.getPermissionContents(this);
                    state = "\u06e3\u06e4\u06e2";
                    continue;
            }
        }
    }

}
