package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.ConnectDispatcher;
import com.tapsdk.tapad.internal.download.engine.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.ViewFinder;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.bridge.RequestCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dispatch.ListenerDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BottomBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerWithoutTagView;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.IOException;
import java.util.List;

/**
 * Portrait interstitial ad screen. It finishes itself when any required launch extra is missing,
 * and it ignores the back key.
 */
public class Stub_Interstitial_Portrait_Activity extends Activity {

    // Encoded string table, decoded by offset, length and key
    private static final short[] ENCODED_STRINGS = {2327, 2322, 2311, 2322, 1361, 1350, 1362, 1366, 1350, 1360, 1367, 1724, 1664,
            1718, 1723, 2301, 2296, 2236, 2282, 2293, 2296, 2297, 2291, 2236, 2281, 2286, 2288, 2214, 725, 724, 667,
            719, 730, 732, 663, 667, 732, 724, 667, 719, 724, 667, 715, 724, 713, 719, 713, 730, 722, 719, 761, 730,
            725, 725, 734, 713, 748, 722, 719, 723, 724, 718, 719, 751, 730, 732, 749, 722, 734, 716, 1740, 1747, 1758,
            1759, 1749, 1775, 1736, 1750, 1664, 2484, 2475, 2470, 2471, 2477, 2530, 2475, 2476, 2468, 2477, 2530, 2476,
            2477, 2486, 2530, 2465, 2477, 2480, 2480, 2471, 2465, 2486, 2471, 2470, 1470, 1458, 1451, 1464, 1455, 1533,
            1460, 1456, 1468, 1466, 1464, 1511, 3027, 3060, 3061, 3042, 3039, 3027, 3060, 3041, 3054, 3044, 3041, 3058,
            3044, 3039, 3024, 3055, 3058, 3060, 3058, 3041, 3049, 3060, 3039, 3009, 3043, 3060, 3049, 3062, 3049, 3060,
            3065, 2976, 27818, 17568, 23269, -27875, 21142, 17505, 27631, 2477, 2472, 2493, 2472, 712, 751, 750, 761,
            708, 712, 751, 762, 757, 767, 762, 745, 767, 708, 715, 756, 745, 751, 745, 762, 754, 751, 708, 730, 760,
            751, 754, 749, 754, 751, 738, 699, 26033, 19899, 21502, 23780, 22225, 19834, 25332, 2556, 2539, 2559, 2555,
            2539, 2557, 2554, 992, 988, 1002, 999, 2101, 2066, 2067, 2052, 2105, 2101, 2066, 2055, 2056, 2050, 2055,
            2068, 2050, 2105, 2102, 2057, 2068, 2066, 2068, 2055, 2063, 2066, 2105, 2087, 2053, 2066, 2063, 2064, 2063,
            2066, 2079, 2118, 28492, 18246, 22787, 2053, 2055, 2058, 2058, 2052, 2055, 2053, 2061, 2095, 2050, 1739,
            1772, 1773, 1786, 1735, 1739, 1772, 1785, 1782, 1788, 1785, 1770, 1788, 1735, 1736, 1783, 1770, 1772, 1770,
            1785, 1777, 1772, 1735, 1753, 1787, 1772, 1777, 1774, 1777, 1772, 1761, 1720, -31441, 21838, -28834, -25079,
            -29732, 26632, 22938, 22688, 2603, 2572, 2573, 2586, 2599, 2603, 2572, 2585, 2582, 2588, 2585, 2570, 2588,
            2599, 2600, 2583, 2570, 2572, 2570, 2585, 2577, 2572, 2599, 2617, 2587, 2572, 2577, 2574, 2577, 2572, 2561,
            2648, -30257, 22958, 2570, 2589, 2575, 2585, 2570, 2588, 2618, 2570, 2577, 2588, 2591, 2589, 21882, 21568};
    private static final String TAG_BASE = ConnectDispatcher.decodeString(getShortTable(), 0, 4, 2419);
    private static final String TAG_PREFIX = TapAdFlags.decodeString(getShortTable(), 4, 7, 1315);
    private static final String TAG_SUFFIX = CastHelper.decodeString(getShortTable(), 11, 4, 1759);
    private DownloadPresenter downloadPresenter;
    private InterstitialPresenter interstitialPresenter;
    private AdCache.AdEventListener adListener;
    private MediaPlayer mediaPlayer;
    private RelativeLayout bannerContainer;

    private ImageView iconImage;

    private BottomBannerView bottomBanner;

    private PortraitBannerView portraitBanner;

    private PortraitBannerWithoutTagView portraitBannerNoTag;

    private LinearLayout actionLayout;
    private ImageView logoImage;
    private TextView titleText;
    private TextView descriptionText;
    private ImageView backgroundImage;
    private ImageView closeButton;
    private ImageView coverImage;
    private View maskView;
    private String imageUrl;
    private VideoSurfaceView videoSurface;
    /**
     * Package-visible state read by the nested listeners through the static accessors below.
     */
    int retryCount = 0;
    boolean rewardReady = true;
    boolean skipEnabled = false;
    boolean finished = false;


    /**
     * Null-safe, so it becomes a no-op after releasePlayer has cleared the field.
     */
    private void muteAudio() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            Logger.setVolume(mediaPlayer, 0f, 0f);
        }
    }



    private void createPresenter(int countdownTime, AdRequest adRequest, AdInfo info) {
        Stub_Interstitial_Portrait_Activity$CountdownListener interstitialCountdownListener = new Stub_Interstitial_Portrait_Activity$CountdownListener(this);
        interstitialPresenter = new InterstitialPresenter(this, interstitialCountdownListener, countdownTime, info);
    }

    /**
     * Creates the player and wires it to the video surface. If setting the data source throws
     * IOException, the remaining steps in the try block are skipped: no surface callback and no
     * prepared, size or click listeners are attached. The player field stays non-null.
     */
    private void initAdViews(AdInfo adInfo) {
        try {
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, TapAdCallDispatchKt.decodeString(getShortTable(), 15, 13, 2204));
            TapAdCallBridge.append(builder, getImageUrl(this));
            Logger.log(AdViewHelper.asString(builder));
            ReflectiveDispatcher.prepare(getMediaPlayer(this));
            AnimationUtils.setDataSource(getMediaPlayer(this), this, Logger.parseUri(getImageUrl(this)));
            RequestCallHelper.addCallback(ApiCompatHelper.getSurfaceHolder(getVideoSurface(this)), new Stub_Interstitial_Portrait_Activity$SurfaceCallback(this));
            // Preparation is asynchronous; playback setup continues in the prepared listener
            // registered next.
            TapAdInvoker.prepareAsync(getMediaPlayer(this));
            PopupHelper.setPreparedListener(getMediaPlayer(this), new Stub_Interstitial_Portrait_Activity$PreparedListener(this, adInfo));
            ListenerDispatcher.setVideoSizeListener(getMediaPlayer(this), new Stub_Interstitial_Portrait_Activity$VideoSizeListener(this));
            ApiCallHelper.setClickListener(getVideoSurface(this), new Stub_Interstitial_Portrait_Activity$ClickListener(this));
        } catch (IOException error) {
            LogHelper.logException(error);
        }
    }

    private void setupCloseListener() {
        PopupHelper.setOnClickListener(getIconImage(this), new Stub_Interstitial_Portrait_Activity$ClickHandler(this));
    }

    private void createDownloadPresenter(AdInfo info) {
        Stub_Interstitial_Portrait_Activity$DownloadCallback downloadCallback = new Stub_Interstitial_Portrait_Activity$DownloadCallback(this, info);
        downloadPresenter = new DownloadPresenter(this, downloadCallback);
    }

    /**
     * A non-empty list from the ad info selects the tagged portrait banner and hides the untagged
     * one; otherwise the reverse. The banner that is not chosen keeps a null field, which
     * showBanner and onResume rely on. Both variants are scaled to 0.95.
     */
    private void bindViews(AdInfo info) {
        List list = PopupHelper.getListFromInfo(info);
        if (list != null && MethodBridge.sizeOf(list) > 0) {
            ObjectBridge.setScale(TapAdCallDispatchKt.scaleView(portraitBanner = (PortraitBannerView) ViewFinder.findViewById(this, TapAdCallBridge.getPortraitId()), PopupHelper.getStyleKey()), 0.95f);
            ApiCompatHelper.setVisibility(ViewFinder.findViewById(this, LogHelper.getPortraitNoTagId()), View.GONE);
        } else {
            ObjectBridge.setScale(TapAdCallDispatchKt.scaleView(portraitBannerNoTag = (PortraitBannerWithoutTagView) ViewFinder.findViewById(this, LogHelper.getPortraitNoTagId()), PopupHelper.getStyleKey()), 0.95f);
            CallBridge.setVisibility(getPortraitBannerNoTag(this), View.VISIBLE);
            ApiCompatHelper.setVisibility(ViewFinder.findViewById(this, TapAdCallBridge.getPortraitId()), View.GONE);
            Logger.log(LogAccessors.decodeString(getShortTable(), 28, 42, 699));
        }
        iconImage = (ImageView) ViewFinder.findViewById(this, ApiCompatHelper.getIconId());
        coverImage = (ImageView) ViewFinder.findViewById(this, TapAdHelpers.getCoverImageId());
        videoSurface = (VideoSurfaceView) ViewFinder.findViewById(this, DownloadBridge.getVideoSurfaceId());
        GuardedInvokers.setLayer(videoSurface, 4);
        bannerContainer = (RelativeLayout) ViewFinder.findViewById(this, ExperimentUtils.getBannerContainerId());
        logoImage = (ImageView) ViewFinder.findViewById(this, ReflectAccessor.getLogoId());
        bottomBanner = (BottomBannerView) ViewFinder.findViewById(this, ObjectBridge.getBottomBannerId());
        backgroundImage = (ImageView) ViewFinder.findViewById(this, PopupHelper.getBackgroundId());
        actionLayout = (LinearLayout) ViewFinder.findViewById(this, DownloadHelper.getActionLayoutId());
        titleText = (TextView) ViewFinder.findViewById(this, SafeInvokers.getTitleId());
        maskView = ViewFinder.findViewById(this, VideoViewHelper.getMaskId());
        descriptionText = (TextView) ViewFinder.findViewById(this, InterceptInvoker.getDescriptionId());
        closeButton = (ImageView) ViewFinder.findViewById(this, AdViewHelper.getCloseId());
    }


    /**
     * True only when the state read from the context equals 0.
     */
    private boolean checkPermission() {
        return CallDispatcher.readState(ConnectDispatcher.getStringValue(CastHelper.getContext(this))) == 0;
    }


    /**
     * Restores volume to 0.09 on both channels, not to full volume. muteAudio sets both channels
     * to 0.
     */
    private void unmuteAudio() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            Logger.setVolume(mediaPlayer, 0.09f, 0.09f);
        }
    }

    /**
     * Fills the screen from the ad info. The video URL stored in imageUrl comes from the ad info
     * string when it is non-empty, and otherwise from the first VideoInfo in the ad data list.
     */
    private void showAd(AdInfo adInfo) {
        invokeShowBanner(this, adInfo);
        CallBridge.setVisibility(getBannerContainer(this), View.GONE);
        imageUrl = TapAdCallDispatchKt.getDefaultString();
        String videoUrl = LogAccessors.getInfoString(adInfo);
        if (videoUrl != null && CallDispatcher.lengthOf(videoUrl) > 0) {
            imageUrl = LogAccessors.getInfoString(adInfo);
        } else {
            List videoList = TapAdInvoker.invokeList(CallHelper.getAdData(adInfo));
            if (videoList != null && MethodBridge.sizeOf(videoList) > 0) {
                imageUrl = AdObjectAccessor.getVideoUrl((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0));
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, ObjectBridge.decodeString(getShortTable(), 70, 9, 1722));
                TapAdCallBridge.append(builder, getImageUrl(this));
                Logger.log(AdViewHelper.asString(builder));
            }
        }

        // Reached with an empty URL only when neither source gave one.
        if (CallDispatcher.lengthOf(getImageUrl(this)) == 0) {
            AdViewHelper.logString(StringDecryptor.decodeString(getShortTable(), 79, 24, 2498));
            ReflectAccessor.finishActivity(this);
        }
        ImageView adImageView = (ImageView) ViewFinder.findViewById(this, DownloadBridge.getViewId());
        intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(InterceptInvoker.getImageInfo(TapAdCallBridge.getImageInfoRaw(adInfo)))), adImageView);

        List coverList = TapAdInvoker.invokeList(CallHelper.getAdData(adInfo));
        // The cover image is loaded only when the first video has cover info and that info yields
        // a non-null URL. The same cover is drawn into both the logo view and the cover view.
        if (coverList != null && MethodBridge.sizeOf(coverList) > 0) {
            ImageInfo coverInfo = TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0));
            if (coverInfo != null) {
                String coverUrl = CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    TapAdCallBridge.append(builder, ViewFinder.decodeString(getShortTable(), 103, 12, 1501));
                    TapAdCallBridge.append(builder, CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0))));
                    Logger.log(AdViewHelper.asString(builder));
                    intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)))), getLogoImage(this));
                    intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)))), getCoverImage(this));
                    // The cover starts fully transparent and fades to opaque over 500 ms.
                    TapAdBridge.setAlphaValue(getCoverImage(this), 0.0f);
                    TapAdUtils.startAnimation(PopupHelper.setDuration(ReflectiveCalls.setAlpha(CastHelper.castView(getCoverImage(this)), 1.0f), 500L), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            }
        }
        // initAdViews reads imageUrl, so it must come after the URL is chosen above. bindTexts
        // must come after createPresenter has run.
        invokeInitAdViews(this, adInfo);
        invokeBindTexts(this);

        DownloadHelper.setOnClickListener(getActionLayout(this), new Stub_Interstitial_Portrait_Activity$CloseClickListener(this));


        String iconUrl = MethodBridge.decodeText(Logger.getStringId());
        // The close button image is loaded only when the resolved text is non-null and non-empty;
        // otherwise the view keeps its layout image.
        if (iconUrl != null && CallDispatcher.lengthOf(iconUrl) > 0) {
            intoView(loadUrl(getGlideManager(this), iconUrl), getCloseButton(this));
        }

        boolean hasTag = TapAdCallDispatchKt.isAdPlayable(ViewHelper.getAdTag(adInfo));
        // The logo becomes clickable only when the ad tag check passes.
        if (hasTag) {
            PopupHelper.setOnClickListener(getLogoImage(this), new Stub_Interstitial_Portrait_Activity$BannerClickListener(this));
        }
    }

    /**
     * A MediaPlayer may only be paused while it is playing, so the playing check guards the call.
     * The presenter is told to pause whether or not the player existed.
     */
    private void pauseVideo() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null && CallHelper.isPlaying(player)) {
            CallDispatcher.pause(getMediaPlayer(this));
        }
        ImageView view = getBackgroundImage(this);
        // The background image covers the video while the reward is not ready and is hidden once
        // it is.
        CallWrappers.setVisibility(view, isRewardReady(this) ? View.GONE : View.VISIBLE);
        ReflectiveCalls.sendAction(getInterstitialPresenter(this), new RewardPresenter.PauseAction());
    }

    /**
     * Uses the tagged banner if bindViews set it, else the untagged one. If neither is set, only
     * the bottom banner is bound and no outline clipping is applied.
     */
    private void showBanner(AdInfo info) {
        PortraitBannerView banner = getPortraitBanner(this);
        RelativeLayout layout;
        if (banner != null) {
            CallBridge.setVisibility(banner, View.VISIBLE);
            ReflectionUtils.bindBanner(getPortraitBanner(this), this, info, getDownloadPresenter(this), null, false);
            // The corner radius is 12 dp converted to whole pixels with rounding: density 2.75
            // gives 33.5, cast to 33; density 3 gives 36.5, cast to 36.
            int radius = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(ListenerDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setOutlineProvider(getPortraitBanner(this), new Stub_Interstitial_Portrait_Activity$BannerOutline(this, radius));
            layout = getPortraitBanner(this);
        } else {
            PortraitBannerWithoutTagView bannerNoTag = getPortraitBannerNoTag(this);
            if (bannerNoTag == null) {
                ApiCallHelper.bindBottomBanner(getBottomBanner(this), this, info, getDownloadPresenter(this), false);
                return;
            }
            CallBridge.setVisibility(bannerNoTag, View.VISIBLE);
            GuardedInvokers.bindBanner(getPortraitBannerNoTag(this), this, info, getDownloadPresenter(this), null, false);
            int radius = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(ListenerDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setOutlineProvider(getPortraitBannerNoTag(this), new Stub_Interstitial_Portrait_Activity$NoTagBannerOutline(this, radius));
            layout = getPortraitBannerNoTag(this);
        }
        // Clipping to the outline is what makes the rounded outline set above visible on the
        // banner's content.
        SafeInvoker.setClipToOutline(layout, true);
        ApiCallHelper.bindBottomBanner(getBottomBanner(this), this, info, getDownloadPresenter(this), false);
    }

    /**
     * Clearing the field after release makes every later null-guarded player access skip the
     * released instance.
     */
    private void releasePlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            SafeInvoker.release(player);
            mediaPlayer = null;
        }
    }

    /**
     * Does nothing once the finished flag is set. Playback restarts only when skip is enabled, the
     * reward is ready, the player exists and is not already playing, and checkPermission passes.
     */
    private void resumeVideo() {
        if (isFinished(this)) {
            return;
        }
        ImageView view = getBackgroundImage(this);
        CallWrappers.setVisibility(view, isRewardReady(this) ? View.GONE : View.VISIBLE);
        if (isSkipEnabled(this) && isRewardReady(this)) {
            MediaPlayer player = getMediaPlayer(this);
            if (player != null && !CallHelper.isPlaying(player) && invokeCheckPermission(this)) {
                ConnectDispatcher.startPlayer(getMediaPlayer(this));
            }
        }
        // The presenter resumes only while the reward is ready, which mirrors the condition for
        // hiding the background.
        if (isRewardReady(this)) {
            ReflectiveCalls.sendAction(getInterstitialPresenter(this), new RewardPresenter.ResumeAction());
        }
    }

    /**
     * Each text view is shown only for a non-null, non-empty string and is hidden otherwise.
     */
    private void bindTexts() {
        String title = (String) ObjectAccessors.getTitle(CompatBridge.getAdInfo(getInterstitialPresenter(this)));
        if (title != null && CallDispatcher.lengthOf(title) > 0) {
            CallDispatcher.setVisibility(getTitleText(this), View.VISIBLE);
            ViewHelper.setText(getTitleText(this), title);
        } else {
            CallDispatcher.setVisibility(getTitleText(this), View.GONE);
        }
        String description = (String) ReflectionUtils.getDescription(CompatBridge.getAdInfo(getInterstitialPresenter(this)));
        if (description != null && CallDispatcher.lengthOf(description) > 0) {
            CallDispatcher.setVisibility(getDescriptionText(this), View.VISIBLE);
            ViewHelper.setText(getDescriptionText(this), description);
        } else {
            CallDispatcher.setVisibility(getDescriptionText(this), View.GONE);
        }
        // The mask is shown only when both title and description are present
        if (title != null && CallDispatcher.lengthOf(title) != 0
                && description != null && CallDispatcher.lengthOf(description) != 0) {
            ApiCompatHelper.setVisibility(getMaskView(this), View.VISIBLE);
        } else {
            ApiCompatHelper.setVisibility(getMaskView(this), View.GONE);
        }
    }

    /**
     * A retry count of exactly 1 shows the active icon; 0 or any count above 1 shows the default
     * icon.
     */
    private void updateIconImage() {
        ImageView view = getIconImage(this);
        int resId = getRetryCount(this) == 1 ? PopupHelper.getActiveIconId() : ApiBridge.getDefaultIconId();
        CompatBridge.setImageResource(view, resId);
    }

    /**
     * The arguments must be a RequestBuilder and an ImageView; any other type throws
     * ClassCastException.
     */
    public static ViewTarget intoView(Object builder, Object view) {
        return ((RequestBuilder) builder).into((ImageView) view);
    }

    /**
     * Static entry points and accessors like this one take the activity as Object so that the
     * nested listener classes can reach private members; each one casts to this class.
     */
    public static void invokeCreateDownloadPresenter(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).createDownloadPresenter((AdInfo) info);
    }

    public static boolean isFinished(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).finished;
    }

    public static ImageView getLogoImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).logoImage;
    }

    public static PortraitBannerWithoutTagView getPortraitBannerNoTag(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).portraitBannerNoTag;
    }

    public static View getMaskView(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).maskView;
    }

    public static void invokePauseVideo(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).pauseVideo();
    }

    public static boolean isSkipEnabled(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).skipEnabled;
    }

    public static ImageView getIconImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).iconImage;
    }

    public static PortraitBannerView getPortraitBanner(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).portraitBanner;
    }

    public static AdCache.AdEventListener getAdListener(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).adListener;
    }

    public static void invokeCreatePresenter(Object activity, int countdownTime, Object request, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).createPresenter(countdownTime, (AdRequest) request, (AdInfo) info);
    }

    public static boolean invokeCheckPermission(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).checkPermission();
    }

    /**
     * Glide.with(Activity) ties the image requests to this activity's lifecycle.
     */
    public static RequestManager getGlideManager(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static VideoSurfaceView getVideoSurface(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).videoSurface;
    }

    public static String getImageUrl(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).imageUrl;
    }

    public static ImageView getCoverImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).coverImage;
    }

    public static short[] getShortTable() {
        return ENCODED_STRINGS;
    }

    public static int getRetryCount(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).retryCount;
    }

    public static void invokeShowAd(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).showAd((AdInfo) info);
    }

    public static TextView getDescriptionText(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).descriptionText;
    }

    public static BottomBannerView getBottomBanner(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).bottomBanner;
    }

    public static InterstitialPresenter getInterstitialPresenter(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).interstitialPresenter;
    }

    public static void invokeUnmuteAudio(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).unmuteAudio();
    }

    public static void invokeUpdateIconImage(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).updateIconImage();
    }

    public static MediaPlayer getMediaPlayer(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).mediaPlayer;
    }

    public static TextView getTitleText(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).titleText;
    }

    public static LinearLayout getActionLayout(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).actionLayout;
    }

    /**
     * Loads the URL as a Drawable request; the URL argument must be a String.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        RequestBuilder<Drawable> builder = ((RequestManager) manager).load((String) url);
        return builder;
    }

    public static void invokeInitAdViews(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).initAdViews((AdInfo) info);
    }

    public static void invokeMuteAudio(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).muteAudio();
    }

    public static void invokeSetupCloseListener(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).setupCloseListener();
    }

    public static void invokeShowBanner(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).showBanner((AdInfo) info);
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).downloadPresenter;
    }

    public static boolean isRewardReady(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).rewardReady;
    }

    public static void invokeBindTexts(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).bindTexts();
    }

    public static void invokeReleasePlayer(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).releasePlayer();
    }

    public static void invokeBindViews(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).bindViews((AdInfo) info);
    }

    public static ImageView getBackgroundImage(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).backgroundImage;
    }

    public static ImageView getCloseButton(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).closeButton;
    }

    public static RelativeLayout getBannerContainer(Object activity) {
        return ((Stub_Interstitial_Portrait_Activity) activity).bannerContainer;
    }

    public static void invokeResumeVideo(Object activity) {
        ((Stub_Interstitial_Portrait_Activity) activity).resumeVideo();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TapAdCallBridge.addFlags(CastHelper.getContext(this), 1152);
        CallHelper.setContentView(this, TapAdUtils.getLayoutId());
        Bundle extras = LogAccessors.getExtras(CallHelper.getIntent(this));
        // Each check below finishes the activity and returns at once, so no view, presenter or
        // player is created for incomplete launch data.
        if (extras == null) {
            Logger.log(AnimationUtils.decodeString(getShortTable(), 115, 39, 2944));
            ReflectAccessor.finishActivity(this);
            return;
        }
        AdInfo info = (AdInfo) LogHelper2.getParcelable(extras, GuardedInvokers.decodeString(getShortTable(), 154, 4, 2505));
        String errorMessage = TapAdHelpers.decodeString(getShortTable(), 158, 39, 667);
        if (info == null) {
            Logger.log(errorMessage);
            ReflectAccessor.finishActivity(this);
            return;
        }
        AdRequest request = (AdRequest) LogHelper2.getParcelable(extras, ApiCallHelper.decodeString(getShortTable(), 197, 7, 2446));
        if (request == null) {
            Logger.log(errorMessage);
            ReflectAccessor.finishActivity(this);
            return;
        }
        // Integer.MIN_VALUE is the default when the key is absent, so a listener id of exactly
        // that value is treated as missing.
        int listenerId = VideoViewHelper.getInt(extras, RequestCallHelper.decodeString(getShortTable(), 204, 4, 899), Integer.MIN_VALUE);
        if (listenerId == Integer.MIN_VALUE) {
            Logger.log(RequestCallHelper.decodeString(getShortTable(), 208, 45, 2150));
            ReflectAccessor.finishActivity(this);
            return;
        }
        // A launch whose ad data list is empty is rejected here. Later code reads element 0 of
        // that list without checking again.
        if (MethodBridge.sizeOf(TapAdInvoker.invokeList(CallHelper.getAdData(info))) < 1) {
            Logger.log(TapAdInvoker.decodeString(getShortTable(), 253, 40, 1688));
            ReflectAccessor.finishActivity(this);
            return;
        }
        this.rewardReady = true;
        // The field is assigned before the null check, so getAdListener may return null only if
        // this lookup failed, and in that case the activity has already been finished.
        AdCache.AdEventListener listener = adListener = SafeInvoker.lookupListener(ReflectiveDispatcher.toKey(listenerId));
        if (listener == null) {
            Logger.log(GuardedInvokers.decodeString(getShortTable(), 293, 48, 2680));
            ReflectAccessor.finishActivity(this);
            return;
        }
        // bindViews must run before showAd: it assigns exactly one of portraitBanner and
        // portraitBannerNoTag, and showBanner picks its branch by which one is non-null.
        invokeBindViews(this, info);
        invokeCreateDownloadPresenter(this, info);
        // The countdown is handed over in milliseconds, so a value of 5 seconds becomes 5000. The
        // download presenter must already exist here because showAd binds the banners with it, and
        // the interstitial presenter must exist before showAd because bindTexts reads the ad info
        // through it.
        invokeCreatePresenter(this, SafeInvokers.getCountdownSeconds(info) * 1000, request, info);
        invokeSetupCloseListener(this);
        invokeShowAd(this, info);
        UninstalledAdInfo uninstalledAdInfo = ApiCallHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            RenderStyles styles = ApiBridge.getRenderStyles(CallBridge.getAdInfo(uninstalledAdInfo));
            if (styles != null) {
                int styleType = ApiCompatHelper.getStyleType(styles);
                // Only style types 2 and 3 send the uninstalled action; any other style type, or a
                // missing style, leaves the download presenter untouched.
                if (styleType == 2 || styleType == 3) {
                    TapAdCallDispatchKt.sendAction(getDownloadPresenter(this),
                            new DownloadPresenter.UninstalledAction(CallBridge.getAdInfo(uninstalledAdInfo)));
                }
            }
        }
        // The delayed task runs 200 ms later on the video surface's handler, after the views from
        // setContentView have been attached.
        CastHelper.postDelayed(getVideoSurface(this), new Stub_Interstitial_Portrait_Activity$DelayedTask(this), 200L);
        // The show event is dispatched only after every check has passed and all views are bound.
        TapAdCallDispatchKt.dispatchShow(getAdListener(this));
        CallBridge.track(RequestCallHelper.getTracker(), DownloadBridge.getTrackData(info));
    }

    /**
     * The listener is cleared before the player is released and before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        AdCache.AdEventListener listener = getAdListener(this);
        if (listener != null) {
            ReflectiveDispatcher.clearListener(listener);
        }
        invokeReleasePlayer(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; other keys are reported as not handled
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void onPause() {
        super.onPause();
        invokePauseVideo(this);
    }

    /**
     * Only non-null banners are refreshed. After bindViews at most one portrait variant is set,
     * and if onCreate finished early none are.
     */
    @Override
    protected void onResume() {
        super.onResume();
        invokeResumeVideo(this);
        BottomBannerView bottom = getBottomBanner(this);
        if (bottom != null) {
            TapAdFlags.refreshBanner(bottom);
        }
        PortraitBannerView portrait = getPortraitBanner(this);
        if (portrait != null) {
            ObjectAccessors.refreshBanner(portrait);
        }
        PortraitBannerWithoutTagView portraitNoTag = getPortraitBannerNoTag(this);
        if (portraitNoTag != null) {
            ApiBridge.refreshBanner(portraitNoTag);
        }
    }

}
