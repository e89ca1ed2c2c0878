package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

/**
 * Runnable that loads the first image of the list into the portrait view's ImageView through
 * Glide, resized to the view's measured width and height.
 */
class ImageLoadTask implements Runnable {
    final List images;
    final Activity activity;
    final InterstitialProtraitView portraitView;

    ImageLoadTask(InterstitialProtraitView portraitView, Activity activity, List images) {
        this.portraitView = portraitView;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void run() {
        Activity activity = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getActivity(this);
        RequestManager requestManager = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getRequestManager(activity);

        List images = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getImages(this);
        // Only the first entry is used; it is read through SafeInvoker.get rather than indexed
        // directly, then cast to ImageInfo.
        Object itemObject = SafeInvoker.get(images, 0);
        ImageInfo itemImage = (ImageInfo) itemObject;

        String urlString = CallHelper.getUrl(itemImage);
        RequestBuilder<Drawable> imageRequest = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.loadUrl(requestManager, urlString);

        // The ImageView is fetched again before each use instead of being kept in a local, so
        // every lookup passes both gates on its own and may yield null on its own.
        ImageView imageView = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getImageView(com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getPortraitView(this));
        // Size is read when the task runs, so the view should already be laid out; the pair
        // becomes the target size given to override.
        int dstWidth = MethodBridge.measureWidth(imageView);
        imageView = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getImageView(com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getPortraitView(this));
        int dstHeight = GuardedInvokers.measureHeight(imageView);

        // The cast narrows the BaseRequestOptions returned by override back to the drawable
        // builder it was called on.
        RequestBuilder<Drawable> reSizeBuilder = (RequestBuilder<Drawable>) com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.overrideSize(imageRequest, dstWidth, dstHeight);

        imageView = com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getImageView(com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.getPortraitView(this));
        com.tapsdk.tapad.internal.ui.views.interstitial.ImageLoadTask.intoImageView(reSizeBuilder, imageView);
    }

    public static List getImages(ImageLoadTask task){
        int token = SafeInvoker.check();
        {
            if(token > 0){
                return task.images;
            }else{
                return null;
            }
        }
    }

    /**
     * Zero passes here, as in intoImageView, while getImages, getPortraitView and getImageView
     * need a strictly positive value.
     */
    public static Activity getActivity(ImageLoadTask task){
        int token = CallDispatcher.check();
        {
            if(token >= 0){
                return task.activity;
            }else{
                return null;
            }
        }
    }

    public static InterstitialProtraitView getPortraitView(ImageLoadTask task){
        int token = ApiCallHelper.check();
        {
            if(token > 0){
                return task.portraitView;
            }else{
                return null;
            }
        }
    }

    public static ImageView getImageView(InterstitialProtraitView iv){
        int token = ApiHelper.check();
        {
            if(token > 0){
                return InterstitialProtraitView.getImageView(iv);
            }else{
                return null;
            }
        }
    }

    public static ViewTarget<ImageView, Drawable> intoImageView(RequestBuilder<Drawable> builder, ImageView v) {
        int token = Logger.check();
        {
            if(token >= 0){
                return builder.into(v);
            }else{
                return null;
            }
        }
    }

    /**
     * Unlike most helpers here, the builder is returned only for a negative gate value; zero or
     * above yields null.
     */
    public static BaseRequestOptions<?> overrideSize(RequestBuilder<Drawable> builder, int toWidth, int toHeight) {
        int token = LogHelper2.check();
        {
            if (token < 0){
               return builder.override(toWidth, toHeight);
            } else{
                return null;
            }
        }
    }

    /**
     * Passes on a gate value of zero or below; a positive value yields null.
     */
    public static RequestBuilder<Drawable> loadUrl(RequestManager manager, String url) {
        int token = CastHelper.check();
        {
            if(token <= 0){
                return manager.load(url);
            }else{
                return null;
            }
        }
    }

    // Each helper only yields its value when the gate value allows it, otherwise null.
    public static RequestManager getRequestManager(Activity activity) {
        int token = BannerGate.check();
        {
            if(token > 0){
                return Glide.with(activity);
            }else{
                return null;
            }
        }
    }
}
