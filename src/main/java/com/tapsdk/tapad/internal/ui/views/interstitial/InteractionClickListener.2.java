package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.List;

class InteractionClickListener implements View.OnClickListener {

    final RightInterstitialView view;
    final AdInfo info;
    final Activity activity;

    InteractionClickListener(final RightInterstitialView view, final AdInfo info, final Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reporter and click list are fetched on every click, not cached when the listener is
        // built.
        Reporter reporter = ApiCallHelper.reporter();
        List<String> clickList = DownloadBridge.listOf(info);
        // Reporting runs before the invoke below, so the interaction is recorded even if invoking
        // for the activity throws.
        CallDispatcher.dispatchInteraction(
                reporter,
                clickList,
                TapAdCallBridge.interactionInfo(info)
        );
        TapAdInvoker.invoke(activity, TapAdCallBridge.interactionInfo(info));
    }
}
