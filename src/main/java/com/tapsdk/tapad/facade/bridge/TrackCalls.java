/*
 * Wraps three calls, each behind its own AnimationUtils check: reading an app's size text,
 * removing a child view and sending a URL list to a Reporter's trackAll. A negative check gives
 * null or does nothing.
 */
package com.tapsdk.tapad.facade.bridge;

import android.view.View;
import android.view.ViewGroup;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.AppInfo;
import java.util.List;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class TrackCalls {
    public static String getSizeText(Object appInfo) { return AnimationUtils.flag() >= 0 ? ((AppInfo) appInfo).appSize : null; }
    public static void removeView(Object parent, Object view) { if (AnimationUtils.guard() >= 0) ((ViewGroup) parent).removeView((View) view); }
    public static void track(Object reporter, Object urls) { if (AnimationUtils.probe() >= 0) ((Reporter) reporter).trackAll((List<String>) urls); }
}
