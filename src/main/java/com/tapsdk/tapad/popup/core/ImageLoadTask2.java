/*
 * Loads, with Glide, an image URL taken from the first element of a stored list into a stored
 * ImageView, using the stored Activity as the request owner. run() is a loop that turns the
 * current string key into a state value through AdViewHelper.stateOf, performs one step and stores
 * the next key. The steps hand values to one another through locals: the list, its item at index
 * 0, that item cast to ImageInfo, its URL from CallHelper, a RequestManager, a RequestBuilder, and
 * finally into(). The fields are read only through static guarded accessors that take the task as
 * a plain Object.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;

final class ImageLoadTask2 implements Runnable {
    /**
     * Request owner passed to Glide.with, which ties the load to this activity's lifecycle.
     */
    final Activity activity;
    /**
     * Raw list; run() reads only index 0 and casts that element to ImageInfo.
     */
    final List list;
    final ImageView imageView;

    ImageLoadTask2(Activity activity, List list, ImageView imageView) {
        this.activity = activity;
        this.list = list;
        this.imageView = imageView;

    }

    // Each accessor yields null when its guard value does not pass.
    public static RequestManager getRequestManager(Object object) {
        // Passes only for a strictly positive guard; the argument must then be an Activity or the
        // cast throws ClassCastException.
        int guard = DownloadBridge.guardValue();
        if (guard > 0) {
            return Glide.with((Activity) object);
        }
        return null;
    }

    public static Activity getActivity(Object object) {
        // Zero counts as passing here, unlike the strictly positive checks on the Glide and list
        // accessors.
        int guard = AdObjectAccessor.guardValue();
        if (guard >= 0) {
            return ((ImageLoadTask2) object).activity;
        }
        return null;
    }

    public static List getImageList(Object object) {
        int guard = AdViewHelper.guardValue();
        if (guard > 0) {
            return ((ImageLoadTask2) object).list;
        }
        return null;
    }

    public static RequestBuilder loadImage(Object object, Object object2) {
        int guard = SafeApiCalls.guardValue();
        if (guard >= 0) {
            // With a passing guard a null manager makes this call throw NullPointerException, so
            // the manager step needs a non-null result.
            return ((RequestManager) object).load((String) object2);
        }
        return null;
    }

    public static ImageView getImageView(Object object) {
        int guard = ReflectiveAccessor.guardValue();
        // Inverted test: passes for a zero or negative guard and yields null for any positive one.
        if (guard <= 0) {
            return ((ImageLoadTask2) object).imageView;
        }
        return null;
    }

    public static ViewTarget intoView(Object object, Object object2) {
        int guard = CallWrappers.guardValue();
        // Also passes only for a zero or negative guard; a null view with a passing guard leaves
        // Glide without a target.
        if (guard <= 0) {
            return ((RequestBuilder) object).into((ImageView) object2);
        }
        return null;
    }

    @Override
    public void run() {
        Object item = null;
        ImageInfo info = null;
        String url = null;
        ImageView view = null;
        RequestManager requestManager = null;
        RequestBuilder builder = null;
        // Starting key; which step it selects is decided by AdViewHelper.stateOf, not by this
        // class.
        String fate = "\u06e6\u06e3\u06e5";
        Activity activity1 = null;
        List _list = null;

        // Steps are dispatched through encoded state keys.
        for (; ; ) {
            // Each case stores one result plus the next key; any state value with no case of its
            // own falls to the default step.
            switch (AdViewHelper.stateOf(fate)) {
                case 56450:
                    // The only branch that leaves the loop; every other case continues.
                    return;
                case 1746850:
                    // A null item passes the cast, while an element of another type throws
                    // ClassCastException.
                    info = (ImageInfo) item;
                    fate = "\u06e7\u06e1\u06e2";
                    continue;
                case 1747903:
                    item = SafeInvoker.getItem(_list, 0);
                    fate = "\u06df\u06e4\u06e7";
                    continue;
                case 1748865:
                    _list = getImageList(this);
                    fate = "\u06e0\u06e7\u06e6";
                    continue;
                case 1749756:
                    view = getImageView(this);
                    fate = "\u06e3\u06e3\u06e3";
                    continue;
                case 1750659:
                    // Starts the load; the ViewTarget it returns is not kept.
                    intoView(builder, view);
                    fate = "\u06e4\u06e6";
                    continue;
                case 1751682:
                    requestManager = getRequestManager(activity1);
                    fate = "\u06e1\u06e7\u06e7";
                    continue;
                case 1751685:
                    builder = loadImage(requestManager, url);
                    fate = "\u06e2\u06e5\u06df";
                    continue;
                case 1754440:
                    url = CallHelper.getImageUrl(info);
                    fate = "\u06e4\u06e5\u06e6";
                    continue;
                default:
                    // Any unmatched state value reads the activity here, so this step can run for
                    // more than one key.
                    activity1 = getActivity(this);
                    fate = "\u06e4\u06e5\u06e3";
                    continue;
            }
        }

    }
}
