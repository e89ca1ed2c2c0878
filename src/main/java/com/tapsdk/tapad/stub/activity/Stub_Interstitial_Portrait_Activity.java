/*
 * Shows a full-screen portrait interstitial ad with a video, images and banner views. onCreate
 * checks the intent extras, then finds the views, builds the download and countdown presenters,
 * attaches the close listener and calls showAd, which loads images with Glide and prepares a
 * MediaPlayer on the video surface. Four fields hold the shared playback state: rewardReady
 * (flipped by taps on the video), skipEnabled (set when the player is prepared), finished (set by
 * the action layout) and retryCount (picks the icon). pauseVideo and resumeVideo run from onPause
 * and onResume, from video taps and from the prepared callback, and keep the player, the
 * background image and the presenter in step. Nested listeners and public static helpers take the
 * activity as Object and cast it, and many of them act only when a guard value passes.
 */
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

import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.internal.download.engine.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.engine.task.LogWriter;
import com.tapsdk.tapad.internal.loader.core.ReporterProvider;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.loader.core.ViewLoader;
import com.tapsdk.tapad.internal.download.support.handler.state.PresenterReader;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.animation.util.ContextAccessors;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
/**
 * Every static helper below casts its Object argument to this class, so passing any other object
 * throws ClassCastException.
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
    /**
     * Each constant is a slice of the shared table picked by offset and length, and this one reads
     * entries 0 to 3. The slices used in this class sit end to end: 0+4, 4+7, 11+4, 15+13 and
     * onward up to 293+48. Inserting or removing table entries would shift every later offset
     * hard-coded at the call sites.
     */
    private static final String TAG_BASE = ConnectDispatcher.decodeString(getShortTable(), 0, 4, 2419);
    private static final String TAG_PREFIX = TapAdFlags.decodeString(getShortTable(), 4, 7, 1315);
    private static final String TAG_SUFFIX = CastHelper.decodeString(getShortTable(), 11, 4, 1759);
    /**
     * Built in createDownloadPresenter and handed to every banner bind in showBanner, so it must
     * exist before showAd runs.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * Built in createPresenter. bindTexts reads the ad info back from it, and pauseVideo and
     * resumeVideo send it pause and resume actions.
     */
    private InterstitialPresenter interstitialPresenter;
    /**
     * Looked up by the listener id in onCreate, and the activity finishes if the lookup gives
     * null. It receives the show dispatch, the completion notice, and is cleared in onDestroy.
     */
    private AdCache.AdEventListener adListener;
    /**
     * Created in initAdViews and set back to null by releasePlayer. muteAudio, unmuteAudio,
     * pauseVideo, resumeVideo and releasePlayer all check it for null before use.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Hidden in showAd right after the banners are bound.
     */
    private RelativeLayout bannerContainer;

    /**
     * Click target for ClickHandler in setupCloseListener. updateIconImage sets its drawable from
     * retryCount.
     */
    private ImageView iconImage;

    private BottomBannerView bottomBanner;

    /**
     * bindViews assigns this field only when the info list is non-empty and assigns
     * portraitBannerNoTag only otherwise. That leaves at most one of the two non-null, which is
     * the case showBanner and onResume test for.
     */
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
    /**
     * Holds the media address given to setDataSource in initAdViews. showAd fills it before it
     * calls initAdViews.
     */
    private String imageUrl;
    private VideoSurfaceView videoSurface;
    /**
     * Read only through getRetryCount and checkState. The value 1 selects the active icon in
     * updateIconImage, and any other value selects the default icon.
     */
    int retryCount = 0;
    /**
     * Set true in onCreate and flipped by each accepted tap on the video. While true the
     * background image is hidden and resumeVideo may start playback and send a resume action.
     */
    boolean rewardReady = true;
    /**
     * Set true from onPrepared. Until then resumeVideo never starts the player, so playback cannot
     * begin before preparation ends.
     */
    boolean skipEnabled = false;
    /**
     * Set true by CloseClickListener just before the activity finishes, so any later resumeVideo
     * returns at once.
     */
    boolean finished = false;


    /**
     * Silences both channels by setting the volume to 0. It does nothing if the player was never
     * created or has been released.
     */
    private void muteAudio() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            Logger.setVolume(mediaPlayer, 0f, 0f);
        }
    }



    /**
     * The countdown passed in is already in milliseconds (onCreate multiplies by 1000). The
     * CountdownListener keeps this activity so the presenter can call back into it.
     */
    private void createPresenter(int countdownTime, AdRequest adRequest, AdInfo info) {
        CountdownListener interstitialCountdownListener = new CountdownListener(this);
        interstitialPresenter = new InterstitialPresenter(this, interstitialCountdownListener, countdownTime, info);
    }

    /**
     * Creates a new player each time it runs, so it should run only once per activity. It needs
     * imageUrl set first because the data source is read from it.
     */
    private void initAdViews(AdInfo adInfo) {
        try {
            mediaPlayer = new MediaPlayer();
            StringBuilder builder = new StringBuilder();
            // Logs a fixed prefix followed by the media address, built with the StringBuilder.
            TapAdCallBridge.append(builder, TapAdCallDispatchKt.decodeString(getShortTable(), 15, 13, 2204));
            TapAdCallBridge.append(builder, getImageUrl(this));
            Logger.log(AdViewHelper.asString(builder));
            ReflectiveDispatcher.prepare(getMediaPlayer(this));
            // setDataSource is the call that can throw IOException. If it does, the listeners
            // below are never attached and the player stays in the field without them.
            AnimationUtils.setDataSource(getMediaPlayer(this), this, Logger.parseUri(getImageUrl(this)));
            // The surface holder callback is added before prepareAsync, so it is in place before
            // preparation can complete.
            RequestCallHelper.addCallback(ApiCompatHelper.getSurfaceHolder(getVideoSurface(this)), new SurfaceCallback(this));
            // prepareAsync returns at once; the PreparedListener set next receives onPrepared when
            // the player is ready.
            TapAdInvoker.prepareAsync(getMediaPlayer(this));
            PopupHelper.setPreparedListener(getMediaPlayer(this), new PreparedListener(this, adInfo));
            // Keeps the surface size matched to the video dimensions the player reports.
            ListenerDispatcher.setVideoSizeListener(getMediaPlayer(this), new VideoSizeListener(this));
            // Taps on the video surface go to ClickListener, which flips rewardReady and pauses or
            // resumes.
            ApiCallHelper.setClickListener(getVideoSurface(this), new ClickListener(this));
        } catch (IOException error) {
            // The exception is only logged and no error reaches the ad listener, so the activity
            // stays open without a playing video.
            LogHelper.logException(error);
        }
    }

    /**
     * Must run after bindViews, since it reads iconImage through its accessor.
     */
    private void setupCloseListener() {
        PopupHelper.setOnClickListener(getIconImage(this), new ClickHandler(this));
    }

    /**
     * The DownloadCallback keeps both this activity and the ad info.
     */
    private void createDownloadPresenter(AdInfo info) {
        DownloadCallback downloadCallback = new DownloadCallback(this, info);
        downloadPresenter = new DownloadPresenter(this, downloadCallback);
    }

    /**
     * Picks one of the two portrait banner layouts from whether the info list has entries, then
     * looks up every other view by id into its field.
     */
    private void bindViews(AdInfo info) {
        List list = PopupHelper.getListFromInfo(info);
        // A null list and an empty list both take the else branch, which uses the banner without a
        // tag.
        if (list != null && MethodBridge.sizeOf(list) > 0) {
            // The found banner is stored in portraitBanner in the same expression, then styled and
            // scaled to 0.95. The other variant's view is hidden with GONE.
            ObjectBridge.setScale(TapAdCallDispatchKt.scaleView(portraitBanner = (PortraitBannerView) ViewFinder.findViewById(this, TapAdCallBridge.getPortraitId()), PopupHelper.getStyleKey()), 0.95f);
            ApiCompatHelper.setVisibility(ViewFinder.findViewById(this, LogHelper.getPortraitNoTagId()), View.GONE);
        } else {
            // Mirror of the branch above. The no-tag banner is stored, scaled to 0.95 and made
            // visible, and the tagged banner is hidden.
            ObjectBridge.setScale(TapAdCallDispatchKt.scaleView(portraitBannerNoTag = (PortraitBannerWithoutTagView) ViewFinder.findViewById(this, LogHelper.getPortraitNoTagId()), PopupHelper.getStyleKey()), 0.95f);
            CallBridge.setVisibility(getPortraitBannerNoTag(this), View.VISIBLE);
            ApiCompatHelper.setVisibility(ViewFinder.findViewById(this, TapAdCallBridge.getPortraitId()), View.GONE);
            // Logs a fixed message noting that the no-tag branch was taken.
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
     * Returns true only when the state read from the context-derived string equals 0. resumeVideo
     * starts the player only when this holds.
     */
    private boolean checkPermission() {
        return CallDispatcher.readState(ConnectDispatcher.getStringValue(CastHelper.getContext(this))) == 0;
    }


    /**
     * Sets both channels to 0.09, a low volume rather than full volume.
     */
    private void unmuteAudio() {
        MediaPlayer mediaPlayer = getMediaPlayer(this);
        if (mediaPlayer != null) {
            Logger.setVolume(mediaPlayer, 0.09f, 0.09f);
        }
    }

    /**
     * Binds the banners, decides the media address, loads the images, then hands off to
     * initAdViews and bindTexts and wires the click listeners. It expects bindViews,
     * createDownloadPresenter and createPresenter to have run already.
     */
    private void showAd(AdInfo adInfo) {
        // Runs first because showBanner binds the banners to the download presenter and the ad
        // info before anything else is drawn.
        invokeShowBanner(this, adInfo);
        CallBridge.setVisibility(getBannerContainer(this), View.GONE);
        // Starts from the default string. The value from getInfoString wins if it is non-empty;
        // otherwise the video url of the first VideoInfo in the ad data list is used.
        imageUrl = TapAdCallDispatchKt.getDefaultString();
        String videoUrl = LogAccessors.getInfoString(adInfo);
        if (videoUrl != null && CallDispatcher.lengthOf(videoUrl) > 0) {
            imageUrl = LogAccessors.getInfoString(adInfo);
        } else {
            // This list is read again from the ad info at each use below, never kept in a local,
            // so every read goes through the same accessors.
            List videoList = TapAdInvoker.invokeList(CallHelper.getAdData(adInfo));
            if (videoList != null && MethodBridge.sizeOf(videoList) > 0) {
                imageUrl = AdObjectAccessor.getVideoUrl((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0));
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, ObjectBridge.decodeString(getShortTable(), 70, 9, 1722));
                TapAdCallBridge.append(builder, getImageUrl(this));
                Logger.log(AdViewHelper.asString(builder));
            }
        }

        // An empty address means neither source gave one, so a message is logged and finishing the
        // activity is requested.
        if (CallDispatcher.lengthOf(getImageUrl(this)) == 0) {
            AdViewHelper.logString(StringDecryptor.decodeString(getShortTable(), 79, 24, 2498));
            ReflectAccessor.finishActivity(this);
        }
        ImageView adImageView = (ImageView) ViewFinder.findViewById(this, DownloadBridge.getViewId());
        // The main ad image is loaded into its view through Glide, from the decoded image info
        // address.
        intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(InterceptInvoker.getImageInfo(TapAdCallBridge.getImageInfoRaw(adInfo)))), adImageView);

        // Cover handling needs a non-empty list, a non-null cover info on the first VideoInfo and
        // a non-null decoded address. If any of these is missing, the logo and cover images are
        // left unloaded.
        List coverList = TapAdInvoker.invokeList(CallHelper.getAdData(adInfo));
        if (coverList != null && MethodBridge.sizeOf(coverList) > 0) {
            ImageInfo coverInfo = TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0));
            if (coverInfo != null) {
                String coverUrl = CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)));
                if (coverUrl != null) {
                    StringBuilder builder = new StringBuilder();
                    TapAdCallBridge.append(builder, ViewFinder.decodeString(getShortTable(), 103, 12, 1501));
                    TapAdCallBridge.append(builder, CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0))));
                    Logger.log(AdViewHelper.asString(builder));
                    // The same cover address goes into both the logo image and the cover image.
                    intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)))), getLogoImage(this));
                    intoView(loadUrl(getGlideManager(this), CallHelper.decodeUrl(TapAdHelpers.getCoverInfo((VideoInfo) SafeInvoker.getItem(TapAdInvoker.invokeList(CallHelper.getAdData(adInfo)), 0)))), getCoverImage(this));
                    // Alpha is set to 0 before the animation, so the cover fades in from invisible
                    // to fully opaque over 500 ms. The listener only calls the superclass.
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
        // Order matters: initAdViews reads imageUrl set above, and bindTexts reads the ad info
        // through the interstitial presenter.
        invokeInitAdViews(this, adInfo);
        invokeBindTexts(this);

        // Tapping the action layout goes to CloseClickListener, which marks finished and closes
        // the activity.
        DownloadHelper.setOnClickListener(getActionLayout(this), new CloseClickListener(this));


        // The close button image is loaded only when the decoded text is non-null and non-empty;
        // otherwise the button keeps its layout drawable.
        String iconUrl = MethodBridge.decodeText(Logger.getStringId());
        if (iconUrl != null && CallDispatcher.lengthOf(iconUrl) > 0) {
            intoView(loadUrl(getGlideManager(this), iconUrl), getCloseButton(this));
        }

        // The logo becomes a shortcut into the banner views only when the ad tag check passes.
        boolean hasTag = TapAdCallDispatchKt.isAdPlayable(ViewHelper.getAdTag(adInfo));
        if (hasTag) {
            PopupHelper.setOnClickListener(getLogoImage(this), new BannerClickListener(this));
        }
    }

    /**
     * The pause action is sent to the presenter whether or not the player was playing, so the
     * countdown pauses along with the video.
     */
    private void pauseVideo() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null && CallHelper.isPlaying(player)) {
            CallDispatcher.pause(getMediaPlayer(this));
        }
        ImageView view = getBackgroundImage(this);
        // Same visibility rule as resumeVideo: the background is hidden while rewardReady is true
        // and shown while it is false.
        CallWrappers.setVisibility(view, isRewardReady(this) ? View.GONE : View.VISIBLE);
        ReflectiveCalls.sendAction(getInterstitialPresenter(this), new RewardPresenter.PauseAction());
    }

    /**
     * Binds the banner that bindViews kept: the tagged one if set, otherwise the no-tag one. The
     * bottom banner is bound in every case.
     */
    private void showBanner(AdInfo info) {
        PortraitBannerView banner = getPortraitBanner(this);
        RelativeLayout layout;
        if (banner != null) {
            CallBridge.setVisibility(banner, View.VISIBLE);
            ReflectionUtils.bindBanner(getPortraitBanner(this), this, info, getDownloadPresenter(this), null, false);
            // Converts 12 density-independent units to pixels, rounded by adding 0.5 before the
            // int cast. A density of 2.75 gives 33.5, which becomes 33; a density of 3.0 gives
            // 36.5, which becomes 36.
            int radius = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(ListenerDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setOutlineProvider(getPortraitBanner(this), new BannerOutline(this, radius));
            layout = getPortraitBanner(this);
        } else {
            PortraitBannerWithoutTagView bannerNoTag = getPortraitBannerNoTag(this);
            // With neither portrait banner found, only the bottom banner is bound and no rounded
            // clipping is set up.
            if (bannerNoTag == null) {
                ApiCallHelper.bindBottomBanner(getBottomBanner(this), this, info, getDownloadPresenter(this), false);
                return;
            }
            CallBridge.setVisibility(bannerNoTag, View.VISIBLE);
            GuardedInvokers.bindBanner(getPortraitBannerNoTag(this), this, info, getDownloadPresenter(this), null, false);
            int radius = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(ListenerDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setOutlineProvider(getPortraitBannerNoTag(this), new OutlineProvider2(this, radius));
            layout = getPortraitBannerNoTag(this);
        }
        // Turns on clipping so the outline provider set above rounds the corners of the chosen
        // banner.
        SafeInvoker.setClipToOutline(layout, true);
        ApiCallHelper.bindBottomBanner(getBottomBanner(this), this, info, getDownloadPresenter(this), false);
    }

    /**
     * Nulls the field after release, so the getters used by later lifecycle callbacks see null and
     * skip the player.
     */
    private void releasePlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            SafeInvoker.release(player);
            mediaPlayer = null;
        }
    }

    /**
     * Returns at once after the action layout closed the ad. Otherwise it syncs the background
     * image and starts playback and the countdown only while rewardReady holds.
     */
    private void resumeVideo() {
        if (isFinished(this)) {
            return;
        }
        ImageView view = getBackgroundImage(this);
        CallWrappers.setVisibility(view, isRewardReady(this) ? View.GONE : View.VISIBLE);
        // Starts the player only when it is prepared (skipEnabled), not yet playing, and
        // checkPermission returns true. For example, an onResume before onPrepared leaves the
        // player idle.
        if (isSkipEnabled(this) && isRewardReady(this)) {
            MediaPlayer player = getMediaPlayer(this);
            if (player != null && !CallHelper.isPlaying(player) && invokeCheckPermission(this)) {
                ConnectDispatcher.startPlayer(getMediaPlayer(this));
            }
        }
        // The resume action is sent even when playback did not start above, for example while
        // skipEnabled is still false.
        if (isRewardReady(this)) {
            ReflectiveCalls.sendAction(getInterstitialPresenter(this), new RewardPresenter.ResumeAction());
        }
    }

    /**
     * Reads the title and description from the presenter's ad info. A null or empty string hides
     * its TextView; otherwise the text is set and the view shown.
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
     * For example, a retryCount of 1 gives the active icon, while 0 or 2 gives the default icon.
     */
    private void updateIconImage() {
        ImageView view = getIconImage(this);
        int resId = getRetryCount(this) == 1 ? PopupHelper.getActiveIconId() : ApiBridge.getDefaultIconId();
        CompatBridge.setImageResource(view, resId);
    }

    /**
     * Ends a Glide chain by loading into the given ImageView. The first argument must be a
     * RequestBuilder and the second an ImageView.
     */
    public static ViewTarget intoView(Object builder, Object view) {
        return ((RequestBuilder) builder).into((ImageView) view);
    }

    /**
     * This static wrapper and the ones below cast the Object to this activity and call the
     * matching private method, so outside helpers can reach it.
     */
    public static void invokeCreateDownloadPresenter(Object activity, Object info) {
        ((Stub_Interstitial_Portrait_Activity) activity).createDownloadPresenter((AdInfo) info);
    }

    /**
     * Static getters like this one read a field of the cast activity with no guard.
     */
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
     * Glide.with on an Activity ties the returned manager's requests to that activity's lifecycle.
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

    /**
     * Gives the static decode helpers access to the shared encoded table.
     */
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
     * Starts a Glide request for the url, which must be a String. It returns the RequestBuilder
     * that intoView completes.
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

    /**
     * Rejects the launch and finishes whenever a needed input is absent, then sets up views,
     * presenters and playback in a fixed order and reports the show.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window flags are added before setContentView so they apply when the layout is first
        // laid out.
        TapAdCallBridge.addFlags(CastHelper.getWindow(this), 1152);
        CallHelper.setContentView(this, ApiCallHelper.getInterstitialLayout());
        Bundle extras = LogAccessors.getExtras(CallHelper.getIntent(this));
        // With no extras there is nothing to read, so the activity logs and finishes before
        // touching any view.
        if (extras == null) {
            Logger.log(AnimationUtils.decodeString(getShortTable(), 115, 39, 2944));
            ReflectAccessor.finishActivity(this);
            return;
        }
        AdInfo info = (AdInfo) LogHelper2.getParcelable(extras, GuardedInvokers.decodeString(getShortTable(), 154, 4, 2505));
        // The missing ad info and the missing request share this one message.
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
        // Integer.MIN_VALUE is the default used when the key is absent, so it marks a missing
        // listener id.
        int listenerId = VideoViewHelper.getInt(extras, RequestCallHelper.decodeString(getShortTable(), 204, 4, 899), Integer.MIN_VALUE);
        if (listenerId == Integer.MIN_VALUE) {
            Logger.log(RequestCallHelper.decodeString(getShortTable(), 208, 45, 2150));
            ReflectAccessor.finishActivity(this);
            return;
        }
        // Finishes when the ad data list has no entries, since showAd and the cover code read its
        // first element.
        if (MethodBridge.sizeOf(TapAdInvoker.invokeList(CallHelper.getAdData(info))) < 1) {
            Logger.log(TapAdInvoker.decodeString(getShortTable(), 253, 40, 1688));
            ReflectAccessor.finishActivity(this);
            return;
        }
        // Playback starts in the rewardReady state, so the first resumeVideo may play and the
        // first tap pauses.
        this.rewardReady = true;
        // The looked-up listener is stored in the field and in a local in one step. onDestroy
        // relies on the field to clear it.
        AdCache.AdEventListener listener = adListener = SafeInvoker.lookupListener(ReflectiveDispatcher.toKey(listenerId));
        if (listener == null) {
            Logger.log(GuardedInvokers.decodeString(getShortTable(), 293, 48, 2680));
            ReflectAccessor.finishActivity(this);
            return;
        }
        // The order is required: views first, then the download presenter used by the banners,
        // then the countdown presenter used by bindTexts, then the icon listener, then showAd.
        invokeBindViews(this, info);
        invokeCreateDownloadPresenter(this, info);
        // The countdown from the ad info is multiplied by 1000; a value of 5 becomes 5000.
        invokeCreatePresenter(this, SafeInvokers.getCountdownSeconds(info) * 1000, request, info);
        invokeSetupCloseListener(this);
        invokeShowAd(this, info);
        // A pending uninstalled-ad entry is passed to the download presenter only when its render
        // style type is 2 or 3.
        UninstalledAdInfo uninstalledAdInfo = ApiCallHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            RenderStyles styles = ApiBridge.getRenderStyles(CallBridge.getAdInfo(uninstalledAdInfo));
            if (styles != null) {
                int styleType = ApiCompatHelper.getStyleType(styles);
                if (styleType == 2 || styleType == 3) {
                    TapAdCallDispatchKt.sendAction(getDownloadPresenter(this),
                            new DownloadPresenter.UninstalledAction(CallBridge.getAdInfo(uninstalledAdInfo)));
                }
            }
        }
        // DelayedTask is posted on the video surface and runs 200 ms later on the UI thread.
        CastHelper.postDelayed(getVideoSurface(this), new DelayedTask(this), 200L);
        // The show event is dispatched only after setup finishes, since every failing check above
        // returns earlier.
        TapAdCallDispatchKt.dispatchShow(getAdListener(this));
        // Sends the info's view monitor urls to the shared tracker.
        CallBridge.track(RequestCallHelper.getTracker(), com.tapsdk.tapad.internal.download.MonitorUrlAccess.getViewMonitorUrls(info));
    }

    /**
     * The listener is told of the close before the player is released and before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        // The listener is cleared before the player is released and before the superclass call.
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

    /**
     * Any time the activity leaves the foreground, the video and countdown are paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        invokePauseVideo(this);
    }

    /**
     * Resumes playback if allowed, then refreshes each banner view that exists. At most one of the
     * two portrait variants is non-null.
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

    /**
     * Runs once the player finishes async preparation. It reports, logs, marks the player ready,
     * reveals the video surface, fades out the cover, attaches the completion listener, rebinds
     * the texts and tries to resume.
     */
    static class PreparedListener implements MediaPlayer.OnPreparedListener {

        final Stub_Interstitial_Portrait_Activity activity;
        final AdInfo info;

        PreparedListener(Stub_Interstitial_Portrait_Activity activity, AdInfo info) {
            this.activity = activity;
            this.info = info;
        }

        /**
         * Private table for this class. onPrepared decodes its one 30-entry slice, starting at
         * offset 0.
         */
        private static final short[] shortTable = {314, 306, 307, 318, 310, 263, 315, 310, 302, 306, 293, 375, 280, 313, 263, 293, 306, 295, 310, 293, 306, 307, 283, 318, 292, 291, 306, 313, 306, 293};

        /**
         * Returns the activity's cover image only while the external state value is negative;
         * otherwise it returns null.
         */
        public static ImageView getCoverImage(Object o) {
            if (TapAdCallDispatchKt.stateValue() < 0) {
                return Stub_Interstitial_Portrait_Activity.accessCoverImage((Stub_Interstitial_Portrait_Activity) o);
            }
            return null;
        }

        /**
         * Gives the video surface only while its guard value is positive, otherwise null.
         */
        public static VideoSurfaceView getVideoSurface(Object o) {
            if (com.tapsdk.tapad.internal.logging.ObjectAccessors.stateValue() > 0) {
                return Stub_Interstitial_Portrait_Activity.accessVideoSurface((Stub_Interstitial_Portrait_Activity) o);
            }
            return null;
        }

        /**
         * Gives the stored activity when the guard value is zero or more, otherwise null.
         */
        public static Stub_Interstitial_Portrait_Activity getActivity(Object o) {
            if (com.tapsdk.tapad.internal.download.bridge.DownloadBridge.stateValue() >= 0) {
                return ((PreparedListener) o).activity;
            }
            return null;
        }

        /**
         * Gives the ad info this listener was built with when the guard value is zero or more.
         */
        public static AdInfo getAdInfo(Object o) {
            if (ReflectiveDispatcher.stateValue() >= 0) {
                return ((PreparedListener) o).info;
            }
            return null;
        }

        /**
         * When its guard is positive this runs bindTexts on the activity, through
         * accessUpdateLayout.
         */
        public static void updateLayout(Object o) {
            if (TapAdHelpers.stateValue() > 0) {
                Stub_Interstitial_Portrait_Activity.accessUpdateLayout((Stub_Interstitial_Portrait_Activity) o);
            }
        }

        /**
         * When its guard is zero or more this runs resumeVideo on the activity, through
         * accessInitPlayback.
         */
        public static void initPlayback(Object o) {
            if (LogHelper.stateValue() >= 0) {
                Stub_Interstitial_Portrait_Activity.accessInitPlayback((Stub_Interstitial_Portrait_Activity) o);
            }
        }

        /**
         * Gives the activity's player only while its guard value is negative, otherwise null.
         */
        public static MediaPlayer getMediaPlayer(Object o) {
            if (CallHelper.stateValue() < 0) {
                return Stub_Interstitial_Portrait_Activity.accessMediaPlayer((Stub_Interstitial_Portrait_Activity) o);
            }
            return null;
        }

        /**
         * Writes skipEnabled and returns the written value when its guard is positive. Otherwise
         * it writes nothing and returns false.
         */
        public static boolean setSkipEnabled(Object o, boolean enable) {
            if (TapAdUtils.stateValue() > 0) {
                return ((Stub_Interstitial_Portrait_Activity) o).skipEnabled = enable;
            }
            return false;
        }

        /**
         * Gives the private table when the guard value is zero or less, otherwise null.
         */
        public static short[] getShortTable() {
            if (SafeInvokers.stateValue() <= 0) {
                return PreparedListener.shortTable;
            }
            return null;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // All locals start as null because each switch case fills one or reads one filled by
            // an earlier case.
            short[] table = null;
            String decodedText = null;
            Stub_Interstitial_Portrait_Activity activity = null;
            Reporter reporter = null;
            AdInfo info = null;
            List downloadReportUrls = null;
            VideoSurfaceView videoSurface = null;
            ImageView coverImage = null;
            ViewPropertyAnimator anim1 = null;
            ViewPropertyAnimator anim2 = null;
            AnimationEndListener listener = null;
            MediaPlayer player = null;
            MediaPlayer.OnCompletionListener onCompletionListener = null;
            // each step names the state that runs next
            String str="\u06e7\u06df\u06e3";
            // The loop ends only through the case that returns. Every other case, the default
            // included, sets the next state and loops again.
            while(true){
                // The state number for each case is computed from the current state string by
                // AdViewHelper.stateOf.
                switch(AdViewHelper.stateOf(str)){
                    case 56387:
                        // implement onComplete callback
                        onCompletionListener = new CompletionListener(this);
                        str="\u06e8\u06e4\u06e4";
                        continue;
                    case 56479:
                        reporter = ReporterProvider.getReporter();
                        str="\u06e3\u06e8\u06e1";
                        continue;
                    case 56542:
                        // Several cases fetch the activity again, and each fetch reads the same
                        // final field.
                        activity=getActivity(this);
                        str="\u06df\u06e7\u06e3";
                        continue;
                    case 1746756:
                        return;
                    case 1746939:{
                        // After this write, resumeVideo can start the player, provided rewardReady
                        // is also true.
                        setSkipEnabled(activity,true);
                        str="\u06e2\u06e7\u06e3";
                        continue;
                    }

                    case 1746970:
                        // animate cover image
                        anim1 = ViewInvalidator.animate(coverImage);
                        str="\u06e4\u06e5\u06e0";
                        continue;
                    case 1747836:
                        // The report urls from the ad info are later sent through the shared
                        // reporter by the report case.
                        downloadReportUrls = com.tapsdk.tapad.internal.download.bridge.DownloadBridge.getReportUrls(info);
                        str="\u06e8\u06e3\u06e2";
                        continue;
                    case 1747927:
                        anim2 = TapAdUtils.setListener(anim1, listener);
                        str="\u06e1\u06e2\u06df";
                        continue;
                    case 1748702:
                        activity=getActivity(this);
                        str="\u06e3\u06e5\u06e3";
                        continue;
                    case 1748710:
                        activity=getActivity(this);
                        str="\u06e4\u06e5\u06e4";
                        continue;
                    case 1749793:
                        LogWriter.log(decodedText);
                        str="\u06e7\u06e5";
                        continue;
                    case 1749822:
                        activity=getActivity(this);
                        str="\u06e3\u06e2\u06e8";
                        continue;
                    case 1750598:
                        coverImage=getCoverImage(activity);
                        str="\u06df\u06e8\u06e3";
                        continue;
                    case 1750633:
                        updateLayout(activity);
                        str="\u06e8\u06e5\u06e6";
                        continue;
                    case 1750660:
                        // Decodes all 30 entries of this class's table; the log case writes the
                        // resulting text.
                        decodedText= ReflectiveDispatcher.decodeString(table, 0, 30, 343);
                        str="\u06e2\u06e6\u06e5";
                        continue;
                    case 1750721:
                        player=getMediaPlayer(activity);
                        str="\u06e2\u06e5";
                        continue;
                    case 1750812:
                        info=getAdInfo(this);
                        str="\u06e0\u06e5\u06e1";
                        continue;
                    // The surface is made visible once the player can render into it.
                    case 1750814:
                        // show video surface
                        GuardedInvokers.setVisibility(videoSurface,0);
                        str="\u06e6\u06e8\u06e8";
                        continue;
                    case 1751679:
                        // Chain for the cover image: animate, target alpha 0, 500 ms duration,
                        // then the end listener, each call keeping the animator returned by the
                        // one before.
                        anim2=ReflectiveCalls.alpha(anim1, 0.0F);
                        str="\u06e6\u06e8\u06df";
                        continue;
                    case 1751683:
                        videoSurface=getVideoSurface(activity);
                        str="\u06e3\u06e8\u06e3";
                        continue;
                    case 1753482:
                        listener = new AnimationEndListener(this);
                        str="\u06e0\u06e8\u06df";
                        continue;
                    case 1753693:
                        anim1 = PopupHelper.setDuration(anim2, 500L);
                        str="\u06e6\u06e1\u06e5";
                        continue;
                    case 1753702:
                        activity=getActivity(this);
                        str="\u06e3\u06e1\u06e4";
                        continue;
                    case 1754379:
                        table=getShortTable();
                        str="\u06e3\u06e3\u06e4";
                        continue;
                    case 1755463:
                        CallBridge.report(reporter,downloadReportUrls);
                        str="\u06e1\u06e2\u06e7";
                        continue;
                    case 1755496:
                        // The completion listener is attached only after preparation, to the
                        // player fetched through the guarded getter.
                        ApiCallHelper.setOnCompletionListener(player,onCompletionListener);
                        str="\u06df\u06e1\u06e6";
                        continue;
                    case 1755529:
                        activity=getActivity(this);
                        str="\u06e1\u06e8\u06e1";
                        continue;
                    default:
                    // Resumes playback through initPlayback, which now finds skipEnabled set.
                    initPlayback(activity);
                    str="\u06e5\u06e4";
                }
            }

        }

        /**
         * Notifies the activity's ad listener when the video ends.
         */
        static class CompletionListener implements MediaPlayer.OnCompletionListener {
            final PreparedListener owner;

            CompletionListener(PreparedListener owner) {
                this.owner = owner;
            }

            /**
             * Gives the owning PreparedListener only while its guard value is positive.
             */
            public static PreparedListener getPreparedListener(Object o) {
                if (com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker.stateValue() > 0) {
                    return ((CompletionListener) o).owner;
                }
                return null;
            }

            /**
             * Gives the activity's ad listener only while its guard value is negative.
             */
            public static AdCache.AdEventListener getAdEventListener(Object o) {
                if (ReflectAccessor.stateValue() < 0) {
                    return Stub_Interstitial_Portrait_Activity.accessListener((Stub_Interstitial_Portrait_Activity) o);
                }
                return null;
            }

            /**
             * Reads the activity from a PreparedListener when the guard value is zero or more.
             */
            public static Stub_Interstitial_Portrait_Activity getActivity(Object o) {
                if (VideoViewHelper.stateValue() >= 0) {
                    return ((PreparedListener) o).activity;
                }
                return null;
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The listener is reached through owner, then activity, then ad listener. If any
                // guard fails, the chain yields null and no completion is sent.
                final AdCache.AdEventListener eventListener = getAdEventListener(getActivity(getPreparedListener(this)));
                if (eventListener != null) {
                    // Fetches the listener again through the same chain rather than reusing the
                    // local.
                    com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor.notifyCompletion(getAdEventListener(getActivity(getPreparedListener(this))));
                }
            }
        }

    }


    /**
     * Resizes the video surface to the dimensions the player reports.
     */
    static class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    	final Stub_Interstitial_Portrait_Activity activity;

    	VideoSizeListener(Stub_Interstitial_Portrait_Activity activity) {
    		this.activity = activity;
    	}

    	public static VideoSurfaceView videoSurfaceOf(Object objActivity) {
    		// guarded accessor: yields null unless the guard value is positive
    		if (ViewLoader.guardValue() > 0) {
    			return Stub_Interstitial_Portrait_Activity.getVideoSurface((Stub_Interstitial_Portrait_Activity) objActivity);
    		}
    		return null;
    	}

    	public static Stub_Interstitial_Portrait_Activity activityOf(Object objVideoSizeListener) {
    		// guarded accessor: yields null unless the guard value is negative
    		if (LogHelper2.guardValue() < 0) {
    			return ((VideoSizeListener) objVideoSizeListener).activity;
    		}
    		return null;
    	}

    	/**
    	 * Ignores the event unless the player is non-null and its width and height are both
    	 * positive. For example, 1280 by 720 passes, while 0 by 720 is dropped.
    	 */
    	@Override
    	public void onVideoSizeChanged(MediaPlayer mediaplayer, int width, int height) {
    		if (mediaplayer == null) {
    			return;
    		}
    		if (GuardedInvokers.videoWidth(mediaplayer) <= 0) {
    			return;
    		}
    		if (SafeInvokers.videoHeight(mediaplayer) <= 0) {
    			return;
    		}
    		int videoWidth = GuardedInvokers.videoWidth(mediaplayer);
    		int videoHeight = SafeInvokers.videoHeight(mediaplayer);
    		// The size is read back from the player, not from the callback arguments, and applied
    		// to the surface found through the guarded accessors.
    		GuardedInvokers.setVideoSize(videoSurfaceOf(activityOf(this)), videoWidth, videoHeight);
    	}

    }

    /**
     * Handles taps on the video surface by flipping rewardReady, unless the presenter is in one of
     * two blocked states.
     */
    static class ClickListener
    	implements View.OnClickListener
    {
    	final Stub_Interstitial_Portrait_Activity activity;

    	ClickListener(Stub_Interstitial_Portrait_Activity activity)
    	{
    		this.activity = activity;
    	}

    	/**
    	 * Writes rewardReady and returns it when its guard is zero or more. Otherwise it writes
    	 * nothing and returns false.
    	 */
    	public static boolean setRewardReady(Object objActivity, boolean flag)
    	{
    		if (ObjectBridge.guardValue() >= 0)
    		{
    			return ((Stub_Interstitial_Portrait_Activity)objActivity).rewardReady = flag;
    		}
    		return false;
    	}

    	/**
    	 * Runs pauseVideo on the activity when its guard is zero or more.
    	 */
    	public static void refreshLayout(Object objActivity)
    	{
    		if (LogHelper.guardValue() >= 0)
    		{
    			Stub_Interstitial_Portrait_Activity.refreshLayout((Stub_Interstitial_Portrait_Activity)objActivity);
    		}
    	}

    	/**
    	 * Gives the interstitial presenter only while its guard value is positive.
    	 */
    	public static InterstitialPresenter getPresenter(Object objActivity)
    	{
    		if (BannerGate.guardValue() > 0)
    		{
    			return Stub_Interstitial_Portrait_Activity.getPresenter((Stub_Interstitial_Portrait_Activity)objActivity);
    		}
    		return null;
    	}

    	/**
    	 * Runs resumeVideo on the activity only while its guard value is negative.
    	 */
    	public static void showAdPanel(Object objActivity)
    	{
    		if (SafeInvokers.guardValue() < 0)
    		{
    			Stub_Interstitial_Portrait_Activity.showAdPanel((Stub_Interstitial_Portrait_Activity)objActivity);
    		}
    	}

    	/**
    	 * Reads rewardReady only while the secret key value is negative. Otherwise it reports
    	 * false, so the toggle below then writes true.
    	 */
    	public static boolean isRewardReady(Object objActivity)
    	{
    		if (ReflectAccessor.getSecretKey() < 0)
    		{
    			return Stub_Interstitial_Portrait_Activity.isRewardReady((Stub_Interstitial_Portrait_Activity)objActivity);
    		}
    		return false;
    	}

    	/**
    	 * Gives the stored activity only while its guard value is positive.
    	 */
    	public static Stub_Interstitial_Portrait_Activity getActivity(Object objClickListener)
    	{
    		if (ApiCompatHelper.guardValue() > 0)
    		{
    			return ((ClickListener)objClickListener).activity;
    		}
    		return null;
    	}

    	@Override
    	public void onClick(View view)
    	{
    		// clicks are ignored while the presenter is in either blocked state
    		boolean blocked = SafeInvoker.matches(PresenterReader.stateOf(getPresenter(getActivity(this))), ReflectiveDispatcher.blockedState());
    		if (blocked)
    		{
    			return;
    		}
    		boolean blockedToo = SafeInvoker.matches(PresenterReader.stateOf(getPresenter(getActivity(this))), BannerGate.blockedState());
    		if (blockedToo)
    		{
    			return;
    		}
    		// For example, a first accepted tap turns true into false and runs pauseVideo; a
    		// second tap turns it back to true and runs resumeVideo.
    		Stub_Interstitial_Portrait_Activity activity = getActivity(this);
    		setRewardReady(activity, !isRewardReady(activity));
    		if (isRewardReady(getActivity(this)))
    		{
    			showAdPanel(getActivity(this));
    		}
    		else
    		{
    			refreshLayout(getActivity(this));
    		}
    	}
    }


    /**
     * Closes the ad from the action layout.
     */
    static class CloseClickListener implements View.OnClickListener {
        final Stub_Interstitial_Portrait_Activity activity;
        CloseClickListener(final Stub_Interstitial_Portrait_Activity activity) {
            this.activity = activity;
        }
        public static Stub_Interstitial_Portrait_Activity
        activityOf(final Object instance) {
            return ((CloseClickListener) instance).activity;
        }
        public static boolean setFinished(final Object instance,
            final boolean value) {
            return ((Stub_Interstitial_Portrait_Activity) instance).finished = (value);
        }
        /**
         * finished is set before finishing, so any resumeVideo that runs during teardown returns
         * at once.
         */
        @Override public void onClick(final View v) {
            Stub_Interstitial_Portrait_Activity activity = activityOf(this);
            setFinished(activity, true);
            activity = activityOf(this);
            ReflectAccessor.finishActivity(activity);
        }
    }

    /**
     * Attached to the logo image only when the ad tag check in showAd passes.
     */
    static class BannerClickListener implements View.OnClickListener {
        final Stub_Interstitial_Portrait_Activity activity;
        BannerClickListener(final Stub_Interstitial_Portrait_Activity activity) {
            this.activity = activity;
        }
        public static Stub_Interstitial_Portrait_Activity
        activityOf(final Object instance) {
            return ((BannerClickListener) instance).activity;
        }
        public static BottomBannerView
        bottomBannerOf(final Object instance) {
            return Stub_Interstitial_Portrait_Activity.getBottomBannerView(
                (Stub_Interstitial_Portrait_Activity) instance);
        }
        public static PortraitBannerWithoutTagView bannerWithoutTagOf(
            final Object instance) {
            return Stub_Interstitial_Portrait_Activity.getPortraitBannerWithoutTagView(
                (Stub_Interstitial_Portrait_Activity) instance);
        }
        public static PortraitBannerView
        portraitBannerOf(final Object instance) {
            return Stub_Interstitial_Portrait_Activity.getPortraitBannerView(
                (Stub_Interstitial_Portrait_Activity) instance);
        }
        // Forwards the click to whichever banner views the activity currently holds.
        @Override public void onClick(final View v) {
            // The host activity comes from the clicked view's context. Each banner that exists is
            // opened with a mode argument of 1, and the two portrait variants also get false.
            Activity hostActivity = ApiCallHelper.toActivity(ContextAccessors.getContext(v));
            BottomBannerView bottomBanner = bottomBannerOf(activityOf(this));
            if (bottomBanner != null) {
                ExperimentUtils.openBanner(bottomBannerOf(activityOf(this)), hostActivity, 1);
            }
            PortraitBannerView portraitBanner = portraitBannerOf(activityOf(this));
            if (portraitBanner != null) {
                ReflectiveDispatcher.showPortraitBanner(portraitBannerOf(activityOf(this)),
                    hostActivity, 1, false);
            }
            PortraitBannerWithoutTagView bannerWithoutTag = bannerWithoutTagOf(activityOf(this));
            if (bannerWithoutTag != null) {
                TapAdUtils.showPortraitBannerWithoutTag(bannerWithoutTagOf(activityOf(this)),
                    hostActivity, 1, false);
            }
        }
    }

    /**
     * Gives a banner rounded corners with a pixel radius computed in showBanner.
     */
    static class BannerOutline extends ViewOutlineProvider {
        final Stub_Interstitial_Portrait_Activity activity;
        final int cornerRadius;
        BannerOutline(final Stub_Interstitial_Portrait_Activity activity,
            final int cornerRadius) {
            super();
            this.activity = activity;
            this.cornerRadius = cornerRadius;
        }
        public static int getCornerRadius(final Object instance) {
            return ((BannerOutline) instance).cornerRadius;
        }
        // Clips the view to a rounded rectangle covering its full size.
        @Override public void getOutline(final View view, final Outline outline) {
            // For a 1000 by 600 view with radius 33, the outline is the rectangle from (0, 0) to
            // (1000, 600) with corners of radius 33.
            int width = ApiCompatHelper.getWidth(view);
            int height = com.tapsdk.tapad.internal.logging.ObjectAccessors.getHeight(view);
            int radius = getCornerRadius(this);
            float cornerRadiusValue = radius;
            LogHelper.setRoundRect(outline, 0, 0, width, height, cornerRadiusValue);
        }
    }

    /**
     * The access helpers from here on are used by the nested listeners and cast without any guard.
     */
    public static ImageView accessCoverImage(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).coverImage;
    }

    /**
     * Runs resumeVideo; PreparedListener calls this through initPlayback.
     */
    public static void accessInitPlayback(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).resumeVideo();
    }

    public static AdCache.AdEventListener accessListener(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).adListener;
    }

    public static MediaPlayer accessMediaPlayer(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).mediaPlayer;
    }

    /**
     * Runs bindTexts; PreparedListener calls this through updateLayout.
     */
    public static void accessUpdateLayout(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).bindTexts();
    }

    public static VideoSurfaceView accessVideoSurface(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).videoSurface;
    }

    /**
     * Returns retryCount, the same value getRetryCount gives.
     */
    public static int checkState(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).retryCount;
    }

    /**
     * Runs unmuteAudio, which sets both channels to 0.09.
     */
    public static void closeAd(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).unmuteAudio();
    }

    /**
     * Runs muteAudio, which sets both channels to 0.
     */
    public static void skipAd(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).muteAudio();
    }

    /**
     * Runs updateIconImage, which swaps the icon drawable according to retryCount.
     */
    public static void openLanding(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).updateIconImage();
    }

    /**
     * Runs releasePlayer, which releases the player and nulls the field.
     */
    public static void finishAd(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).releasePlayer();
    }

    /**
     * These three getters serve BannerClickListener, and each may return null when bindViews did
     * not assign that banner.
     */
    public static BottomBannerView getBottomBannerView(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).bottomBanner;
    }

    public static PortraitBannerView getPortraitBannerView(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).portraitBanner;
    }

    public static PortraitBannerWithoutTagView getPortraitBannerWithoutTagView(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).portraitBannerNoTag;
    }

    public static InterstitialPresenter getPresenter(Object o) {
        return ((Stub_Interstitial_Portrait_Activity) o).interstitialPresenter;
    }

    /**
     * Runs pauseVideo; ClickListener reaches it when a tap turns rewardReady to false.
     */
    public static void refreshLayout(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).pauseVideo();
    }

    /**
     * Runs resumeVideo; ClickListener reaches it when a tap turns rewardReady to true.
     */
    public static void showAdPanel(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).resumeVideo();
    }

    /**
     * Static alias that runs pauseVideo on the cast activity, the same as invokePauseVideo.
     */
    public static void pauseVideo(Object o) {
        ((Stub_Interstitial_Portrait_Activity) o).pauseVideo();
    }
}
