/*
 * Loads the popup ad's image into an ImageView with Glide when the task runs. run starts from the
 * stored PopupBuilder and follows it to the ad info, then the app info, then the image info, and
 * finally the image URL. It then gets a Glide request manager for the stored Activity, builds a
 * load request for that URL and targets the stored view. Every field read and every Glide call
 * goes through a static accessor gated on a value read from another class, so those gates decide
 * which steps produce a result and which pass null along.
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
import com.tapsdk.tapad.internal.download.connect.dispatch.DispatchCounter;
import com.tapsdk.tapad.internal.download.connect.intercept.InterceptCounter;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.connect.item.group.ItemCounter;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.RequestState;
import com.tapsdk.tapad.internal.session.binding.SessionState;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;

final class PopupImageLoadTask implements Runnable {
    final Activity activity;
    final PopupBuilder popupBuilder;
    final ImageView imageView;

    PopupImageLoadTask(Activity activity, PopupBuilder popupBuilder, ImageView imageView) {
        this.activity = activity;
        this.popupBuilder = popupBuilder;
        this.imageView = imageView;
    }

    /**
     * The activity is read first because Glide.with binds the request manager to that Activity's
     * lifecycle. The image view is read only after the request is built, right before into starts
     * the load.
     */
    @Override
    public void run() {
        Activity activity = getActivity(this);
        RequestManager requestManager = glideWith(activity);
        PopupBuilder popupBuilder = getPopupBuilder(this);
        AdInfo adInfo = SafeInvoker.adInfoOf(popupBuilder);
        AppInfo appInfo = TapAdCallBridge.appInfoOf(adInfo);
        ImageInfo imageInfo = SafeInvoker.imageInfoOf(appInfo);
        // The URL is passed to RequestManager.load as a plain String by createRequestBuilder.
        String imageUrl = CallHelper.imageUrlOf(imageInfo);
        RequestBuilder requestBuilder = createRequestBuilder(requestManager, imageUrl);
        ImageView imageView = getImageView(this);
        loadInto(requestBuilder, imageView);
    }

    // Each accessor below yields null when its guard value is out of range.
    public static PopupBuilder getPopupBuilder(Object obj) {
        if (ItemCounter.count() >= 0) {
            return ((PopupImageLoadTask) obj).popupBuilder;
        }
        return null;
    }

    public static RequestManager glideWith(Object obj) {
        if (RequestState.value() >= 0) {
            return Glide.with((Activity) obj);
        }
        return null;
    }

    public static ViewTarget loadInto(Object obj, Object obj2) {
        // into returns the ViewTarget that Glide attaches to the view, and run ignores that return
        // value.
        if (SessionState.value() >= 0) {
            return ((RequestBuilder) obj).into((ImageView) obj2);
        }
        return null;
    }

    public static Activity getActivity(Object obj) {
        // This gate needs a strictly positive level, unlike the zero-inclusive checks above, so a
        // level of 0 gives null.
        if (LogHelper.level() > 0) {
            return ((PopupImageLoadTask) obj).activity;
        }
        return null;
    }

    public static ImageView getImageView(Object obj) {
        if (InterceptCounter.count() > 0) {
            return ((PopupImageLoadTask) obj).imageView;
        }
        return null;
    }

    public static RequestBuilder createRequestBuilder(Object obj, Object obj2) {
        // This gate runs the other way from the rest: the request is built only when the count is
        // zero or below, so a count of 1 gives null.
        if (DispatchCounter.count() <= 0) {
            return ((RequestManager) obj).load((String) obj2);
        }
        return null;
    }
}
