/*
 * Runs the same popup image load as PopupImageLoadTask. It follows the stored PopupBuilder through
 * ad, app and image info to a URL, builds a Glide request under the stored Activity and loads it
 * into the stored ImageView. Here each static accessor is gated on a different external value with
 * its own bound, and any accessor whose gate fails passes null to the next step.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.connect.guard.GuardCounter;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.loader.LoaderState;
import com.tapsdk.tapad.internal.monitor.code.StateHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

final class PopupImageReloadTask implements Runnable {
    final Activity activity;
    final PopupBuilder popupBuilder;
    final ImageView imageView;

    PopupImageReloadTask(Activity activity, PopupBuilder popupBuilder, ImageView imageView) {
        this.activity = activity;
        this.popupBuilder = popupBuilder;
        this.imageView = imageView;
    }

    /**
     * The order matters: the Activity must come before glideWith, and the URL must come before
     * createRequestBuilder. The view is read last, just before into.
     */
    @Override
    public void run() {
        Activity activity = getActivity(this);
        RequestManager requestManager = glideWith(activity);
        PopupBuilder popupBuilder = getPopupBuilder(this);
        AdInfo adInfo = SafeInvoker.adInfoOf(popupBuilder);
        AppInfo appInfo = TapAdCallBridge.appInfoOf(adInfo);
        ImageInfo imageInfo = SafeInvoker.imageInfoOf(appInfo);
        String imageUrl = CallHelper.imageUrlOf(imageInfo);
        RequestBuilder requestBuilder = createRequestBuilder(requestManager, imageUrl);
        ImageView imageView = getImageView(this);
        loadInto(requestBuilder, imageView);
    }

    // Each accessor below yields null when its guard value is out of range.
    public static PopupBuilder getPopupBuilder(Object obj) {
        // getPopupBuilder accepts a flag of zero or more, so only a negative flag gives null.
        if (ExperimentUtils.flag() >= 0) {
            return ((PopupImageReloadTask) obj).popupBuilder;
        }
        return null;
    }

    public static RequestManager glideWith(Object obj) {
        // glideWith only calls Glide.with when the loader value is zero or below. For example, a
        // value of 2 skips Glide and returns null.
        if (LoaderState.value() <= 0) {
            return Glide.with((Activity) obj);
        }
        return null;
    }

    public static ViewTarget loadInto(Object obj, Object obj2) {
        // loadInto needs a strictly positive count, so a count of 0 means into is never called.
        if (GuardCounter.count() > 0) {
            return ((RequestBuilder) obj).into((ImageView) obj2);
        }
        return null;
    }

    public static Activity getActivity(Object obj) {
        if (StateHelper.state() > 0) {
            return ((PopupImageReloadTask) obj).activity;
        }
        return null;
    }

    public static ImageView getImageView(Object obj) {
        // getImageView requires a strictly negative state, so a state of 0 gives null.
        if (DownloadBridge.state() < 0) {
            return ((PopupImageReloadTask) obj).imageView;
        }
        return null;
    }

    public static RequestBuilder createRequestBuilder(Object obj, Object obj2) {
        // createRequestBuilder uses the same strictly negative bound as getImageView, even though
        // it reads a different source.
        if (GuardedInvokers.state() < 0) {
            return ((RequestManager) obj).load((String) obj2);
        }
        return null;
    }
}
