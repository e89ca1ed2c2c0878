/*
 * Returns the topmost view of a View's hierarchy, the view itself if it is detached, or null when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewRootHelper {
    public static int guard() {
        return 0x1ac168 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e3");
    }

    public static android.view.View getRootView(Object view) { return guard() >= 0 ? ((android.view.View) view).getRootView() : null; }
}
