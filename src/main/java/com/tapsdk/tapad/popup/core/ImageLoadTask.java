/*
 * Runnable that loads the first image of a list into an ImageView with Glide, bound to the given
 * activity's lifecycle; nothing loads until run is called.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.List;

final class ImageLoadTask implements Runnable {
    private final Activity activity;
    private final ImageView imageView;
    /**
     * Raw list whose first element is expected to be an ImageInfo.
     */
    private final List list;

    ImageLoadTask(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.imageView = imageView;
    }




    @Override
    public void run() {
        // Only index 0 is read. The item is cast to ImageInfo and its URL is resolved before Glide
        // loads it.
        RequestBuilder requestBuilder = Glide.with(activity).load(
                CallHelper.getImageUrl((ImageInfo) SafeInvoker.getItem(list, 0)));
        requestBuilder.into(imageView);
    }

}
