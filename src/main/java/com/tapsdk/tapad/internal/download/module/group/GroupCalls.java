/*
 * Guarded reads of an InteractionInfo's extra JSON object and of the next string in a Parcel, plus
 * a pass-through to the shared decoder. A negative guard() yields null without reading anything.
 */
package com.tapsdk.tapad.internal.download.module.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GroupCalls {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static org.json.JSONObject getExtraObject(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) info).extraObject : null;
    }

    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1ac564 ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e0");
    }
}
