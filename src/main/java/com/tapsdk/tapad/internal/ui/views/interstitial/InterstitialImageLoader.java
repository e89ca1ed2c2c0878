package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

class InterstitialImageLoader implements Runnable {

    final InterstitialProtraitView view;
    final List images;
    final Activity activity;

    InterstitialImageLoader(InterstitialProtraitView view, List images, Activity activity) {
        this.view = view;
        this.images = images;
        this.activity = activity;
    }

    @Override
    public void run() {
        List images = this.images;
        // Only the first image is read; an empty list throws here.
        ImageInfo img = (ImageInfo) images.get(0);
        int w = img.width;
        float progress = w * 1.0f;
        List images2 = this.images;
        ImageInfo img2 = (ImageInfo) images2.get(0);
        int h = img2.height;
        float progress2 = h * 1.0f;
        // Float division of height by width, so a 600x400 image gives about 0.667; a zero width yields
        // Infinity, or NaN if both are zero, instead of throwing.
        float ratio = progress2 / progress;
        Activity activity = this.activity;
        RequestManager requestManager = Glide.with(activity);
        List images3 = this.images;
        ImageInfo img3 = (ImageInfo) images3.get(0);
        String imgUrl = img3.imageUrl;
        RequestBuilder<Drawable> requestBuilder = requestManager.load(imgUrl);
        // Requested size: 300dp by 300dp scaled with the first image's dimension ratio
        Activity activity2 = this.activity;
        int width = ObjectAccessors.dp2px(activity2, 300.0f);
        Activity activity3 = this.activity;
        // Height is 300dp times the height-to-width ratio, so the 600x400 image requests 300 by
        // 200dp.
        int height = ObjectAccessors.dp2px(activity3, ratio * 300.0f);
        requestBuilder = requestBuilder.override(width, height);
        // Scales to fill the overridden size and trims the overflow.
        requestBuilder = requestBuilder.centerCrop();
        InterstitialProtraitView view = this.view;
        ImageView imageView = InterstitialProtraitView.accessImageView(view);
        requestBuilder.into(imageView);
    }
}
