// Stands in for the support library's RecyclerView: a plain view that makes, binds and lays out a view for
// every item of its adapter, and scrolls when dragged.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a view holder for every adapter item as soon as the adapter is set and keeps
 * them all as children, whereas the library recycles holders and binds only items near the screen;
 * scrolling is a plain scrollTo that follows drags, with no fling.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;

    private final List<OnChildAttachStateChangeListener> listeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private LayoutManager layout;
    private int contentWidth;
    private int contentHeight;
    private float lastX;
    private float lastY;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            dispatch(getChildAt(i), false);
            removeViewAt(i);
        }
        holders.clear();
        scrollTo(0, 0);
        // The item count is read only here, and the stub adapter has no change notifications, so
        // changed data shows only after setAdapter is called again, unlike the library's notify
        // methods.
        for (int i = 0, count = adapter == null ? 0 : adapter.getItemCount(); i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
            dispatch(holder.itemView, true);
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        listeners.remove(listener);
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    /** Items are laid out in adapter order, so the two positions agree. */
    public int getChildLayoutPosition(View child) {
        return getChildAdapterPosition(child);
    }

    private void dispatch(View child, boolean attached) {
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(listeners)) {
            if (attached) {
                listener.onChildViewAttachedToWindow(child);
            } else {
                listener.onChildViewDetachedFromWindow(child);
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int[] size = layout == null ? new int[2] : layout.measure(this, widthSpec, heightSpec);
        contentWidth = size[0];
        contentHeight = size[1];
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout != null) {
            layout.layout(this);
        }
    }

    /** Dragging scrolls the content, kept within its measured size. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo(clamp(getScrollX() + (int) (lastX - event.getX()), contentWidth - getWidth()),
                    clamp(getScrollY() + (int) (lastY - event.getY()), contentHeight - getHeight()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /** Measures and places the item views, which are the RecyclerView's children in adapter order. */
    public abstract static class LayoutManager {
        /** Returns the width and height that the children take, padding included. */
        abstract int[] measure(RecyclerView parent, int widthSpec, int heightSpec);

        abstract void layout(RecyclerView parent);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
