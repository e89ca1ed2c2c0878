/*
 * Tells whether a MotionEvent lies inside a view's bounds, and gives false when
 * VideoViewHelper.flag() is not positive.
 */
package com.tapsdk.tapad.widget.touch;

public class TouchHelper {

    public static boolean isTouchWithinSlop(Object p0, Object p1) {
        // Left and top edges count as inside; right and bottom do not. With a width of 100, x 99.5
        // is inside but x 100 is outside.
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.flag() > 0 ? ((android.view.MotionEvent) p1).getX() >= 0 && ((android.view.MotionEvent) p1).getY() >= 0 && ((android.view.MotionEvent) p1).getX() < ((android.view.View) p0).getWidth() && ((android.view.MotionEvent) p1).getY() < ((android.view.View) p0).getHeight() : false;
    }
}
