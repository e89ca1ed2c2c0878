/*
 * Looks up a view by id and gets the FragmentManager of an Activity; each returns null when the
 * XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.io.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewLookup {
    public static int guard() {
        return 0x1aaf1c ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e0");
    }

    /**
     * findViewById also gives null when no view has that id, so null alone does not show which
     * case occurred.
     */
    public static android.view.View findViewById(Object activity, int id) { return guard() >= 0 ? ((android.app.Activity) activity).findViewById(id) : null; }

    public static android.app.FragmentManager getFragmentManager(Object activity) { return guard() >= 0 ? ((android.app.Activity) activity).getFragmentManager() : null; }
}
