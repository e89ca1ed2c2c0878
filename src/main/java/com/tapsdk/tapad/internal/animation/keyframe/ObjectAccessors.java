/*
 * Returns the right square banner description view id when guardValue() is negative, and puts a
 * string extra on an intent when gate() is zero or more. 0 or null marks a failed gate.
 */
package com.tapsdk.tapad.internal.animation.keyframe;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.R;
import android.content.Intent;

public class ObjectAccessors {
    public static int gate() { return 0x1ab6fe ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e2"); }
    public static int guardValue() { return 0xffe5373a ^ AdViewHelper.codeOf("\u06e8\u06e0\u06e8"); }
    public static int getDescribeViewId() { return guardValue() < 0 ? R.id.rightSquareBannerDescriptionTextView : 0; }
    public static Intent putExtra(Object intent, Object name, Object value) { return gate() >= 0 ? ((Intent) intent).putExtra((String) name, (String) value) : null; }
}
