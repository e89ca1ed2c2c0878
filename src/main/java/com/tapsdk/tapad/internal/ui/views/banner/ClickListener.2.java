package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.tools.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.tools.task.LogWriter;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

/**
 * Forwards banner taps to the shared dispatcher with action code 1; AnimationListener uses code 2
 * for the same call.
 */
class ClickListener implements View.OnClickListener {

    final PortraitBannerView view;
    final Activity activity;

    ClickListener(PortraitBannerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // Yields the activity only while the guard value is negative, otherwise null.
    public static Activity getActivity(Object o) {
        if (ViewInvalidator.guardValue() < 0) {
            return ((ClickListener) o).activity;
        }
        return null;
    }

    // Yields the banner view only while the guard value is not negative, otherwise null.
    public static PortraitBannerView getView(Object o) {
        if (LogWriter.guardValue() >= 0) {
            return ((ClickListener) o).view;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Either argument may be null when its guard check fails, so the dispatcher gets nulls
        // rather than an exception.
        ReflectiveAccessor.dispatch(getView(this), getActivity(this), 1);
    }
}
