/*
 * Supplies a view outline shaped as a rounded rectangle over the view's full width and height,
 * with the corner radius fixed at construction.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

class RoundOutlineProvider extends ViewOutlineProvider {
    final Stub_Standard_Portrait_Activity activity;
    final int radius;

    RoundOutlineProvider(Stub_Standard_Portrait_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    /**
     * Casts its argument, so passing anything other than a RoundOutlineProvider throws
     * ClassCastException.
     */
    public static int getRadius(Object self) {
        return ((RoundOutlineProvider) self).radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = ApiCompatHelper.viewWidth(view);
        int h = ObjectAccessors.viewHeight(view);
        int _radius = getRadius(this);
        float _cornerRadius = _radius;
        // The rectangle runs from (0,0) to (w,h), so a 200x100 view gets a 200x100 outline with
        // every corner rounded by radius.
        LogHelper.setRoundRect(outline, 0, 0, w, h, _cornerRadius);
    }
}
