/*
 * Returns square banner view ids and puts string extras on intents, each behind a gate. gate's
 * constant has its top bit clear, so gate follows the sign of its codeOf call. probe, nextIndex
 * and guardValue have the top bit set, so each is negative exactly when its codeOf call returns
 * zero or more.
 */
package com.tapsdk.tapad.internal.animation.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Intent;
import com.tapsdk.tapad.R;

public class ObjectAccessors {
    public static int gate() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e4"); }
    public static int probe() { return 0xffe54154 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e6"); }
    public static int nextIndex() { return 0xffe549ef ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e0"); }
    public static int guardValue() { return 0xffe54d71 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06df"); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int describeTextId() { return gate() >= 0 ? R.id.rightSquareBannerDescriptionTextView : 0; }
    public static int getDescribeTextViewId() { return probe() < 0 ? R.id.bottomSquareBannerDescriptionTextView : 0; }
    public static int getTitleId() { return nextIndex() < 0 ? R.id.bottomSquareBannerTitleTextView : 0; }
    public static int getTitleTextViewId() { return guardValue() < 0 ? R.id.bottomSquareBannerTitleTextView : 0; }
    /**
     * This runs when gate() is zero or below, the reverse of describeTextId's test, so both
     * proceed only when gate() is exactly 0. Intent.putExtra returns the same intent.
     */
    public static Intent putStringExtra(Object intent, Object name, Object value) { return gate() <= 0 ? ((Intent) intent).putExtra((String) name, (String) value) : null; }
}
