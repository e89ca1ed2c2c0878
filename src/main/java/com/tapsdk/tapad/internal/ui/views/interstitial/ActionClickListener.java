/*
 * Handles a click on an interstitial portrait view by passing the stored view, the activity and
 * the value 0 to TapAdInvoker.invoke. Each argument is read through a static getter that returns
 * the field or null, depending on a helper's check result.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;

class ActionClickListener implements View.OnClickListener {
    final InterstitialProtraitView portraitView;
    final Activity activity;

    ActionClickListener(InterstitialProtraitView interstitialProtraitView, Activity activity) {
        portraitView = interstitialProtraitView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Either argument may arrive as null when its getter's check fails.
        TapAdInvoker.invoke(
                com.tapsdk.tapad.internal.ui.views.interstitial.ActionClickListener.getPortraitView(ActionClickListener.this),
                com.tapsdk.tapad.internal.ui.views.interstitial.ActionClickListener.getActivity(ActionClickListener.this),
                0);
    }

    public static Activity getActivity(ActionClickListener actionClickListener){
        int token = TapAdHelpers.check();
        {
            // A token of zero still returns the activity.
            if(token >= 0){
                return actionClickListener.activity;
            }else{
                return null;
            }
        }
    }

    public static InterstitialProtraitView getPortraitView(ActionClickListener actionClickListener){
        int token = AdViewHelper.check();
        {
            // Unlike getActivity, a token of zero yields null here, so only a positive token
            // returns the view.
            if (token > 0){
                return actionClickListener.portraitView;
            }else{
                return null;
            }
        }
    }
}
