/*
 * Inflates a layout through a LayoutInflater when memberGuard() is non-negative, with
 * LayoutInflater.inflate's usual rules for the container and attach flag. A negative guard gives
 * null and inflates nothing.
 */
package com.tapsdk.tapad.extras;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InflaterCalls {

    public static int memberGuard() {
        return 0x1acb1a ^ AdViewHelper.codeOf("\u06e8\u06f3\u06f1");
    }

    public static android.view.View inflate(Object inflater, int layoutId, Object container, boolean attach) { return memberGuard() >= 0 ? ((android.view.LayoutInflater) inflater).inflate(layoutId, (android.view.ViewGroup) container, attach) : null; }
}
