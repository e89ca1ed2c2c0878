// Stands in for Glide's RequestManager: starts loads for one context.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** The model is an http(s) URL, a URI (content, file, android.resource) or a file path. */
    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(this, model);
    }

    boolean isDestroyed() {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
