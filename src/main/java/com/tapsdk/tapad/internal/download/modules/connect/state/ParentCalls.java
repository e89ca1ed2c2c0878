/*
 * Wraps view, resource and text calls behind two separate checks: getParent, getString and
 * supplierTextId use guard(), while getIcon and setTextColor use memberGuard(). Each returns null
 * or 0, or does nothing, when its check is negative.
 */
package com.tapsdk.tapad.internal.download.modules.connect.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParentCalls {
    public static android.view.ViewParent getParent(Object view) {
        // A view not yet added to a hierarchy has no parent, so null can come back even when
        // guard() passes.
        return guard() >= 0 ? ((android.view.View) view).getParent() : null;
    }

    public static int guard() {
        return 0x1abe23 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1");
    }

    /**
     * An id with no matching string throws Resources.NotFoundException.
     */
    public static String getString(Object context, int resId) { return guard() >= 0 ? ((android.content.Context) context).getString(resId) : null; }

    public static int supplierTextId() { return guard() >= 0 ? com.tapsdk.tapad.R.id.supplierTextView : 0; }

    public static int memberGuard() {
        return 0x1aafbf ^ AdViewHelper.codeOf("\u06e1\u06e3\u06fd");
    }

    public static com.tapsdk.tapad.model.entities.ImageInfo getIcon(Object appInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appIconImage : null; }

    public static void setTextColor(Object textView, int color) { if (memberGuard() >= 0) ((android.widget.TextView) textView).setTextColor(color); }
}
