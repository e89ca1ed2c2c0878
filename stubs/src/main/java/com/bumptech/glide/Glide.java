// Stands in for Glide: loads an image from a URL, file or URI off the main thread and shows it in an ImageView.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    /** With an Activity, a load that ends after the activity is destroyed is dropped. */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
