/*
 * Models a name and value pair read from a JSON object. Both JSON keys and the toString labels are
 * decoded from a private short table. getEncodedData returns that table only when an outside
 * counter is positive, else null, and every decode call depends on it. toString walks a
 * string-keyed state loop that appends decoded labels, field texts, two single quotes and a
 * closing brace to a StringBuilder, then returns the built text.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.dispatch.writer.ViewInvalidator;
import com.tapsdk.tapad.internal.logging.LoggingBridge;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.monitor.bridge.StringCodec;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureFlag {
    /**
     * Read from the JSON under the first decoded key. It is final, so only the constructor sets
     * it.
     */
    public final String name;
    /**
     * Read under the second decoded key and kept as a String.
     */
    public final String value;

    @Override
    public String toString() {
        // str is reused for labels, field texts and finally the result, so each append step must
        // follow the step that loads the value it is meant to append.
        String str = null;
        String str2 = "\u06df\u06e7\u06e2";
        short[] encoded = null;
        StringBuilder sb = null;
        // Each step picks the next one by switching on the key of the state string.
        while (true) {
            switch (StringCodec.switchKey(str2)) {
                case 56477:
                    str = ViewInvalidator.decodeRange(encoded, 27, 9, 2693);
                    str2 = "\u06e2\u06e4\u06e0";
                    continue;
                case 56569:
                    encoded = getEncodedData();
                    str2 = "\u06e0\u06e4\u06e7";
                    continue;
                case 1746848:
                    // One of two quote appends in the loop; together they supply a single pair of
                    // quotes.
                    MethodBridge.appendChar(sb, '\'');
                    str2 = "\u06e2\u06e2\u06df";
                    continue;
                case 1747811:
                    str = LoggingBridge.decodeRange(encoded, 9, 18, 384);
                    str2 = "\u06e2\u06df\u06df";
                    continue;
                case 1748858:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06df\u06e4\u06e5";
                    continue;
                case 1749570:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06e7\u06e2\u06e3";
                    continue;
                case 1749663:
                    MethodBridge.appendChar(sb, '}');
                    str2 = "\u06e3\u06e0\u06e3";
                    continue;
                case 1749726:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06e7\u06e3\u06e0";
                    continue;
                case 1749732:
                    TapAdCallBridge.appendValue(sb, str);
                    str2 = "\u06e5\u06e7\u06e1";
                    continue;
                case 1750566:
                    // Overwrites str with the finished text, so no append step may run after this
                    // without rebuilding.
                    str = StringCodec.buildString(sb);
                    str2 = "\u06e7\u06e6\u06e6";
                    continue;
                case 1752703:
                    MethodBridge.appendChar(sb, '\'');
                    str2 = "\u06e8\u06e0\u06e6";
                    continue;
                case 1754472:
                    // Loads a field's text from this object into str. An append step must follow
                    // before str is overwritten.
                    str = StringCodec.getNameText(this);
                    str2 = "\u06e2\u06e4\u06e6";
                    continue;
                case 1754500:
                    str = TapAdCallBridge.getValueText(this);
                    str2 = "\u06e1\u06e7\u06e0";
                    continue;
                case 1754599:
                    // Exit step. The returned str is the built text only if buildString was the
                    // last step to set it.
                    return str;
                case 1755374:
                    encoded = getEncodedData();
                    str2 = "\u06e5\u06e2";
                    continue;
                default:
                    sb = new StringBuilder();
                    str2 = "\u06e8\u06e1";
                    continue;
            }
        }
    }

    public FeatureFlag(JSONObject jSONObject) throws JSONException {
        short[] encoded = getEncodedData();
        // Decodes the first key and reads the name from the JSON object with it.
        String str3 = TapAdCallBridge.decodeRange(encoded, 0, 4, 1737);
        String str2 = BannerGate.getJsonString(jSONObject, str3);
        this.name = str2;
        encoded = getEncodedData();
        // The second key is decoded with its own arguments and gives the value. Both decodes call
        // getEncodedData again, so each one depends on the counter at that moment.
        str3 = GuardedInvoker.decodeRange(encoded, 4, 5, 2730);
        String str = BannerGate.getJsonString(jSONObject, str3);
        this.value = str;
    }

    /**
     * Holds the encoded key and label text. Decode calls take their text from it using their own
     * numeric arguments.
     */
    private static final short[] encodedData = {1703, 1704, 1700, 1708, 2780, 2763, 2758, 2783, 2767, 454, 485, 481,
            500, 501, 498, 485, 454, 492, 481, 487, 507, 494, 481, 493, 485, 445, 423, 2729, 2725, 2803, 2788, 2793,
            2800, 2784, 2744, 2722};

    public static short[] getEncodedData() {
        // A positive count is required here, while DefaultImages needs a negative one. The two
        // gates read counters from different helper classes.
        int count = TapAdHelpers.getCount();
        int key = 1616;
        // Hands out the data only when the counter is positive, otherwise yields null.
        while (true) {
            key ^= 0x661;
            dispatch: {
                short[] sArr;
                switch (key) {
                    case 14:
                        break dispatch;
                    case 49:
                        // Trace: 1616 ^ 0x661 gives 49. A positive count sets 1709, giving 204,
                        // which returns the table. Otherwise 1678 gives 239, and the inner loop
                        // returns null after 17 and 54.
                        if (count > 0) {
                            key = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        sArr = FeatureFlag.encodedData;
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
