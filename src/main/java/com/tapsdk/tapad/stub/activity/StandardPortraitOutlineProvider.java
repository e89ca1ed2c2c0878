/*
 * Supplies a view outline sized to the view's current width and height, using the corner radius
 * given at construction. getOutline runs a token-driven loop. Each pass maps the current token to
 * a code, performs one step (read the radius, height or width, widen the radius, or apply the
 * outline) and picks the next token. The loop runs until the code whose case returns ends the
 * call.
 */
package com.tapsdk.tapad.stub.activity;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ViewMetrics;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.net.codec.StringCodec;

class StandardPortraitOutlineProvider extends ViewOutlineProvider {

    final Stub_Standard_Portrait_Activity activity;

    /**
     * Corner radius given at construction; getOutline reads it only through radiusOf.
     */
    final int radius;

    StandardPortraitOutlineProvider(Stub_Standard_Portrait_Activity portraitActivity, int cornerRadius) {
        this.activity = portraitActivity;
        this.radius = cornerRadius;
    }

    /**
     * Returns the stored radius only when ObjectAccessors.guardValue() is zero or negative;
     * otherwise 0.
     */
    public static int radiusOf(Object provider) {
        if (ObjectAccessors.guardValue() <= 0) {
            return ((StandardPortraitOutlineProvider) provider).radius;
        }
        return 0;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float cornerRadius = 0.0f;
        String stateToken = "\u06e4\u06e4\u06df";
        // These locals carry values between loop passes; each stays zero until its own case
        // assigns it.
        int radiusValue = 0;
        int viewHeight = 0;
        int viewWidth = 0;
        // Rounded rectangle covering the whole view, driven by an encoded state sequence.
        while (true) {
            switch (StringCodec.toCode(stateToken)) {
                case 1748705:
                    // Widens the int radius to the float that the outline call takes.
                    cornerRadius = radiusValue;
                    stateToken = "\u06e5\u06e4\u06e4";
                    break;
                case 1748736:
                    radiusValue = radiusOf(this);
                    stateToken = "\u06e1\u06e2\u06e2";
                    break;
                case 1748773:
                    return;
                case 1751749:
                    viewHeight = ViewMetrics.getViewHeight(view);
                    stateToken = "\u06e1\u06e3\u06e2";
                    break;
                case 1752613:
                    LogHelper.applyOutline(outline, 0, 0, viewWidth, viewHeight, cornerRadius);
                    stateToken = "\u06e1\u06e4\u06e8";
                    break;
                // Any code not listed lands here and reads the width, so an unmatched token still
                // moves the loop on.
                default:
                    viewWidth = ApiCompatHelper.getViewWidth(view);
                    stateToken = "\u06e4\u06e7\u06e8";
                    break;
            }
        }
    }
}
