/*
 * Sets system UI visibility flags on a view, puts a long into a SharedPreferences editor and
 * supplies a string resource id, each gated on an XOR-derived value being non-negative; guardValue
 * is not read here.
 */
package com.tapsdk.tapad.internal.download.util.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guardValue() {
        return 0xffe54dbb ^ AdViewHelper.codeOf("\u06e2\u06df\u06e1");
    }

    public static void setFullScreenFlags(Object view, int flags) {
        if (guard() >= 0) ((android.view.View) view).setSystemUiVisibility(flags);
    }

    public static int guard() {
        return 0x1aba26 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e5");
    }

    /**
     * putLong only stages the value; nothing persists until the editor's apply or commit runs.
     */
    public static android.content.SharedPreferences.Editor putLong(Object editor, Object key, long v) {
        return guard() >= 0 ? ((android.content.SharedPreferences.Editor) editor).putLong((String) key, v) : null;
    }

    public static int memberGuard() {
        return 0x1af720 ^ AdViewHelper.codeOf("\u06f4\u06eb\u06fa");
    }

    /**
     * The fallback 0 is not a valid resource id.
     */
    public static int getTitleFormatRes() { return memberGuard() >= 0 ? com.tapsdk.tapad.R.string.tapad_abort_reward_hint : 0; }
}
