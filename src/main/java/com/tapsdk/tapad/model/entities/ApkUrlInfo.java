/*
 * Holds a download URL string and a long expire value, filled from a TapAdResp.ApkUrlData, from a
 * JSONObject or from an Android Parcel, and written back to a Parcel or to a readable string. Each
 * constructor and method runs a loop over a switch whose case is chosen by AdViewHelper.stateOf
 * from a string key. Each non-returning case does one step and sets the key for the next, until a
 * case returns. The JSON and string paths take their text from slices of the shared encodedData
 * table through getEncodedData. Parcel reading goes through CREATOR, whose creator, like
 * getEncodedData, yields null when its gate value fails.
 */
package com.tapsdk.tapad.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.common.ParcelStringWriter;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge.calls.BuilderCalls;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.support.parcel.ParcelStringReader;
import com.tapsdk.tapad.internal.resp.ExpireAccessor;
import com.tapsdk.tapad.internal.shared.access.DataAccessHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.utils.calls.ParcelLongReader;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.utils.text.ShortStringDecoder;

import org.json.JSONObject;

public class ApkUrlInfo implements Parcelable {
    /**
     * Shared source for the text used by the JSON constructor and toString. The offset pairs
     * passed to the decoders are 0 and 3, 3 and 6, 9 and 16, and 25 and 9. Each first number plus
     * its second equals the next offset, and the last reaches the table's 34 entries. Reached only
     * through getEncodedData, never read directly.
     */
    private static final short[] encodedData = {2725, 2722, 2748, 2636, 2641, 2649, 2624, 2651, 2636, 1726, 1679, 1684, 1706, 1677, 1683, 1718, 1681, 1689, 1680, 1668, 1674, 1677, 1683, 1730, 1752, 1131, 1127, 1058, 1087, 1079, 1070, 1077, 1058, 1146};

    /**
     * Public and mutable, so any holder can change it after construction. The Parcel and JSON
     * constructors may leave it at its Java default of null.
     */
    public String url;
    /**
     * Defaults to 0 when a construction path never reaches the step that assigns it.
     */
    public long expire;

    /**
     * Copies the two values from apkUrl using DataAccessHelper.getUrl and
     * ExpireAccessor.getExpire. Each value is held in a local before being stored in the field.
     * Only case 1751779 leaves the loop. The default case is the URL-reading step, so any key that
     * stateOf maps outside the listed values runs that read.
     */
    public ApkUrlInfo(TapAdResp.ApkUrlData apkUrl) {
        String state2 = null;
        long state3 = 0;
        // Starting key for the loop. Which case runs first depends on the mapping inside
        // AdViewHelper.stateOf.
        String state1 = "\u06e2\u06e5";

        while (true) {
            switch (AdViewHelper.stateOf(state1)) {
                case 1747716:
                    this.url = state2;
                    state1 = "\u06e2\u06e7\u06e5";
                    break;

                case 1748892:
                    this.expire = state3;
                    state1 = "\u06e4\u06e8\u06e7";
                    break;

                case 1749824:
                    state3 = ExpireAccessor.getExpire(apkUrl);
                    state1 = "\u06e1\u06e8\u06e3";
                    break;

                case 1751779:
                    return;

                default:
                    state2 = DataAccessHelper.getUrl(apkUrl);
                    state1 = "\u06e0\u06e1\u06e5";
            }
        }

    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Unlike the other constructors,
     * the default case returns. Any key that maps outside the four listed values ends
     * construction, even if a field is still at its default.
     */
    protected ApkUrlInfo(Parcel in) {
        String state1 = null;
        long state3 = 0;
        String state4 = "\u06e2\u06e1\u06e3";

        while (true) {
            switch (AdViewHelper.stateOf(state4)) {
                case 56443:
                    this.expire = state3;
                    state4 = "\u06e6\u06e7\u06e0";
                    break;

                case 1746973:
                    // A Parcel stores values without names. The sequence of this long read and the
                    // string read must match the sequence of the writes in writeToParcel, or each
                    // value lands in the wrong field.
                    state3 = ParcelLongReader.readLong(in);
                    state4 = "\u06e4\u06df";
                    break;

                case 1749636:
                    // The string read here becomes url in case 1749762, one step later.
                    state1 = ParcelStringReader.readString(in);
                    state4 = "\u06e2\u06e5\u06e5";
                    break;

                case 1749762:
                    this.url = state1;
                    state4 = "\u06df\u06e8\u06e6";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads url through CallDispatcher.getUrl and expire through TapAdCallBridge.getExpire,
        // then writes them with ParcelStringWriter and DataAccessHelper.writeLong. The default
        // case returns, so an unmapped key stops writing early.
        String state1 = null;
        long state2 = 0;
        String state3 = "\u06e8\u06e6\u06e6";

        while (true) {
            switch (AdViewHelper.stateOf(state3)) {
                case 1747901:
                    DataAccessHelper.writeLong(dest, state2);
                    state3 = "\u06e0\u06e7\u06e2";
                    break;

                case 1749641:
                    ParcelStringWriter.writeString(dest, state1);
                    state3 = "\u06e3\u06e4\u06e0";
                    break;

                case 1750687:
                    state2 = TapAdCallBridge.getExpire(this);
                    state3 = "\u06e0\u06e7\u06e4";
                    break;

                case 1755560:
                    state1 = CallDispatcher.getUrl(this);
                    state3 = "\u06e2\u06e1\u06e8";
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Returns 0 because the Parcel holds only a string and a long, with no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads two JSON fields whose keys come from the encoded table. The key for the string field
     * is decoded from the 0/3 slice and the key for the long field from the 3/6 slice. Both keys
     * pass through state1, so each read uses whatever key state1 holds when it runs.
     */
    public ApkUrlInfo(JSONObject o) {
        String state1 = null;
        String state2 = null;
        long state3 = 0;
        String state4 = "\u06e6\u06e8\u06e3";
        // Fetched again before each decode, in cases 1747900 and 1753697, rather than kept from
        // one fetch.
        short[] params = null;

        while (true) {
            switch (AdViewHelper.stateOf(state4)) {
                case 56444:
                    state3 = ReflectiveCalls.getLong(o, state1);
                    state4 = "\u06e8\u06e3\u06e3";
                    break;

                case 1747900:
                    params = getEncodedData();
                    state4 = "\u06e3\u06e1\u06e4";
                    break;

                case 1749633:
                    this.url = state2;
                    state4 = "\u06e0\u06e7\u06e3";
                    break;

                case 1749730:
                    return;

                case 1750598:
                    // Decoder arguments are the table, an offset, a second number and a per-slice
                    // constant. Each slice uses its own constant, so a change to encodedData needs
                    // matching changes here.
                    state1 = SafeInvoker.decodeString(params, 3, 6, 2601);
                    state4 = "\u06e4\u06e0";
                    break;

                case 1752492:
                    state1 = ShortStringDecoder.decodeString(params, 0, 3, 2768);
                    state4 = "\u06e0\u06e8\u06e3";
                    break;

                case 1753697:
                    params = getEncodedData();
                    state4 = "\u06e5\u06e0\u06e7";
                    break;

                case 1755464:
                    this.expire = state3;
                    state4 = "\u06e2\u06e4\u06e4";
                    break;

                default:
                    // The default case performs the string lookup with BannerGate.getString. That
                    // lookup stores into url in case 1749633.
                    state2 = BannerGate.getString(o, state1);
                    state4 = "\u06e2\u06e1\u06e0";
            }
        }

    }

    /**
     * Builds the text in a fresh StringBuilder. It appends decoded labels from the 9/16 and 25/9
     * slices, the url framed by single-quote characters, the expire value through
     * BannerGate.appendLong and a closing brace. state1 is reused for the labels, the url and
     * finally the built string, which case 1753573 returns.
     */
    @Override
    public String toString() {
        String state1 = null;
        long state2 = 0;
        String state3 = "\u06e3\u06e2\u06e4";
        short[] params = null;
        // Created in case 1750629. Every append case needs that step to run before it.
        StringBuilder sb = null;

        while (true) {
            switch (AdViewHelper.stateOf(state3)) {
                case 1746783:
                    state3 = "\u06e1\u06e6\u06e8";
                    params = getEncodedData();
                    break;

                case 1746877:
                    state3 = "\u06e2\u06e1\u06e5";
                    state1 = CallDispatcher.getUrl(this);
                    break;

                case 1747809:
                    BuilderCalls.appendChar(sb, '}');
                    state3 = "\u06e4\u06e3\u06df";
                    break;

                case 1748835:
                    state3 = "\u06e6\u06e1\u06e1";
                    state1 = ApiCallHelper.decodeString(params, 9, 16, 1791);
                    break;

                case 1749638:
                    TapAdCallBridge.appendString(sb, state1);
                    state3 = "\u06e2\u06e5\u06e4";
                    break;

                case 1749761:
                    state3 = "\u06e4\u06e1\u06e0";
                    BuilderCalls.appendChar(sb, '\'');
                    break;

                case 1750629:
                    sb = new StringBuilder();
                    state3 = "\u06df\u06e2\u06e2";
                    break;

                case 1751555:
                    state3 = "\u06e6\u06e6\u06e6";
                    params = getEncodedData();
                    break;

                case 1751616:
                    // Converts the builder to the final string. That string overwrites state1,
                    // which now holds the return value.
                    state1 = AdViewHelper.builderToString(sb);
                    state3 = "\u06e6\u06e4\u06e3";
                    break;

                case 1753478:
                    state3 = "\u06df\u06e5\u06e3";
                    TapAdCallBridge.appendString(sb, state1);
                    break;

                case 1753573:
                    return state1;

                case 1753638:
                    state3 = "\u06e0\u06e4\u06df";
                    state1 = TapAdCallHelper.decodeString(params, 25, 9, 1095);
                    break;

                case 1754379:
                    state2 = TapAdCallBridge.getExpire(this);
                    state3 = "\u06e8\u06e3\u06e6";
                    break;

                case 1755467:
                    BannerGate.appendLong(sb, state2);
                    state3 = "\u06e0\u06e4\u06e5";
                    break;

                default:
                    TapAdCallBridge.appendString(sb, state1);
                    state3 = "\u06e7\u06df\u06e3";
            }
        }

    }

    /**
     * Android finds a Parcelable's creator by this exact public static field name, so renaming it
     * breaks Parcel reads of this type.
     */
    public static final Creator<ApkUrlInfo> CREATOR = new ApkUrlInfoCreator();

    private static final class ApkUrlInfoCreator implements Creator<ApkUrlInfo> {

        // Creates the array only when the runtime check passes, otherwise yields null.
        private static ApkUrlInfo[] newArrayChecked(Object creator, int size) {
            // The gate value comes from CallDispatcher. Only its sign, checked against zero,
            // matters here.
            int check = CallDispatcher.value();
            int state = 1616;
            while (true) {
                // Trace: 1616 ^ 0x661 is 49. If check is at least 0, state becomes 1709, and 1709
                // ^ 0x661 is 204, which builds the array. Otherwise state becomes 1678, and 1678 ^
                // 0x661 is 239. There innerState 1740 ^ 0x6dd gives 17, then 1771 ^ 0x6dd gives
                // 54, which returns null.
                state ^= 0x661;
                skip: {
                    ApkUrlInfo[] infos;
                    switch (state) {
                        case 14:
                            break skip;
                        case 49:
                            if (check >= 0) {
                                state = 1709;
                                continue;
                            }
                            break skip;
                        case 204:
                            infos = ((ApkUrlInfoCreator) creator).createArray(size);
                            break;
                        case 239: {
                            infos = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
                state = 1678;
            }
        }

        // Reads the instance only when the runtime check passes, otherwise yields null.
        private static ApkUrlInfo fromParcelChecked(Object creator, Object parcel) {
            // Same flow as newArrayChecked, with the gate from ApiHelper. A negative value makes
            // createFromParcel return null instead of reading the Parcel.
            int check = ApiHelper.value();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                skip: {
                    ApkUrlInfo info;
                    switch (state) {
                        case 14:
                            break skip;
                        case 49:
                            if (check >= 0) {
                                state = 1709;
                                continue;
                            }
                            break skip;
                        case 204:
                            info = ((ApkUrlInfoCreator) creator).createInstance((Parcel) parcel);
                            break;
                        case 239: {
                            info = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
                state = 1678;
            }
        }

        /**
         * The direct path to the Parcel constructor, without the gate. createFromParcel reaches it
         * only through fromParcelChecked.
         */
        public ApkUrlInfo createInstance(Parcel in) {
            return new ApkUrlInfo(in);
        }

        public ApkUrlInfo[] createArray(int size) {
            return new ApkUrlInfo[size];
        }

        @Override
        public ApkUrlInfo createFromParcel(Parcel parcel) {
            // Callers can receive null here, so code reading ApkUrlInfo from a Parcel must handle
            // that case.
            return fromParcelChecked(this, parcel);
        }

        @Override
        public ApkUrlInfo[] newArray(int size) {
            return newArrayChecked(this, size);
        }
    }

    // Returns the encoded string table, or null when the runtime check fails.
    public static short[] getEncodedData() {
        // The gate is reversed from the creator helpers. The table is returned when check is 0 or
        // below, and null when it is positive.
        int check = TapAdCallDispatchKt.value();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                short[] data;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        data = ApkUrlInfo.encodedData;
                        break;
                    case 239: {
                        data = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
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
            // Sends the failed gate to 239, the path that ends with data still null.
            state = 1678;
        }
    }
}
