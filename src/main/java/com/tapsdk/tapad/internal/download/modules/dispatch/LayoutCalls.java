/*
 * Sets view visibility and reads the download-with-size format id and an ad's button name, all
 * behind guard(). A negative guard gives 0, null or no change.
 */
package com.tapsdk.tapad.internal.download.modules.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LayoutCalls {
    /**
     * The int goes straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
     */
    public static void setVisibility(Object view, int v) {
        if (guard() >= 0) ((android.view.View) view).setVisibility(v);
    }

    public static int guard() {
        return 0x1abd88 ^ AdViewHelper.codeOf("\u06e5\u06df\u06e3");
    }

    public static int sizeFormatId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.interaction_download_with_size : 0;
    }

    public static String getButtonText(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnName : null;
    }
}
