/*
 * Every member but decode acts only while apkUrlsFlag, a constant XORed with AdViewHelper.codeOf,
 * is negative. Otherwise getters give null or 0 and setVisibility does nothing. The three String
 * getters each build a new empty String, and getContext and setVisibility throw if the argument is
 * not a View.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import android.content.Context;
import android.view.View;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tapsdk.tapad.R;

public class MathHelper {
    public static int apkUrlsFlag() { return 0xffe54202 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e6"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    /**
     * Gives okdownload's COMPLETED end cause, or null.
     */
    public static EndCause completedCause() { return apkUrlsFlag() < 0 ? EndCause.COMPLETED : null; }
    public static String emptyText() { return apkUrlsFlag() < 0 ? new String() : null; }
    public static String getPrefix() { return apkUrlsFlag() < 0 ? new String() : null; }
    public static String newSeed() { return apkUrlsFlag() < 0 ? new String() : null; }
    public static Context getContext(Object view) { return apkUrlsFlag() < 0 ? ((View) view).getContext() : null; }
    public static int getPrivacyTextViewId() { return apkUrlsFlag() < 0 ? R.id.privacyTextView : 0; }
    public static void setVisibility(Object view, int visibility) { if (apkUrlsFlag() < 0) ((View) view).setVisibility(visibility); }
}
