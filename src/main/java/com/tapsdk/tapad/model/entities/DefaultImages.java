/*
 * Holds a pair of default ImageInfo entries, one for horizontal and one for vertical layouts,
 * parsed from nested JSON objects. Both JSON keys and the toString text are decoded at run time
 * from one shared short table. That table is fetched through getEncodedData, whose gate hands it
 * out only when an outside count is negative and otherwise returns null. toString runs a
 * string-keyed state loop that fetches each image info, appends decoded labels and both infos to a
 * StringBuilder, closes with a brace and returns the built text.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointBridge;
import com.tapsdk.tapad.internal.logging.LoggingBridge;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.bridge.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultImages {
    /**
     * Built from the first nested JSON object read in the constructor.
     */
    public final ImageInfo horizontalDefaultImageInfo;
    /**
     * Built from the second nested JSON object. Both fields are final, so neither can be
     * reassigned after construction.
     */
    public final ImageInfo verticalDefaultImageInfo;

    @Override
    public String toString() {
        // Locals carried between loop steps. imageInfo holds whichever orientation was fetched
        // last, and str holds either a decoded label or the final result, so the order of steps
        // decides what gets appended.
        ImageInfo imageInfo = null;
        String str2 = "\u06df\u06e4\u06e2";
        String str = null;
        short[] encoded = null;
        StringBuilder sb = null;
        // Each step picks the next one by switching on the key of the state string.
        while (true) {
            switch (StringCodec.switchKey(str2)) {
                case 1746758:
                    str = AnimationUtils.decodeRange(encoded, 99, 27, 565);
                    str2 = "\u06e7\u06e6\u06e0";
                    continue;
                case 1746782:
                    imageInfo = ExperimentUtils.getHorizontalInfo(this);
                    str2 = "\u06e7\u06e0\u06e7";
                    continue;
                case 1746845:
                    sb = new StringBuilder();
                    str2 = "\u06e5\u06e5\u06e0";
                    continue;
                case 1747746:
                    // Exit step returning str. It holds the full text only if the buildString step
                    // was the last one to set it.
                    return str;
                case 1747774:
                    MethodBridge.appendChar(sb, '}');
                    str2 = "\u06e6\u06df\u06e6";
                    continue;
                case 1752640:
                    // Fetches the shared table again before the next decode step uses it.
                    encoded = getEncodedData();
                    str2 = "\u06e6\u06e2\u06e5";
                    continue;
                case 1753421:
                    // Reuses str for the finished text, overwriting the last decoded label.
                    str = StringCodec.buildString(sb);
                    str2 = "\u06e0\u06e2\u06e4";
                    continue;
                case 1753513:
                    str = BreakpointBridge.decodeRange(encoded, 58, 41, 1965);
                    str2 = "\u06e6\u06e7\u06e1";
                    continue;
                case 1753664:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06df\u06e2\u06e1";
                    continue;
                case 1753668:
                    imageInfo = PopupHelper.getVerticalInfo(this);
                    str2 = "\u06e8\u06e1\u06e5";
                    continue;
                case 1754414:
                    GuardedInvoker.appendInfo(sb, imageInfo);
                    str2 = "\u06e1\u06e6\u06df";
                    continue;
                case 1754593:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06e6\u06e7\u06e5";
                    continue;
                case 1755404:
                    GuardedInvoker.appendInfo(sb, imageInfo);
                    str2 = "\u06e0\u06e3\u06e1";
                    continue;
                default:
                    encoded = getEncodedData();
                    str2 = "\u06df\u06e1\u06e8";
                    continue;
            }
        }
    }

    public DefaultImages(JSONObject jSONObject) throws JSONException {
        short[] encoded = getEncodedData();
        // Decodes the first JSON key. Each ImageInfo is built from the nested object found under
        // its own key.
        String str = DownloadBridge.decodeRange(encoded, 0, 30, 3012);
        JSONObject jSONObject2 = ApiHelper.getJsonObject(jSONObject, str);
        ImageInfo imageInfo = new ImageInfo(jSONObject2);
        this.horizontalDefaultImageInfo = imageInfo;
        encoded = getEncodedData();
        // The second key is decoded with different arguments and feeds the vertical entry. The two
        // reads are independent of each other.
        str = LoggingBridge.decodeRange(encoded, 30, 28, 3195);
        jSONObject2 = ApiHelper.getJsonObject(jSONObject, str);
        ImageInfo imageInfo2 = new ImageInfo(jSONObject2);
        this.verticalDefaultImageInfo = imageInfo2;
    }

    /**
     * Shared source for the JSON keys and the toString labels. Each decode call passes its own
     * numeric arguments, so editing a value can change any text taken from it.
     */
    private static final short[] encodedData = {2988, 2987, 2998, 2989, 3006, 2987, 2986, 2992, 2981, 2984, 2971,
            2994, 2989, 2976, 2977, 2987, 2971, 2976, 2977, 2978, 2981, 2993, 2984, 2992, 2971, 2989, 2985, 2981, 2979,
            2977, 3085, 3102, 3081, 3087, 3090, 3096, 3098, 3095, 3108, 3085, 3090, 3103, 3102, 3092, 3108, 3103, 3102,
            3101, 3098, 3086, 3095, 3087, 3108, 3090, 3094, 3098, 3100, 3102, 2025, 1992, 1995, 1996, 2008, 1985, 2009,
            2020, 1984, 1996, 1994, 1992, 2014, 2006, 1989, 1986, 2015, 1988, 2007, 1986, 1987, 2009, 1996, 1985, 2025,
            1992, 1995, 1996, 2008, 1985, 2009, 2020, 1984, 1996, 1994, 1992, 2020, 1987, 1995, 1986, 1936, 537, 533,
            579, 592, 583, 577, 604, 598, 596, 601, 625, 592, 595, 596, 576, 601, 577, 636, 600, 596, 594, 592, 636,
            603, 595, 602, 520};

    public static short[] getEncodedData() {
        // The count is read once per call, so successive calls can differ if the outside count
        // changes.
        int count = CallHelper.getCount();
        int key = 1616;
        // Hands out the data only when the counter is negative, otherwise yields null.
        while (true) {
            key ^= 0x661;
            dispatch: {
                short[] sArr;
                switch (key) {
                    case 14:
                        break dispatch;
                    case 49:
                        // Trace: 1616 ^ 0x661 gives 49. A negative count sets 1709, giving 204,
                        // which returns the table. Otherwise 1678 gives 239, and the inner loop
                        // steps through 17, then 54, and returns null.
                        if (count < 0) {
                            key = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        sArr = DefaultImages.encodedData;
                        break;
                    case 239:
                        {
                            sArr = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return sArr;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return sArr;
            }
            key = 1678;
        }
    }
}
