/*
 * Shows a loaded reward video only through an activity; unlike the interstitial, there is no
 * in-place path. showRewardVideoAd registers an EventBridge in AdCache, then sends the ad, the
 * request and the id as intent extras. EventBridge forwards the activity's six kinds of event to
 * the app's reward listener. Either dispose or the close report removes the entry.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

import java.util.concurrent.atomic.AtomicInteger;

// A loaded reward video: showing it starts the reward activity of the host's orientation, which
// finds this ad's listener in AdCache under the id the intent carries.
public class RewardVideoAdImpl implements TapRewardVideoAd {
    /**
     * One counter, starting at 1, gives AdCache ids to both this class and InterstitialAdImpl.
     */
    static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    final AdInfo adInfo;
    final AdRequest request;
    /**
     * Fixed per instance, so every show of this ad reuses the same AdCache key.
     */
    final int id = NEXT_ID.getAndIncrement();
    /**
     * Read by EventBridge at each event, so it may be set or changed after showing; null drops the
     * events.
     */
    RewardAdInteractionListener listener;

    public RewardVideoAdImpl(AdInfo adInfo, AdRequest request) {
        this.adInfo = adInfo;
        this.request = request;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // Put before the intent is built and started, so the activity finds the bridge as soon as
        // it looks it up.
        AdCache.put(id, new EventBridge());
        // Read at each show; any orientation other than landscape, including undefined, picks the
        // portrait activity.
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The extras' keys are the ones the activity reads, decoded from its own table.
        short[] keys = Stub_Standard_Portrait_Activity.getEncodedShorts();
        Intent intent = new Intent(activity, landscape ? Stub_Standard_Landscape_Activity.class : Stub_Standard_Portrait_Activity.class);
        intent.putExtra(CallDispatcher.decode(keys, 164, 4, 2043), adInfo);
        intent.putExtra(CallDispatcher.decode(keys, 207, 7, 1494), request);
        intent.putExtra(CallDispatcher.decode(keys, 214, 4, 2696), id);
        // Nothing is held after this; the activity drives playback and reports through
        // EventBridge.
        activity.startActivity(intent);
    }

    /**
     * Only removes the cache entry; a running activity is not closed here, and its later reports
     * stop reaching this bridge.
     */
    @Override
    public void dispose() { AdCache.remove(id); }

    // What the activity reports, passed on to the app's listener.
    class EventBridge implements AdCache.AdEventListener {
        @Override
        public void onAdShow() { if (listener != null) TapAdBridge.notifyRewardAdShow(listener); }

        @Override
        public void onSkippedVideo() { if (listener != null) CompatBridge.onSkippedVideo(listener); }

        @Override
        public void onAdClose() {
            // Removed before notifying, so the id is freed even if the listener's close callback
            // throws.
            AdCache.remove(id);
            if (listener != null) LogHelper2.notifyAdClose(listener);
        }

        /**
         * Completion and error call the listener's own methods directly; the other events go
         * through helper classes.
         */
        @Override
        public void onVideoComplete() { if (listener != null) listener.onVideoComplete(); }

        @Override
        public void onVideoError() { if (listener != null) listener.onVideoError(); }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // All five values are passed on unchanged, including errorCode and errorMsg when
            // rewardVerify is false.
            if (listener != null) CallWrappers.rewardVerify(listener, rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
        }
    }
}
