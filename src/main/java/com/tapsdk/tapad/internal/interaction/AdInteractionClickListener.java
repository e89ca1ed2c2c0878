/*
 * Handles a click on a feed ad view in two independent steps. First, if the ad has AdInfo, its
 * interaction info is non-null and the clicked view's context resolves to an Activity, it
 * dispatches the interaction through CallDispatcher under the ad key and then opens it in that
 * activity. Second, whatever happened in the first step, it reports the click to the app's
 * listener. All fields are final and set only by the constructor.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.kit.ViewUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.config.DispatchTypes;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

class AdInteractionClickListener implements View.OnClickListener {

    final FeedAdImpl feedAd;

    final TapFeedAd.AdInteractionListener listener;

    /**
     * This view is the one reported to the listener. The onClick argument is used only to find the
     * activity.
     */
    final View view;

    AdInteractionClickListener(FeedAdImpl feedAd, TapFeedAd.AdInteractionListener listener, View view) {
        this.feedAd = feedAd;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The checks run in this order: ad info, then interaction info, then activity. If any
        // check fails, both dispatch and open are skipped without any signal.
        if (adInfoOf(feedAdOf(this)) != null) {
            InteractionInfo interactionInfo = TapAdCallBridge.toInteractionInfo(adInfoOf(feedAdOf(this)));
            if (interactionInfo != null) {
                Activity activity = ApiCallHelper.toActivity(ViewUtils.getContext(view));
                if (activity != null) {
                    // Dispatch happens before openInteraction. Both calls convert the ad info to
                    // interaction info again instead of using the checked local.
                    CallDispatcher.dispatch(DispatchTypes.getDispatchType(), DownloadBridge.getAdKey(adInfoOf(feedAdOf(this))), TapAdCallBridge.toInteractionInfo(adInfoOf(feedAdOf(this))));
                    TapAdInvoker.openInteraction(activity, TapAdCallBridge.toInteractionInfo(adInfoOf(feedAdOf(this))));
                }
            }
        }
        // The listener is notified even when there is no ad info
        TapFeedAd.AdInteractionListener listener = listenerOf(this);
        // When no listener was supplied, notification is simply skipped.
        if (listener != null) {
            ObjectBridge.notifyClick(listener, viewOf(this), feedAdOf(this));
        }
    }

    /**
     * This accessor and the ones below cast their argument, so passing the wrong type throws
     * ClassCastException.
     */
    public static View viewOf(Object object) {
        AdInteractionClickListener listener = (AdInteractionClickListener) object;
        return listener.view;
    }

    public static FeedAdImpl feedAdOf(Object object) {
        AdInteractionClickListener listener = (AdInteractionClickListener) object;
        return listener.feedAd;
    }

    public static TapFeedAd.AdInteractionListener listenerOf(Object object) {
        AdInteractionClickListener listener = (AdInteractionClickListener) object;
        return listener.listener;
    }

    public static AdInfo adInfoOf(Object object) {
        FeedAdImpl feedAd = (FeedAdImpl) object;
        return FeedAdImpl.adInfoOf(feedAd);
    }
}
