/*
 * Click handler that, on any tap, passes its right-side interstitial view, the host activity and a
 * fixed 0 to ObjectAccessors.animate.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;

class AnimationClickListener implements View.OnClickListener {

    final Activity activity;
    final RightInterstitialView view;

    AnimationClickListener(final RightInterstitialView view, final Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The clicked view v is ignored; the view captured at construction is always the one
        // animated.
        ObjectAccessors.animate(view, activity, 0);
    }
}
