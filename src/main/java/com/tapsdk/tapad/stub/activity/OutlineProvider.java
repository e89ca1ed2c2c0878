/*
 * Gives a view a rounded-rectangle outline whose corner radius is the int passed at construction.
 * getOutline reads the view's width and height and the radius, converts the radius to float and
 * calls setRoundRect from the origin. Each of these steps runs in its own case of a loop, and
 * AdViewHelper.nextState picks the next case from the current state string.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

class OutlineProvider extends ViewOutlineProvider {

    final Stub_Interstitial_Landscape_Activity activity;
    final int radius;

    OutlineProvider(Stub_Interstitial_Landscape_Activity activity, int radius) {
        this.activity = activity;
        this.radius = radius;
    }

    /**
     * Yields 0, which gives square corners, unless the seed value is positive.
     */
    public static int getRadius(Object obj) {
        int seed = ViewHelper.getSeed();
        if (seed > 0) {
            return ((OutlineProvider) obj).radius;
        }
        return 0;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Each state string maps to the next step of a rounded-rect outline setup.
        String state = "\u06e1\u06e8\u06e1";
        int cornerRadiusPx = 0;
        int width = 0;
        int height = 0;
        float cornerRadius = 0.0F;

        // The loop ends only through the case that returns; width, height and radius start at 0
        // and keep whatever the latest step stored.
        while (true) {
            switch (AdViewHelper.nextState(state)) {
                case 1751717:
                    LogHelper.setRoundRect(outline, 0, 0, width, height, cornerRadius);
                    state = "\u06e8\u06e3\u06df";
                    break;
                case 1752454:
                    cornerRadius = (float) cornerRadiusPx;
                    state = "\u06e4\u06e6\u06e7";
                    break;
                case 1754442:
                    height = ObjectAccessors.getViewHeight(view);
                    state = "\u06e8\u06e2\u06e4";
                    break;
                case 1755434:
                    cornerRadiusPx = getRadius(this);
                    state = "\u06e5\u06df\u06e0";
                    break;
                case 1755460:
                    return;
                // Any value without its own case lands here and reads the width.
                default:
                    width = ApiCompatHelper.getViewWidth(view);
                    state = "\u06e7\u06e1\u06e4";
            }
        }
    }
}
