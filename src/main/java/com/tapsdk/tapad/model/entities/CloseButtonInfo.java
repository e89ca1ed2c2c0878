/*
 * Holds one int close type for an ad's close button and makes it Parcelable, so it can be passed
 * between Android components. The value comes from a response object, a plain int or a Parcel.
 * writeToParcel writes one int and the Parcel constructor reads one back, so both sides must keep
 * the same order. CREATOR hands off to static helpers that run a XOR-keyed state loop and build
 * the object or array only when an outside counter allows it, otherwise returning null.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.download.dispatch.reader.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.writer.ViewInvalidator;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.monitor.bridge.StringCodec;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

public class CloseButtonInfo implements Parcelable {
    /**
     * Final, and set exactly once by each of the three constructors.
     */
    public final int closeType;

    public CloseButtonInfo(int i) {
        this.closeType = i;
    }

    public CloseButtonInfo(TapAdResp.CloseButton jVar) {
        // Takes the close type from the response message through a helper rather than reading a
        // field directly.
        this.closeType = CallDispatcher.getIntValue(jVar);
    }

    @Override
    public int describeContents() {
        // Only an int is written, so no file descriptors are involved and no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        String str = "\u06e8\u06e3\u06e6";
        // i2 starts at 0 and is filled only by the default step, so the write step must run after
        // it or a zero is parceled.
        int i2 = 0;
        // Each step picks the next one by switching on the key of the state string.
        while (true) {
            switch (StringCodec.switchKey(str)) {
                case 56418:
                    // Terminal state, and the only way out of the loop.
                    return;
                case 1748675:
                    // Writes exactly one int. The Parcel constructor reads exactly one, so adding
                    // a field means changing both, in the same order.
                    ViewInvalidator.writeInt(parcel, i2);
                    str = "\u06e3\u06e5";
                    continue;
                default:
                    i2 = CallHelper.getIntField(this);
                    str = "\u06e1\u06e1\u06e3";
                    continue;
            }
        }
    }

    protected CloseButtonInfo(Parcel parcel) {
        // Reads the single int written by writeToParcel. Reads must mirror the write order.
        this.closeType = CallDispatcher.readInt(parcel);
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<CloseButtonInfo> CREATOR = new CloseButtonInfoCreator();

    static class CloseButtonInfoCreator implements Creator<CloseButtonInfo> {
        public static CloseButtonInfo createFromParcelHelper(Object creator, Object parcel) {
            int count = TapAdCallHelper.getCount();
            // Trace: 1616 ^ 0x661 gives 49, the counter check. A positive count sets 1709, and
            // 1709 ^ 0x661 gives 204, which builds the object from the Parcel.
            int key = 1616;
            // Creates the instance only when the counter is positive, otherwise yields null.
            while (true) {
                key ^= 0x661;
                dispatch: {
                    CloseButtonInfo info;
                    switch (key) {
                        case 14:
                            break dispatch;
                        case 49:
                            if (count > 0) {
                                key = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            info = ((CloseButtonInfoCreator) creator).fromParcel((Parcel) parcel);
                            break;
                        case 239:
                            {
                                info = null;
                                int innerKey = 1740;
                                while (true) {
                                    innerKey ^= 0x6dd;
                                    switch (innerKey) {
                                        case 17:
                                            innerKey = 1771;
                                            continue;
                                        case 54:
                                            return info;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return info;
                }
                // Reached when the check fails. 1678 ^ 0x661 gives 239, whose inner loop goes 1740
                // ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and returns the still-null result.
                key = 1678;
            }
        }

        public static CloseButtonInfo[] newArrayHelper(Object creator, int size) {
            int limit = TapAdCallDispatchKt.getLimit();
            int key = 1616;
            // Creates the array only when the limit is not positive, otherwise yields null.
            while (true) {
                key ^= 0x661;
                dispatch: {
                    CloseButtonInfo[] infos;
                    switch (key) {
                        case 14:
                            break dispatch;
                        case 49:
                            // Unlike the single-object helper, the array is built only when the
                            // limit is zero or negative. A positive limit makes newArray return
                            // null.
                            if (limit <= 0) {
                                key = 1709;
                                continue;
                            }
                            break dispatch;
                        case 204:
                            infos = ((CloseButtonInfoCreator) creator).ofSize(size);
                            break;
                        case 239:
                            {
                                infos = null;
                                int innerKey = 1740;
                                while (true) {
                                    innerKey ^= 0x6dd;
                                    switch (innerKey) {
                                        case 17:
                                            innerKey = 1771;
                                            continue;
                                        case 54:
                                            return infos;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return infos;
                }
                key = 1678;
            }
        }

        public CloseButtonInfo fromParcel(Parcel parcel) {
            // Calls the protected Parcel constructor, which the static helper reaches through this
            // creator instance.
            return new CloseButtonInfo(parcel);
        }

        public CloseButtonInfo[] ofSize(int i) {
            return new CloseButtonInfo[i];
        }

        @Override
        public CloseButtonInfo createFromParcel(Parcel parcel) {
            // Returns null whenever the counter gate in the helper fails, so a caller reading from
            // a Parcel gets no object in that case.
            return createFromParcelHelper(this, parcel);
        }

        @Override
        public CloseButtonInfo[] newArray(int i) {
            return newArrayHelper(this, i);
        }
    }
}
