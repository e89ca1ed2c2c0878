/*
 * Dialog click handler that keeps the activity given at construction and, on a click, passes it to
 * RequestInvoker.requestNotificationAccess.
 */
package com.tapsdk.tapad.internal.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.RequestInvoker;

final class NotificationSettingsListener implements DialogInterface.OnClickListener {
    final Activity activity;

    NotificationSettingsListener(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(Object object) {
        // Returns the stored activity only when CallHelper.getState() is at most zero, else null;
        // object must be a NotificationSettingsListener.
        Activity activity = null;
        int state = CallHelper.getState();
        if (state <= 0) {
            activity = ((NotificationSettingsListener) object).activity;
        }
        return activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = getActivity(this);
        RequestInvoker.requestNotificationAccess(activity);
    }
}
