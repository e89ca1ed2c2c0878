/*
 * Reads an ad's app info, gives two resource ids, sets a click listener and appends to a
 * StringBuilder, each behind a different AnimationUtils check. A resource id comes back as 0 when
 * its check is negative, and 0 is not a valid resource id; object results come back null.
 */
package com.tapsdk.tapad.facade.config;

import android.view.View;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

public class AdInfoCalls {
    public static AppInfo getAppInfo(Object adInfo) { return AnimationUtils.state() >= 0 ? ((AdInfo) adInfo).appInfo : null; }
    public static int installTextId() { return AnimationUtils.flag() >= 0 ? R.string.tapad_banner_install : 0; }
    public static int plainLayoutId() { return AnimationUtils.guard() >= 0 ? R.layout.tapad_view_banner_portrait_without_tag : 0; }
    public static void setOnClickListener(Object view, Object listener) { if (AnimationUtils.probe() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    /**
     * Returns the builder it was given so appends can chain, or null on a negative check.
     */
    public static StringBuilder append(StringBuilder builder, String value) { return AnimationUtils.sensorGate() >= 0 ? builder.append(value) : null; }
}
