package com.tapsdk.tapad.popup.core.view;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds a popup's root view and the child views found in it, so listeners can be bound by id.
 */
public class ViewHolder {
    public final View view;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View view) {
        this.view = view;
    }

    // The child with the given id, looked up once and then kept; null when the root has none.
    public View findView(int id) {
        View child = views.get(id);
        if (child == null && view != null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return child;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View child = findView(id);
        if (child != null) {
            child.setOnClickListener(listener);
        }
        return this;
    }

    public ViewHolder setOnLongClickListener(int id, View.OnLongClickListener listener) {
        View child = findView(id);
        if (child != null) {
            child.setOnLongClickListener(listener);
        }
        return this;
    }
}
