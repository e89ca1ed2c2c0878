// Stands in for Glide's ViewTarget: the view that a load goes into; a later load into the same view replaces it.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewTarget<T extends View, Z> {
    /** Each view's latest load, touched on the main thread only. */
    private static final Map<View, Object> LATEST = new WeakHashMap<>();

    private final T view;
    private final Object load = new Object();

    /** Starts a load into the view: the view shows nothing until the image arrives. */
    public ViewTarget(T view) {
        this.view = view;
        LATEST.put(view, load);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }

    public void onResourceReady(Z resource) {
        if (LATEST.get(view) == load && view instanceof ImageView && resource instanceof Drawable) {
            ((ImageView) view).setImageDrawable((Drawable) resource);
        }
    }
}
