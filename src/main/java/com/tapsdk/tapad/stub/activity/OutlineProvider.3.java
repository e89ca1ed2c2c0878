package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.impl.views.ViewAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;

class OutlineProvider extends ViewOutlineProvider {
    final Stub_Standard_Landscape_Activity activity;
    /**
     * Fixed at construction; every outline this provider builds uses the same radius.
     */
    final int cornerRadius;

    OutlineProvider(Stub_Standard_Landscape_Activity activity, int i) {
        this.activity = activity;
        this.cornerRadius = i;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        // Size is read on each call, so the outline follows the view's current bounds. For
        // example, a 400x200 view with radius 16 gets a rectangle from (0,0) to (400,200) with
        // corners of 16.
        int width = ViewAccessors.getWidth(view);
        int height = ObjectAccessors.getHeight(view);
        float radius = this.cornerRadius;
        // Rounded rectangle covering the whole view.
        LogHelper.setRoundRect(outline, 0, 0, width, height, radius);
    }
}
