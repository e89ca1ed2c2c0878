/*
 * Computes the outline that shapes a popup view's shadow and clipping, reading the popup's current
 * settings on every call through static accessors that cast to PopupView. When clipping is on, the
 * outline covers the whole view and may extend one side by the radius. Otherwise it is an inset
 * rectangle that is also shrunk by the padding when the shadow flag is set. The result is rounded
 * by the shadow radius, or is a plain rectangle when that radius is not positive.
 */
package com.tapsdk.tapad.popup.core.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class PopupOutlineProvider extends ViewOutlineProvider {

    /**
     * The popup whose settings are read on every getOutline call, fixed at construction.
     */
    final PopupView popupView;

    PopupOutlineProvider(PopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        // A view that has not been measured leaves the outline untouched.
        if (width == 0 || height == 0) {
            return;
        }
        float shadowRadius = getShadowRadius(getPopupView(this));
        float maxRadius = Math.min(width, height);

        // Clamps the radius to half the shorter side: for a 100x40 view with radius 30, 60 exceeds
        // 40, so the radius becomes 20.
        if (shadowRadius * 2.0F > maxRadius) {
            shadowRadius = maxRadius / 2.0F;
        }
        boolean clipToOutline = isClipToOutline(getPopupView(this));
        if (clipToOutline) {
            int left = 0;
            int right = width;
            int top = 0;
            int bottom = height;
            // push one side out by the radius so its rounded corners fall outside the view
            switch (getShapeType(getPopupView(this))) {
                // With radius 20 and shape type 4, left becomes -20, which places the left corners
                // outside the view.
                case 4:
                    left = (int) (0 - shadowRadius);
                    break;
                case 1:
                    top = (int) (0 - shadowRadius);
                    break;
                case 2:
                    right = (int) (right + shadowRadius);
                    break;
                case 3:
                    bottom = (int) (bottom + shadowRadius);
                    break;
                default:
                    break;
            }
            outline.setRoundRect(left, top, right, bottom, shadowRadius);
            return;
        }
        int left = getLeftInset(getPopupView(this));
        int top = getTop(getPopupView(this));
        // Keeping bottom at least top+1 stops the rectangle from collapsing or inverting when the
        // insets exceed the height.
        int bottom = Math.max(top + 1, height - getBottomInset(getPopupView(this)));
        int right = width - getRightInset(getPopupView(this));

        // shrink the outline to exclude the view's padding
        if (hasShadow(getPopupView(this))) {
            left = left + view.getPaddingLeft();
            top = view.getPaddingTop() + top;
            right = Math.max(left + 1, right - view.getPaddingRight());
            bottom = Math.max(top + 1, bottom - view.getPaddingBottom());
        }

        float radius = getCornerRadius(getPopupView(this));
        if (getTopInset(getPopupView(this)) == 0) {
            radius = 1f;
        }
        outline.setAlpha(radius);
        // The inset path rounds with the clamped shadow radius, not the corner radius read above.
        if (shadowRadius <= 0) {
            outline.setRect(left, top, right, bottom);
            return;
        }
        outline.setRoundRect(left, top, right, bottom, shadowRadius);

    }

    /**
     * Each accessor casts its argument, so passing anything other than the expected type throws
     * ClassCastException.
     */
    public static int getLeftInset(Object object) {
        return PopupView.accessLeftInset((PopupView) object);
    }

    public static int getTopInset(Object object) {
        return PopupView.accessTopInset((PopupView) object);
    }

    public static float getCornerRadius(Object object) {
        return PopupView.accessCornerRadius((PopupView) object);
    }

    public static boolean isClipToOutline(Object object) {
        return PopupView.accessClipToOutline((PopupView) object);
    }

    public static PopupView getPopupView(Object object) {
        return ((PopupOutlineProvider) object).popupView;
    }

    public static int getRightInset(Object object) {
        return PopupView.accessRightInset((PopupView) object);
    }

    public static int getBottomInset(Object object) {
        return PopupView.accessBottomInset((PopupView) object);
    }

    public static int getShapeType(Object object) {
        return PopupView.accessShapeType((PopupView) object);
    }

    public static int getTop(Object object) {
        return PopupView.accessTop((PopupView) object);
    }

    /**
     * The int result is widened to float where getOutline stores it.
     */
    public static int getShadowRadius(Object object) {
        return PopupView.accessShadowRadius((PopupView) object);
    }

    public static boolean hasShadow(Object object) {
        return PopupView.accessHasShadow((PopupView) object);
    }

}
