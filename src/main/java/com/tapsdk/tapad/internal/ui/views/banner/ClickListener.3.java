package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

/**
 * Passes the stored banner and activity to TapAdUtils.open with a third argument of 1.
 */
class ClickListener implements View.OnClickListener {

    final RightBannerView bannerView;
    final Activity activity;

    ClickListener(RightBannerView bannerView, Activity activity) {
        this.bannerView = bannerView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RightBannerView view = null;
        Activity activity = null;
        String className = "\u06e4\u06e6\u06e4";
        // Each step is selected by the hash of the current state string
        while(true) {
            switch (StringCodec.getHash(className)) {
                case 1751714:
                    view = getBannerView(this);
                    className = "\u06df\u06e2\u06e8";
                    continue;
                case 1746789:
                    activity = getActivity(this);
                    className = "\u06e2\u06e7\u06e4";
                    continue;
                case 1749823:
                    TapAdUtils.open(view, activity, 1);
                    className = "\u06e5\u06df\u06e2";
                    continue;
            }
            return;
        }
    }

    /**
     * Returns the stored activity only when the code is zero or greater, otherwise null.
     */
    public static Activity getActivity(Object target) {
        int code = TapAdHelpers.getCode();
        Activity fieldValue = null;
        if (code >= 0) {
            fieldValue = ((ClickListener) target).activity;
        }
        return fieldValue;
    }

    /**
     * Returns the stored banner only when the code is zero or greater, otherwise null.
     */
    public static RightBannerView getBannerView(Object target) {
        int code = GuardedInvoker.getCode();
        RightBannerView fieldValue = null;
        if (code >= 0) {
            fieldValue = ((ClickListener) target).bannerView;
        }
        return fieldValue;
    }
}
