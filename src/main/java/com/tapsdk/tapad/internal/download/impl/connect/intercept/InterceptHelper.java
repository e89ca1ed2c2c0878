/*
 * Wrappers that read the supplier text view id and an app icon, load a string resource and set a
 * text color. Each acts only when DispatchState.getState() is nonnegative.
 */
package com.tapsdk.tapad.internal.download.impl.connect.intercept;

import android.content.Context;
import android.widget.TextView;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

public class InterceptHelper {
    public static int getSupplierTextViewId() { return DispatchState.getState() >= 0 ? R.id.supplierTextView : 0; }
    public static ImageInfo getAppIcon(Object appInfo) { return DispatchState.getState() >= 0 ? ((AppInfo) appInfo).appIconImage : null; }
    /**
     * The first argument must be a Context; resId is passed straight to Context.getString.
     */
    public static String getString(Object context, int resId) { return DispatchState.getState() >= 0 ? ((Context) context).getString(resId) : null; }
    /**
     * Has no return value, so a negative state skips the color change with no signal to the
     * caller.
     */
    public static void setTextColor(Object textView, int color) { if (DispatchState.getState() >= 0) ((TextView) textView).setTextColor(color); }
}
