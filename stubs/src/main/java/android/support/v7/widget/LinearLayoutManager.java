// Stands in for the support library's LinearLayoutManager: stacks a RecyclerView's item views in a column or row.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures every child, giving each an unspecified size along the stacking axis, and places all of
 * them end to end from the top-left padding corner, whereas the library's manager recycles views
 * and lays out only those in view.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final boolean vertical;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.vertical = orientation == VERTICAL;
        this.reverseLayout = reverseLayout;
    }

    @Override
    int[] measure(RecyclerView parent, int widthSpec, int heightSpec) {
        int padWidth = parent.getPaddingLeft() + parent.getPaddingRight();
        int padHeight = parent.getPaddingTop() + parent.getPaddingBottom();
        int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int along = 0;
        int across = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            child.measure(ViewGroup.getChildMeasureSpec(vertical ? widthSpec : free, padWidth, params.width),
                    ViewGroup.getChildMeasureSpec(vertical ? free : heightSpec, padHeight, params.height));
            along += vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            across = Math.max(across, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
        }
        return vertical ? new int[] {across + padWidth, along + padHeight} : new int[] {along + padWidth, across + padHeight};
    }

    @Override
    void layout(RecyclerView parent) {
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(reverseLayout ? count - 1 - i : i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (vertical) {
                y += child.getMeasuredHeight();
            } else {
                x += child.getMeasuredWidth();
            }
        }
    }
}
