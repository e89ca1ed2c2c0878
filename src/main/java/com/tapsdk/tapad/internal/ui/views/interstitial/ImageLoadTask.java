/*
 * Loads the first image of an image list into the background ImageView of an
 * InterstitialLandscapeView with Glide when run. It reads the image's origin height and width to
 * keep its aspect ratio, requests a fixed-width size converted through ObjectAccessors.dimen2Dp,
 * center-crops it and binds the request to the view. The list, Activity and view are fixed at
 * construction, and the static accessors only cast and forward.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

class ImageLoadTask implements Runnable {

    final InterstitialLandscapeView landscapeView;
    final List images;
    final Activity activity;

    ImageLoadTask(InterstitialLandscapeView landscapeView, List list, Activity activity) {
        this.landscapeView = landscapeView;
        images = list;
        this.activity = activity;
    }

    @Override
    public void run() {
        List images = getImages(this);
        // Only element 0 is used; an empty list throws IndexOutOfBoundsException here before
        // anything loads.
        Object obj = images.get(0);
        ImageInfo imageInfo = (ImageInfo) obj;
        int originHeight = LogHelper.getOriginHeight(imageInfo);
        float f = originHeight;
        // Multiplying by 1.0F leaves the value unchanged but makes it a float, so the ratio below
        // is float division.
        float scaledHeight = f * 1.0F;

        images = getImages(this);
        obj = images.get(0);
        imageInfo = (ImageInfo) obj;
        int originWidth = ViewHelper.getOriginWidth(imageInfo);
        f = originWidth;
        float scaledWidth = f * 1.0F;

        // height-to-width ratio of the image, used to size it at a fixed width of 425
        f = scaledHeight / scaledWidth;

        Activity act = getActivity(this);
        // Glide ties the request to this Activity's lifecycle.
        RequestManager manager = withActivity(act);

        images = getImages(this);
        obj = images.get(0);
        imageInfo = (ImageInfo) obj;
        String s = CallHelper.getUrl(imageInfo);
        RequestBuilder builder = loadImage(manager, s);

        act = getActivity(this);
        int targetWidth = ObjectAccessors.dimen2Dp(act, 425.0F);
        act = getActivity(this);
        // For an image 800 wide and 600 high the ratio is 0.75, so the height passed on is 0.75 *
        // 425 = 318.75, converted the same way as the width; a width of 0 gives an infinite or NaN
        // ratio instead of an exception.
        scaledHeight = f * 425.0F;
        int targetHeight = ObjectAccessors.dimen2Dp(act, scaledHeight);

        // override fixes the decoded size before centerCrop fills that box; each returns
        // BaseRequestOptions, so the result is cast back to RequestBuilder to keep chaining.
        BaseRequestOptions requestOptions = overrideSize(builder, targetWidth, targetHeight);
        builder = (RequestBuilder) requestOptions;
        requestOptions = centerCrop(builder);
        builder = (RequestBuilder) requestOptions;

        InterstitialLandscapeView landscapeview = getLandscapeView(this);
        ImageView iv = getImageView(landscapeview);
        into(builder, iv);
    }

    public static InterstitialLandscapeView getLandscapeView(Object task) {
        return ((ImageLoadTask) task).landscapeView;
    }

    public static RequestBuilder loadImage(Object requestManager, Object url) {
        return ((RequestManager) requestManager).load((String) url);
    }

    public static BaseRequestOptions centerCrop(Object requestBuilder) {
        return ((RequestBuilder) requestBuilder).centerCrop();
    }

    public static RequestManager withActivity(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static ViewTarget into(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    public static BaseRequestOptions overrideSize(Object requestBuilder, int width, int height) {
        return ((RequestBuilder) requestBuilder).override(width, height);
    }

    public static List getImages(Object task) {
        return ((ImageLoadTask) task).images;
    }

    public static Activity getActivity(Object task) {
        return ((ImageLoadTask) task).activity;
    }

    public static ImageView getImageView(Object landscapeView) {
        return InterstitialLandscapeView.getIvBg((InterstitialLandscapeView) landscapeView);
    }
}
