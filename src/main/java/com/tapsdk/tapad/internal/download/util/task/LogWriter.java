/*
 * Attaches an argument Bundle to a Fragment and sets a view's outline provider, with either method
 * doing nothing when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.util.task;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static void attachArgs(Object fragment, Object args) {
        if (guard() >= 0) ((android.app.Fragment) fragment).setArguments((android.os.Bundle) args);
    }

    /**
     * Passing a null provider leaves the view with no outline.
     */
    public static void setOutlineProvider(Object view, Object provider) {
        if (guard() >= 0) ((android.view.View) view).setOutlineProvider((android.view.ViewOutlineProvider) provider);
    }

    public static int guard() {
        return 0x1aabb8 ^ AdViewHelper.codeOf("\u06e0\u06e7\u06e0");
    }
}
