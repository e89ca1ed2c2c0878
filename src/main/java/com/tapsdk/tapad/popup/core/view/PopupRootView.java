package com.tapsdk.tapad.popup.core.view;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Frame that holds a popup's content: it clips the content to rounded corners (all four, or the
 * one corner given: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right) and caps its height.
 */
public class PopupRootView extends FrameLayout {
    private int radius;
    private int corner;
    private int maxHeight;
    private int maxWidth;

    public PopupRootView(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth(), h = view.getHeight(), r = radius;
                // A single rounded corner is drawn by pushing the other three outside the outline.
                int left = corner == 2 || corner == 4 ? -r : 0, right = corner == 1 || corner == 3 ? w + r : w;
                int top = corner == 3 || corner == 4 ? -r : 0, bottom = corner == 1 || corner == 2 ? h + r : h;
                outline.setRoundRect(left, top, right, bottom, r);
            }
        });
    }

    public void setRadius(int radius) {
        setRadius(radius, 0);
    }

    public void setRadius(int radius, int corner) {
        this.radius = radius;
        this.corner = corner;
        setClipToOutline(radius > 0);
        invalidateOutline();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setSize(int width, int height) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (params == null) {
            setLayoutParams(new LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            requestLayout();
        }
    }

    // Whether the content can still scroll in the direction: negative is up, positive is down.
    public boolean isVisibleAt(int direction) {
        return canScrollVertically(direction);
    }

    // Whether a child with the id is in the popup.
    public boolean hasItem(int id) {
        return findViewById(id) != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > maxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
