package com.tapsdk.tapad.internal.ui.views.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.ui.views.PortraitSplashFixedAspectRatioFrameLayout;

/**
 * Splash ad for a portrait screen: the landscape splash's behaviour over the portrait layout,
 * whose content keeps a fixed aspect ratio. Its countdown goes to PresenterCallback and its shake
 * to ClickHandler.
 */
public class PortraitSplashView extends LandscapeSplashView {

    public PortraitSplashView(Context context) {
        super(context);
    }

    public PortraitSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int splashLayoutId() {
        return R.layout.tapad_view_splash_portrait;
    }

    @Override
    protected int[] splashViewIds() {
        return new int[]{R.id.portraitSplashCountDownTextView, R.id.portraitSplashCoverImageView, R.id.portraitSplashInteractionTextView,
                R.id.portraitSplashInteractionFrameLayout, R.id.portraitSplashSkipFrameLayout, R.id.portraitSplashBackgroundImageView,
                R.id.portraitSplashAdsRelativeLayout};
    }

    @Override
    protected AdTimer.TimerCallback newTimerCallback() {
        return new PresenterCallback(this);
    }

    @Override
    protected com.tapsdk.tapad.internal.animation.AnimationListener newShakeCallback(TapSplashAd.AdInteractionListener listener, boolean[] flags) {
        return new ClickHandler(this, listener, flags);
    }

    // Gives the ad content the width to height ratio, with the padding kept around it.
    public void resetExpectedAspectRatio(int ratio, int padding) {
        PortraitSplashFixedAspectRatioFrameLayout frame = findViewById(R.id.portraitSplashFixedAspectRatioFrameLayout);
        if (frame != null) {
            frame.setPadding(padding, padding, padding, padding);
            frame.resetExpectedSize(ratio, 1);
        }
    }

    public static TextView getTextView(Object view) {
        return getTitleView(view);
    }

    public static void dismiss(Object view) {
        release(view);
    }
}
