/*
 * Gives the popup's root view a rounded rectangle outline that covers its full width and height,
 * with corners of 8 dp converted for the fragment's activity. PopupDialogFragment installs it in
 * onViewCreated and then turns on clipping. The fragment is reached through a static accessor,
 * which returns null when its guard check fails.
 */
package com.tapsdk.tapad.internal.ui.dialog;

import android.app.Activity;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;

class RoundOutlineProvider extends ViewOutlineProvider {
    final PopupDialogFragment fragment;

    RoundOutlineProvider(PopupDialogFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override  // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {

        int width = ApiCompatHelper.getWidth(view);
        int height = ObjectAccessors.getHeight(view);
        Activity activity2 = ViewHelper.getActivity(getFragment(this));
        // The int pixel result is widened to float, since setRoundRect takes a float radius.
        int cornerPx = ApiBridge.dpToPx(activity2, 8.0F);
        float corner = cornerPx;
        LogHelper.setRoundRect(outline, 0, 0, width, height, corner);
    }

    public static PopupDialogFragment getFragment(Object provider) {
        if (TapAdHelpers.guardValue() >= 0) {
            return ((RoundOutlineProvider) provider).fragment;
        }
        return null;
    }
}
