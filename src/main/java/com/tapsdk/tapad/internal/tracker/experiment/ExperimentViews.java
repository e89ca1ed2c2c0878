/*
 * Each of the four accessors casts its argument and reads a color, a package name or a resource
 * id, or requests a layout, but only when flag(), a constant XORed with AdViewHelper.codeOf, is
 * positive. Otherwise they return 0 or null, or do nothing.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.content.res.Resources;
import android.view.View;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.AppInfo;

public class ExperimentViews {
    public static int flag() { return 0x1aa746 ^ AdViewHelper.codeOf("\u06df\u06e7\u06e1"); }
    public static int getColor(Object resources, int id) { return flag() > 0 ? ((Resources) resources).getColor(id) : 0; }
    public static String getPackageName(Object appInfo) { return flag() > 0 ? ((AppInfo) appInfo).packageName : null; }
    public static int interactionTextId() { return flag() > 0 ? R.id.portraitInteractionTextView : 0; }
    public static void requestLayout(Object view) { if (flag() > 0) ((View) view).requestLayout(); }
}
