/*
 * Loads, with Glide, the URL of the first ImageInfo in a stored list into a stored ImageView,
 * using the stored Activity as the request owner. run() loops, mapping the current string key to a
 * state value through AdViewHelper.stateOf, running one step and storing the next key. Values pass
 * between steps through locals: list, item at index 0, ImageInfo cast, URL from CallHelper,
 * RequestManager, RequestBuilder, then into(). Each field is read through a static accessor that
 * takes the task as an Object and returns null when its guard test fails.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

final class ImageLoadTaskAlt implements Runnable {
    final Activity activity;
    /**
     * Raw list; only the element at index 0 is read, and run() casts it to ImageInfo.
     */
    final List list;
    /**
     * Target view for the load; a null from the guarded getter is passed straight to into().
     */
    final ImageView imageView;

    ImageLoadTaskAlt(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.imageView = imageView;


    }

    // Each accessor yields null when its guard value does not pass.
    public static ViewTarget intoView(Object object, Object object2) {
        // Passes only for a strictly negative guard; zero or positive returns null without
        // starting a load.
        int guard = SafeInvokers.guardValue();
        if (guard < 0) {
            return ((RequestBuilder) object).into((ImageView) object2);
        }
        return null;
    }

    public static ImageView getImageView(Object object) {
        int guard = PopupState.guardValue();
        // Strictly positive check, so a zero guard yields null here although the loadImage guard
        // accepts zero.
        if (guard > 0) {
            return ((ImageLoadTaskAlt) object).imageView;
        }
        return null;
    }

    public static RequestManager getRequestManager(Object object) {
        int guard = Logger.guardValue();
        if (guard > 0) {
            // Argument must be an Activity when the guard passes, otherwise the cast throws
            // ClassCastException.
            return Glide.with((Activity) object);
        }
        return null;
    }

    public static Activity getActivity(Object object) {
        int guard = ReflectionUtils.guardValue();
        if (guard > 0) {
            return ((ImageLoadTaskAlt) object).activity;
        }
        return null;
    }

    public static List getImageList(Object object) {
        int guard = TapAdFlags.guardValue();
        // Negative test: the list is returned only when the guard is below zero.
        if (guard < 0) {
            return ((ImageLoadTaskAlt) object).list;
        }
        return null;
    }

    public static RequestBuilder loadImage(Object object, Object object2) {
        int guard = TapAdHelpers.guardValue();
        // Zero passes; a null manager with a passing guard makes load() throw
        // NullPointerException.
        if (guard >= 0) {
            return ((RequestManager) object).load((String) object2);
        }
        return null;
    }

    @Override
    public void run() {
        List list = null;
        String url = null;
        ImageView imageView = null;
        RequestBuilder builder = null;
        Activity activity = null;
        ImageInfo imageInfo = null;
        Object info = null;
        // Starting key; AdViewHelper.stateOf decides which step it selects.
        String fate = "\u06e3\u06df\u06e2";
        RequestManager requestManager = null;

        // Steps are dispatched through encoded state keys.
        for (; ; ) {
            // Each case stores one value plus the next key; state values without a case of their
            // own reach the default step.
            switch (AdViewHelper.stateOf(fate)) {
                case 1747936:
                    builder = loadImage(requestManager, url);
                    fate = "\u06e7\u06e6\u06e4";
                    continue;
                case 1748611:
                    // Starts the Glide load; the returned ViewTarget is dropped.
                    intoView(builder, imageView);
                    fate = "\u06e7\u06e5\u06e0";
                    continue;
                case 1748801:
                    list = getImageList(this);
                    fate = "\u06e1\u06e8\u06e8";
                    continue;
                case 1748897:
                    // Index 0 is the only element read; the rest of the list is ignored.
                    info = SafeInvoker.getItem(list, 0);
                    fate = "\u06e0\u06e4\u06df";
                    continue;
                case 1749703:
                    requestManager = getRequestManager(activity);
                    fate = "\u06e1\u06e5\u06e5";
                    continue;
                case 1750534:
                    activity = getActivity(this);
                    fate = "\u06e2\u06e3\u06e8";
                    continue;
                case 1751709:
                    // Reads the URL from the ImageInfo produced by the default step's cast.
                    url = CallHelper.getImageUrl(imageInfo);
                    fate = "\u06e0\u06e8\u06e8";
                    continue;
                case 1754562:
                    // The only branch that exits the loop; all other cases continue.
                    return;
                case 1754597:
                    imageView = getImageView(this);
                    fate = "\u06e1\u06df\u06e1";
                    continue;
                default:
                    // Any unmatched state value runs this cast; null passes, while an element of
                    // another type throws ClassCastException.
                    imageInfo = (ImageInfo) info;
                    fate = "\u06e4\u06e6\u06df";
                    continue;
            }
        }

    }
}
