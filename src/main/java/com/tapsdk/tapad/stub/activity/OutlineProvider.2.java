package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

/**
 * Supplies the view outline from a corner radius fixed at construction, so every view using this
 * provider gets the same radius.
 */
class OutlineProvider extends ViewOutlineProvider {
    final Stub_Interstitial_Portrait_Activity activity;
    final int cornerRadius;
    OutlineProvider(final Stub_Interstitial_Portrait_Activity activity,
        final int cornerRadius) {
        super();
        this.activity = activity;
        this.cornerRadius = cornerRadius;
    }
    public static int getCornerRadius(final Object instance) {
        return ((OutlineProvider) instance).cornerRadius;
    }
    // Clips the view to a rounded rectangle covering its full size.
    @Override public void getOutline(final View view, final Outline outline) {
        // Width and height are read on each call, so the outline follows the view's current size.
        int width = ApiCompatHelper.getWidth(view);
        int height = ObjectAccessors.getHeight(view);
        int radius = getCornerRadius(this);
        // The int radius is widened to float for the outline call, e.g. 12 becomes 12.0f.
        float cornerRadiusValue = radius;
        LogHelper.setRoundRect(outline, 0, 0, width, height, cornerRadiusValue);
    }
}
