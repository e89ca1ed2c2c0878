/*
 * Parses a JSON object into a list of AdExpoInfo entries, one per object in a single array field,
 * and renders that list in toString. The list is created before any parsing, so it is empty rather
 * than null when the array key is absent or yields no objects.
 */
package com.tapsdk.tapad.model.entities;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.keyframes.ObjectAccessors;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.shared.invoke.gateway.ResultDecoder;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.runtime.calls.StringCodec;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdExpoResult {
    /**
     * The constructor's key uses slice 0+7 and toString's text uses 7+26, which together span all
     * 33 entries.
     */
    private static final short[] encodedTable = {977, 1012, 995, 979, 1023, 1022, 1014, 577, 612, 581, 632, 624, 623,
            594, 613, 627, 629, 620, 628, 635, 613, 632, 624, 623, 585, 622, 614, 623, 588, 617, 627, 628, 573};
    public final List<AdExpoInfo> expoInfoList;

    // Returns the encoded string table while the guard value is not positive, otherwise null.
    public static short[] loadShorts() {
        int guard = ReflectAccessor.getSecretKey();
        if (guard <= 0) {
            return encodedTable;
        }
        return null;
    }

    public AdExpoResult(JSONObject json) throws JSONException {
        int index = 0;
        expoInfoList = new ArrayList<>();
        JSONArray array = ObjectAccessors.getArray(json, DownloadBridge.readString(loadShorts(), 0, 7, 912));
        if (array != null) {
            // The length is read again on every pass. For example, a three-entry array whose item
            // at index 1 comes back null yields a two-element list, because null items are skipped
            // rather than ending the loop.
            while (index < SafeInvokers.length(array)) {
                JSONObject item = SafeInvokers.getObjectAt(array, index);
                if (item != null) {
                    CallWrappers.add(SafeApiCalls.getExpoInfoList(this), new AdExpoInfo(item));
                }
                index++;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short[] table = loadShorts();
        String text = ResultDecoder.readString(table, 7, 26, 512);
        TapAdCallBridge.append(sb, text);
        List list = SafeApiCalls.getExpoInfoList(this);
        // The whole list is appended as one object, between the table text and the closing brace.
        GuardedInvoker.appendObject(sb, list);
        MethodBridge.appendChar(sb, '}');
        text = StringCodec.toText(sb);
        return text;
    }
}
