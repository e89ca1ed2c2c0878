/*
 * Guarded Android calls and helpers: decodeString forwards to dispatch.CallDispatcher.decode, and
 * getFlag is XOR-derived. The view and activity calls run only while TapAdInvoker.check() is
 * strictly positive, and otherwise return null or do nothing.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.utils.NotificationPermissions;
import android.widget.ImageView;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.app.Activity;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestInvoker {

    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int getFlag() { return 0xffe5553d ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e0"); }

    /**
     * The cast expects an ImageView, and the drawable comes back as it is, which may be null.
     */
    public static Drawable getDrawable(Object image) { return TapAdInvoker.check() > 0 ? ((ImageView) image).getDrawable() : null; }
    public static void requestNotificationAccess(Object activity) { if (TapAdInvoker.check() > 0) NotificationPermissions.openNotificationSettings((Activity) activity); }
    /**
     * Starts the intent from the given activity as given; any exception from startActivity
     * propagates to the caller.
     */
    public static void startActivitySafely(Object activity, Object intent) { if (TapAdInvoker.check() > 0) ((Activity) activity).startActivity((Intent) intent); }
}
