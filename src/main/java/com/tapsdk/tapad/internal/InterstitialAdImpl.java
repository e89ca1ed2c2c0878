/*
 * Each show call picks one of two paths. An ad with a non-empty video list registers an
 * EventBridge in AdCache under this ad's id and starts an activity for the current orientation.
 * That activity's reports then reach the app's listener through the bridge. Any other ad gets a
 * full-screen interstitial view added over the activity's content and rendered in place. dispose
 * both removes the cache entry and detaches any view, so it ends either path.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.net.select.ViewSpacing;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity;

// A loaded interstitial: a video ad plays in the interstitial activity, an image ad is laid over
// the host's own screen in the interstitial view of its orientation.
public class InterstitialAdImpl implements TapInterstitialAd {
    final AdInfo adInfo;
    final AdRequest request;
    /**
     * The counter is shared with RewardVideoAdImpl, so interstitial and reward-video instances
     * draw distinct AdCache ids from one sequence.
     */
    final int id = RewardVideoAdImpl.NEXT_ID.getAndIncrement();
    /**
     * EventBridge reads this field at each event, so a listener set after show still gets the
     * activity's later reports; null silences them.
     */
    InterstitialAdInteractionListener listener;
    /**
     * Set only on the in-place path; it stays null while the video activity is used.
     */
    View view;

    public InterstitialAdImpl(AdInfo adInfo, AdRequest request) {
        this.adInfo = adInfo;
        this.request = request;
    }

    @Override
    public void setInteractionListener(InterstitialAdInteractionListener listener) { this.listener = listener; }

    @Override
    public void show(Activity activity) {
        // Orientation is read at each show, so one ad may open in landscape one time and in
        // portrait another.
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // A null or empty video list falls through to the in-place view below.
        if (adInfo.materialInfo != null && adInfo.materialInfo.videoInfoList != null && !adInfo.materialInfo.videoInfoList.isEmpty()) {
            // Registered before startActivity, so the bridge is already stored under id when the
            // activity starts.
            AdCache.put(id, new EventBridge());
            // The extras' keys are the ones the activity reads, decoded from its own table.
            short[] keys = Stub_Interstitial_Portrait_Activity.getShortTable();
            // Any orientation other than landscape, including undefined, opens the portrait
            // activity.
            Intent intent = new Intent(activity, landscape ? Stub_Interstitial_Landscape_Activity.class : Stub_Interstitial_Portrait_Activity.class);
            intent.putExtra(CallDispatcher.decode(keys, 154, 4, 2505), adInfo);
            intent.putExtra(CallDispatcher.decode(keys, 197, 7, 2446), request);
            intent.putExtra(CallDispatcher.decode(keys, 204, 4, 899), id);
            // No view is kept on this path; the activity owns the screen and reports its close
            // through EventBridge.onAdClose.
            activity.startActivity(intent);
            return;
        }
        // Any Throwable from building, attaching or rendering the view is caught and turned into
        // the listener's error callback, so the caller's show does not throw.
        try {
            if (landscape) {
                InterstitialLandscapeView landscapeView = new InterstitialLandscapeView(activity);
                // Assigned before addContentView, so dispose in the catch can detach the view if
                // rendering fails after it was attached.
                view = landscapeView;
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The landscape view renders itself only after it is attached.
                landscapeView.render(activity, adInfo, null, listener);
            } else {
                view = new InterstitialProtraitView(activity);
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The portrait view is rendered through ApiCallHelper rather than through a method
                // of its own.
                ApiCallHelper.renderInterstitial(view, activity, adInfo, null, listener);
            }
        } catch (Throwable e) {
            // Detaches a half-built view if one was added; the cache removal inside finds nothing
            // to undo on this path.
            dispose();
            if (listener != null) TapAdUtils.onInterstitialError(listener);
        }
    }

    @Override
    public void dispose() {
        // Undoes the put from the video path; it also runs on the in-place path, where nothing was
        // put.
        AdCache.remove(id);
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    // What the interstitial activity reports, passed on to the app's listener.
    class EventBridge implements AdCache.AdEventListener {
        @Override
        public void onAdShow() { if (listener != null) Logger.notifyAdShow(listener); }

        /**
         * Skips have no interstitial callback, so they are dropped.
         */
        @Override
        public void onSkippedVideo() {}

        @Override
        public void onAdClose() {
            // The cache entry goes first, so the id is freed even if the listener's close callback
            // throws.
            AdCache.remove(id);
            if (listener != null) ViewSpacing.notifyAdClose(listener);
        }

        /**
         * Video completion has no interstitial callback and is dropped.
         */
        @Override
        public void onVideoComplete() {}

        /**
         * A video failure uses the same error callback as a failed in-place render.
         */
        @Override
        public void onVideoError() { if (listener != null) TapAdUtils.onInterstitialError(listener); }

        /**
         * Reward results do not apply to an interstitial and are ignored.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {}
    }
}
