package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

/**
 * Click handler that forwards a ClickAction to the DownloadPresenter held by the portrait view.
 */
class DownloadClickListener implements View.OnClickListener {
    final InterstitialProtraitView portraitView;

    DownloadClickListener(InterstitialProtraitView portraitView) {
        this.portraitView = portraitView;
    }

    @Override
    public void onClick(View v) {
        DownloadPresenter downloadPresenter = com.tapsdk.tapad.internal.ui.views.interstitial.DownloadClickListener.getPresenter(com.tapsdk.tapad.internal.ui.views.interstitial.DownloadClickListener.getPortraitView(this));
        // A null presenter, whether from either gate or from the view itself, makes the click do
        // nothing.
        boolean token = downloadPresenter == null;
        {
            if(token){
                return;
            }else{
                // The presenter is looked up again through both gates here rather than reusing the
                // local, so the value dispatched comes from this second lookup.
                TapAdCallDispatchKt.dispatch(
                        com.tapsdk.tapad.internal.ui.views.interstitial.DownloadClickListener.getPresenter(com.tapsdk.tapad.internal.ui.views.interstitial.DownloadClickListener.getPortraitView(this)),
                        new DownloadPresenter.ClickAction());
            }
        }
    }

    public static InterstitialProtraitView getPortraitView(DownloadClickListener downloadClickListener){
        int token = BannerGate.check();
        {
            if(token > 0){
                return downloadClickListener.portraitView;
            }else{
                return null;
            }
        }
    }

    public static DownloadPresenter getPresenter(InterstitialProtraitView interstitialProtraitView){
        int token = ApiBridge.check();
        {
            if(token > 0){
                return com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView.getPresenter(interstitialProtraitView);
            }else{
                return null;
            }
        }
    }
}
