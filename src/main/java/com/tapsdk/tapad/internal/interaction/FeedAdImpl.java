/*
 * Holds one AdInfo and the objects built around it. The constructor makes a DownloadPresenter, and
 * a DownloadForwarder passes its events on to the app's listener. registerViewForInteraction sets
 * click listeners and an exposure tracker. The exposed flag limits the impression report to one
 * per ad object, even when views are registered again. Static readers expose the package-private
 * fields to helpers such as FeedAdVideoView. dispose stops tracking and clears the interaction
 * listener, but leaves the presenter and the download listener in place.
 */
package com.tapsdk.tapad.internal.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.feature.api.TrackerCalls;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.internal.track.core.TrackerProvider;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.report.SafeInvoker;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

// A loaded feed ad. The host lays out its own views from the ad's texts and registers them: clicks
// go to AdInteractionClickListener and AdClickListener, the first exposure of the container is
// reported once and told to the listener, and downloads run through the ad's DownloadPresenter.
public class FeedAdImpl implements TapFeedAd {
    /**
     * Weak, so the ad does not keep its context alive; getAdView gives null once it is collected.
     */
    final WeakReference<Context> contextRef;
    final AdInfo adInfo;
    /**
     * Made once per ad. Its forwarder reads downloadListener when each event fires, so a listener
     * set later still receives events.
     */
    final DownloadPresenter downloadPresenter;
    TapAppDownloadListener downloadListener;
    AdInteractionListener interactionListener;
    AdReadyCallback adReadyCallback;
    /**
     * Replaced on each registerViewForInteraction and cleared by dispose.
     */
    ExposureTracker2<FeedAdImpl> exposureTracker;
    /**
     * Set on the first visible report and never cleared, not even by dispose.
     */
    boolean exposed;

    public FeedAdImpl(Context context, AdInfo adInfo) {
        this.contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
        this.downloadPresenter = new DownloadPresenter(context, new DownloadForwarder());
    }

    @Override
    public String getTitle() { return adInfo.materialInfo == null ? null : adInfo.materialInfo.title; }

    @Override
    public String getDescription() { return adInfo.materialInfo == null ? null : adInfo.materialInfo.description; }

    /**
     * A new wrapper on each call.
     */
    @Override
    public ComplianceInfo getComplianceInfo() { return new AdComplianceInfo(this); }

    @Override
    public View getAdView() {
        Context context = contextRef.get();
        // Callers must handle null, which comes when the context is gone or the ad has no video.
        if (context == null || adInfo.materialInfo == null || adInfo.materialInfo.videoInfoList == null || adInfo.materialInfo.videoInfoList.isEmpty()) return null;
        // A new view on each call, and each one prepares its own player.
        FeedAdVideoView videoView = new FeedAdVideoView(context);
        LogHelper2.bindFeedAd(videoView, this);
        return videoView;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        interactionListener = listener;
        // If a view is in both lists, the creative listener wins, since setOnClickListener keeps
        // only the last one.
        if (clickViews != null) for (View view : clickViews) view.setOnClickListener(new AdInteractionClickListener(this, listener, view));
        if (creativeViews != null) for (View view : creativeViews) view.setOnClickListener(new AdClickListener(this, listener, view));
        // Unwraps to an Activity; without one, no exposure is tracked, though the click listeners
        // are already set.
        Activity activity = activityOf(container.getContext());
        if (activity == null) return;
        // Detaches the tracker from an earlier registration so it stops calling back.
        if (exposureTracker != null) exposureTracker.detachListener();
        exposureTracker = new ExposureTracker2<>(activity);
        exposureTracker.setListener(this::onExposureChanged);
        // Only the container is tracked, not the click or creative views.
        exposureTracker.trackView(container, this, 50);
    }

    // The first time the container is seen, the exposure is reported and the listener told. The
    // tracker hands over the views it found visible first, then the ones it did not.
    void onExposureChanged(Set<ExposureTracker2.TrackedView<?>> visible, Set<ExposureTracker2.TrackedView<?>> hidden) {
        // Updates with no visible view, and every update after the first visible one, stop here.
        // For example, a first callback with one visible view reports; any later one does nothing.
        if (exposed || visible == null || visible.isEmpty()) return;
        exposed = true;
        // Hands the ad's viewMonitorUrls and the tracker from TrackerProvider to
        // TrackerCalls.report.
        TrackerCalls.report(TrackerProvider.getTracker(), adInfo.viewMonitorUrls);
        // The field is read here, so a listener cleared by dispose is not told.
        if (interactionListener != null) TapAdBridge.notifyFeedAdShow(interactionListener, this);
    }

    @Override
    public void setDownloadListener(TapAppDownloadListener listener) { downloadListener = listener; }

    @Override
    public AdClickPassiveListener getAdClickPassiveListener() { return new PassiveClickListener(this); }

    @Override
    public void dispose() {
        // Views registered earlier keep their click listeners; only exposure tracking stops here.
        if (exposureTracker != null) exposureTracker.detachListener();
        exposureTracker = null;
        interactionListener = null;
    }

    public AdInfo getAdInfo() { return adInfo; }

    public AdInteractionListener getInteractionListener() { return interactionListener; }

    public DownloadPresenter getDownloadPresenter() { return downloadPresenter; }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Static readers of the fields; each throws on a null ad.
     */
    public static WeakReference getContextRef(FeedAdImpl ad) { return ad.contextRef; }

    /**
     * getAdInfo, readAdInfo and adInfoOf all read the same field.
     */
    public static AdInfo getAdInfo(FeedAdImpl ad) { return ad.adInfo; }

    public static AdInfo readAdInfo(FeedAdImpl ad) { return ad.adInfo; }

    public static AdInfo adInfoOf(FeedAdImpl ad) { return ad.adInfo; }

    /**
     * Both give null while no callback is assigned.
     */
    public static AdReadyCallback getAdReadyCallback(FeedAdImpl ad) { return ad.adReadyCallback; }

    public static AdReadyCallback readAdReadyCallback(FeedAdImpl ad) { return ad.adReadyCallback; }

    /**
     * Null until setDownloadListener is called.
     */
    public static TapAppDownloadListener getDownloadListener(FeedAdImpl ad) { return ad.downloadListener; }

    public static TapAppDownloadListener readDownloadListener(FeedAdImpl ad) { return ad.downloadListener; }

    public static DownloadPresenter getDownloadPresenter(FeedAdImpl ad) { return ad.downloadPresenter; }

    public static DownloadPresenter readDownloadPresenter(FeedAdImpl ad) { return ad.downloadPresenter; }

    // Told when a click needs the host to act before the ad's app can be fetched.
    public interface AdReadyCallback {
        void onAdReady(TapFeedAd ad);
    }

    // The download presenter's events, passed on to the app's download listener.
    class DownloadForwarder implements DownloadPresenter.DownloadListener {
        @Override
        public void onDownloadStart() { if (downloadListener != null) SafeInvoker.notifyDownloadStart(downloadListener); }

        @Override
        public void onDownloadProgress(int progress) { if (downloadListener != null) LogHelper.onUpdateDownloadProgress(downloadListener, progress); }

        /**
         * Pause, failure and cancel all become the same notifyIdle call, so the app's listener
         * cannot tell them apart.
         */
        @Override
        public void onDownloadPause() { if (downloadListener != null) TapAdHelpers.notifyIdle(downloadListener); }

        @Override
        public void onDownloadComplete() { if (downloadListener != null) StringCodec.notifyDownloadComplete(downloadListener); }

        @Override
        public void onDownloadFailed() { if (downloadListener != null) TapAdHelpers.notifyIdle(downloadListener); }

        @Override
        public void onDownloadCancel() { if (downloadListener != null) TapAdHelpers.notifyIdle(downloadListener); }
    }
}
