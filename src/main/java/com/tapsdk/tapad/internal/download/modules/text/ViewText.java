/*
 * Reads an ad's button interaction info, adds a RelativeLayout rule, sets TextView text and
 * supplies the portrait title view id. Every call checks guard() first and, when it is negative,
 * returns null or 0 or does nothing.
 */
package com.tapsdk.tapad.internal.download.modules.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewText {
    public static com.tapsdk.tapad.model.entities.InteractionInfo getInteractionInfo(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnInteractionInfo : null;
    }

    /**
     * verb is a RelativeLayout rule constant, and subject is the anchor view id or
     * RelativeLayout.TRUE.
     */
    public static void addRule(Object params, int verb, int subject) {
        if (guard() >= 0) ((android.widget.RelativeLayout.LayoutParams) params).addRule(verb, subject);
    }

    public static void setText(Object view, Object text) {
        if (guard() >= 0) ((android.widget.TextView) view).setText((CharSequence) text);
    }

    public static int guard() {
        return 0x1aab63 ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e6");
    }

    public static int titleTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.portraitTitleTextView : 0; }
}
