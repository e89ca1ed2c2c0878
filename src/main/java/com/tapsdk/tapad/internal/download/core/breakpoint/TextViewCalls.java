/*
 * Sets and reads a View's visibility and a String's length behind guard(). A closed gate makes
 * setVisibility a no-op and makes both getters return 0, which equals View.VISIBLE.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextViewCalls {
    public static void setVisibility(Object view, int v) {
        if (guard() >= 0) ((android.view.View) view).setVisibility(v);
    }

    public static int guard() {
        return 0x1ac5e4 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e4");
    }

    public static int length(Object s) {
        return guard() >= 0 ? ((String) s).length() : 0;
    }

    public static int getVisibility(Object view) {
        return guard() >= 0 ? ((android.view.View) view).getVisibility() : 0;
    }
}
