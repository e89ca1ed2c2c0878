/*
 * Shows a portrait rewarded video ad. onCreate reads the ad info, request and callback id from the
 * launch extras, and finishes early if any of them is missing. It then wires up the views, a
 * download presenter, a reward presenter and a MediaPlayer that draws onto a VideoSurfaceView. The
 * reward presenter drives the countdown and skip texts through RewardCallback; when play
 * completes, the portrait banners give way to the completion layout and the bottom banner.
 * Playback is coordinated through shared flags (mediaOpened, isMediaReady, gotoComplete,
 * isAbortRewardUIShowed) that resumeMedia checks before restarting the player. Most work goes
 * through static helpers that take an untyped receiver and cast it to this activity.
 */
package com.tapsdk.tapad.stub.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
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
import com.tapsdk.tapad.internal.animation.support.ViewAccessors;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.support.events.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.logging.LogWriter;
import com.tapsdk.tapad.internal.download.support.handlers.RuntimeDispatcher;
import com.tapsdk.tapad.internal.download.support.handlers.extra.AdAssetHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.io.group.ViewLookup;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.loader.calls.LoaderCalls;
import com.tapsdk.tapad.internal.loader.calls.ViewLoader;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.internal.queue.QueueDispatcher;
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
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.IOException;
import java.util.List;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.info.AdInfoUnwrapper;
import com.tapsdk.tapad.internal.logging.PresenterActions;
import com.tapsdk.tapad.internal.net.base.ResultChecker;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
public class Stub_Standard_Portrait_Activity extends Activity {
    /**
     * A value of 1 selects the volume-on icon in updateVolumeImage; any other value, including
     * this initial 0, selects the volume-off icon.
     */
    int volumeState = 0;
    /**
     * When false, resumeMedia and pauseMedia show the play overlay icon, and resumeMedia neither
     * starts the player nor sends the presenter a ResumeEvent. onCreate sets it true again before
     * setup.
     */
    boolean mediaOpened = true;
    /**
     * Starts false. resumeMedia starts the player only once this is true, and
     * onAbortRewardDialogDismiss forces mediaOpened back on only when it is true.
     */
    boolean isMediaReady = false;
    /**
     * Set true by SkipClickListener when the reward is completed from the skip control. From then
     * on resumeMedia returns at once, so lifecycle resumes and dialog dismissal cannot restart the
     * video.
     */
    boolean gotoComplete = false;

    /**
     * Holds every string constant, extra key, dialog tag and log message in this class. Each
     * decode call passes this table, a start offset, a length and a further integer. The slices
     * used here follow on from one another: 0 to 6, 7 to 10, 11 to 14, 15 to 36, and so on.
     */
    private static final short[] encodedShorts = {1985, 2006, 1986, 1990, 2006, 1984, 1991, 2119, 2171, 2125, 2112, 1621, 1616, 1605, 1616, 700, 682, 684, 683, 688, 690, 640, 687, 691, 702, 678, 683, 694, 690, 698, 640, 684, 680, 694, 683, 700, 695, 1304, 1305, 1366, 1282, 1303, 1297, 1370, 1366, 1297, 1305, 1366, 1282, 1305, 1366, 1286, 1305, 1284, 1282, 1284, 1303, 1311, 1282, 1332, 1303, 1304, 1304, 1299, 1284, 1313, 1311, 1282, 1310, 1305, 1283, 1282, 1314, 1303, 1297, 1312, 1311, 1299, 1281, 955, 932, 937, 936, 930, 920, 959, 929, 1015, 1994, 2005, 2008, 2009, 2003, 1948, 2005, 2002, 2010, 2003, 1948, 2002, 2003, 1992, 1948, 2015, 2003, 1998, 1998, 2009, 2015, 1992, 2009, 2008, 2733, 2696, 2748, 2697, 2718, 2689, 2693, 2719, 2719, 2693, 2691, 2690, 2719, 908, 939, 938, 957, 896, 908, 939, 958, 945, 955, 958, 941, 955, 896, 911, 944, 941, 939, 941, 958, 950, 939, 896, 926, 956, 939, 950, 937, 950, 939, 934, 1023, 25845, 19711, 21178, -25790, 23241, 19518, 25520, 1951, 1946, 1935, 1946, 1543, 1568, 1569, 1590, 1547, 1543, 1568, 1589, 1594, 1584, 1589, 1574, 1584, 1547, 1540, 1595, 1574, 1568, 1574, 1589, 1597, 1568, 1547, 1557, 1591, 1568, 1597, 1570, 1597, 1568, 1581, 1652, 24958, 18804, 22321, 22571, 21022, 18869, 26171, 1444, 1459, 1447, 1443, 1459, 1445, 1442, 2795, 2775, 2785, 2796, 898, 933, 932, 947, 910, 898, 933, 944, 959, 949, 944, 931, 949, 910, 897, 958, 931, 933, 931, 944, 952, 933, 910, 912, 946, 933, 952, 935, 952, 933, 936, 1009, 25851, 19697, 21172, 946, 944, 957, 957, 947, 944, 946, 954, 920, 949, 2425, 2398, 2399, 2376, 2421, 2425, 2398, 2379, 2372, 2382, 2379, 2392, 2382, 2421, 2426, 2373, 2392, 2398, 2392, 2379, 2371, 2398, 2421, 2411, 2377, 2398, 2371, 2396, 2371, 2398, 2387, 2314, -30051, 23292, 2392, 2383, 2397, 2379, 2392, 2382, 2408, 2392, 2371, 2382, 2381, 2383, 22056, 22290, 2959, 2984, 2985, 3006, 2947, 2959, 2984, 3005, 2994, 3000, 3005, 2990, 3000, 2947, 2956, 2995, 2990, 2984, 2990, 3005, 2997, 2984, 2947, 2973, 3007, 2984, 2997, 2986, 2997, 2984, 2981, 3068, -30613, 22538, -32230, -27827, -31080, 25932, 21726, 21988};
    /**
     * These static fields are initialised in declaration order after the table above is assigned,
     * which is why getEncodedShorts already returns the filled array here.
     */
    private static final String EXTRA_PARAMS_AD_REQUEST = CastHelper.decode(getEncodedShorts(), 0, 7, 1971);
    private static final String EXTRA_PARAMS_CALLBACK_ID = ViewHelper.decode(getEncodedShorts(), 7, 4, 2084);
    private static final String EXTRA_PARAMS_DATA = ReflectiveCalls.decode(getEncodedShorts(), 11, 4, 1585);

    /**
     * Created in initDownloadPresenter. It is passed to every banner render call and to the
     * install download in onCreate, so it must exist before renderAdLayout runs.
     */
    private DownloadPresenter downloadPresenter;
    private VideoSurfaceView surfaceView;
    /**
     * Source of the countdown and skip texts and target of Pause and Resume events. It is built
     * before renderAdLayout because updateCountDownTime reads it there.
     */
    private RewardPresenter rewardPresenter;
    /**
     * Looked up by callback id in onCreate, registered at the end of onCreate and unregistered in
     * onDestroy. It is handed to the reward-verify and skip-completion notifications.
     */
    private AdCache.AdEventListener rewardBridge;

    /**
     * All five are resolved by id in initView. The vertical cover and the main cover both receive
     * the first video's cover image, and mediaPlayerImageView is the overlay shown while media is
     * not opened.
     */
    private ImageView volumeImageView, mediaPlayerImageView, coverImageView, verticalCoverImageView, backgroundImageView;
    private BottomBannerView bottomBannerView;
    private TextView skipTextView, countDownTextView;
    private LinearLayout rewardSkipLinearLayout;
    private RelativeLayout verticalRewardCompleteRelativeLayout;
    /**
     * initView stores only one of these two, depending on whether the ad carries image infos.
     * renderBanner, onResume, pauseBannerView and onPlayComplete therefore null-check both.
     */
    private PortraitBannerView portraitBannerView;
    private PortraitBannerWithoutTagView portraitBannerWithoutTagView;
    private View skipDividerView;

    /**
     * Settled in renderAdLayout before configurationMediaPlayer reads it as the player's data
     * source.
     */
    private String videoUri;

    /**
     * Created in configurationMediaPlayer and cleared in releaseMediaPlayer. The other readers
     * null-check it because it is absent before setup and after release.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True while the abort dialog is up. resumeMedia returns early in that case, so onResume
     * cannot restart playback behind the dialog.
     */
    private boolean isAbortRewardUIShowed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TapAdCallBridge.addFlags(CastHelper.getWindow(this), 1152);
        CallHelper.setContentView(this, TapAdUtils.getLayoutId());
        // Each check below logs, finishes and returns before any view, presenter or player is
        // created. onDestroy null-checks both the listener and the player, so it copes with these
        // early exits.
        Bundle bundle = ObjectAccessors.getExtras(CallHelper.getIntent(this));
        if (bundle == null) {
            LogWriter.log(ApiCallHelper.decode(getEncodedShorts(), 125, 39, 991));
            ReflectAccessor.finish(this);
            return;
        }

        AdInfo adInfo = (AdInfo) LogHelper2.getParcelable(bundle, TapAdCallBridge.decode(getEncodedShorts(), 164, 4, 2043));
        // The same decoded message is logged for a missing AdInfo and for a missing AdRequest.
        String _errorMessage_ShowError = QueueDispatcher.decode(getEncodedShorts(), 168, 39, 1620);
        if (adInfo == null) {
            LogWriter.log(_errorMessage_ShowError);
            ReflectAccessor.finish(this);
            return;
        }

        AdRequest adRequest = (AdRequest) LogHelper2.getParcelable(bundle, ViewLoader.decode(getEncodedShorts(), 207, 7, 1494));
        if (adRequest == null) {
            LogWriter.log(_errorMessage_ShowError);
            ReflectAccessor.finish(this);
            return;
        }

        // Integer.MIN_VALUE is the default returned when the key is absent, so it acts as the
        // no-id sentinel. An id that really equals MIN_VALUE is rejected the same way.
        int callbackId = VideoViewHelper.getInt(bundle, ViewLoader.decode(getEncodedShorts(), 214, 4, 2696), Integer.MIN_VALUE);
        if (callbackId == Integer.MIN_VALUE) {
            LogWriter.log(AdViewHelper.decode(getEncodedShorts(), 218, 45, 977));
            ReflectAccessor.finish(this);
            return;
        }
        mediaOpened = true;
        // The id is boxed before the lookup. A null result closes the screen, because nothing
        // could receive the reward notifications.
        rewardBridge = SafeInvoker.findRewardBridge(ReflectiveDispatcher.valueOf(callbackId));
        if (rewardBridge == null) {
            LogWriter.log(CallDispatcher.decode(getEncodedShorts(), 263, 48, 2346));
            ReflectAccessor.finish(this);
            return;
        }
        // The first VideoInfo supplies both the presenter duration and the fallback video URL in
        // renderAdLayout, so an empty list ends the screen here.
        if (MethodBridge.size(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo))) == 0) {
            LogWriter.log(ExperimentUtils.decode(getEncodedShorts(), 311, 40, 3036));
            ReflectAccessor.finish(this);
            return;
        }

        // The order matters. initView resolves the banner fields that renderBanner branches on,
        // the download presenter is passed into banner rendering, and the reward presenter must
        // exist before renderAdLayout reads its countdown texts.
        invokeInitView(this, adInfo);
        invokeInitDownloadPresenter(this, adInfo);
        // The first video's duration is multiplied by 1000 (for example, 15 becomes 15000) before
        // initRewardPresenter, which may stretch it further when the custom play-time controller
        // is on.
        invokeInitRewardPresenter(this, ReflectiveCalls.getDuration((VideoInfo) SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0)) * 1000, adRequest, adInfo);
        invokeInitVolume(this);
        invokeRenderAdLayout(this, adInfo);

        // When ApiCallHelper returns an uninstalled-ad record whose ad has a render style of type
        // 2 or 3, an install download starts through this screen's download presenter. This is why
        // the check runs after invokeInitDownloadPresenter.
        UninstalledAdInfo uninstalledAdInfo = ApiCallHelper.getUninstalledAdInfo();
        if (uninstalledAdInfo != null) {
            RenderStyles renderStyles = ApiBridge.getRenderStyles(CallBridge.getAdInfo(uninstalledAdInfo));
            if (renderStyles != null) {
                int styleType = ApiCompatHelper.getType(renderStyles);
                if (styleType == 2 || styleType == 3) {
                    TapAdCallDispatchKt.startDownload(getDownloadPresenter(this), new DownloadPresenter.InstallAction(CallBridge.getAdInfo(uninstalledAdInfo)));
                }
            }
        }

        // StandardPortraitRunnable is posted on the surface view to run 200 ms later, after the
        // rest of this setup has finished.
        CastHelper.postDelayed(getSurfaceView(this), new StandardPortraitRunnable(this), 200L);
        // Registered only after every early-exit check has passed; onDestroy undoes this with
        // ReflectiveDispatcher.unregister.
        TapAdCallDispatchKt.register(getRewardBridge(this));
        // The ad's view monitor URLs are reported once for each onCreate that gets this far.
        CallBridge.report(LoaderCalls.getReporter(), com.tapsdk.tapad.internal.download.MonitorUrlAccess.getViewMonitorUrls(adInfo));
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before super.onDestroy, pairing with the register call at
        // the end of onCreate. It is skipped when an early exit left the field null.
        AdCache.AdEventListener eventListener = getRewardBridge(this);
        if (eventListener != null) {
            ReflectiveDispatcher.unregister(eventListener);
        }
        // The player is released after the listener is told of the close. releaseMediaPlayer tolerates
        // a player that was never created.
        releaseMediaPlayerStatic(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is consumed, every other key is left to the system
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leaving the screen therefore depends on code that calls finish, such as the skip
            // handling in SkipClickListener.
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Besides pausing a playing player, this sends the presenter a PauseEvent and pauses
        // whichever banner views initView assigned.
        pauseMediaStatic(this);
        invokePauseBannerView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeMedia may return early for a completed reward or an open abort dialog, but the
        // banner resumes below run regardless.
        invokeResumeMedia(this);
        if (bottomBannerView != null) {
            TapAdFlags.resume(bottomBannerView);
        }
        if (portraitBannerView != null) {
            ViewAccessors.resume(portraitBannerView);
        }
        if (portraitBannerWithoutTagView != null) {
            ApiBridge.resume(portraitBannerWithoutTagView);
        }
    }

    private void initView(AdInfo adInfo) {
        // Ads with at least one image info use the tagged portrait banner and hide the untagged
        // one. Ads without image infos do the reverse and also log a message.
        List imageInfo = PopupHelper.getImageInfoList(adInfo);
        if (imageInfo != null && MethodBridge.size(imageInfo) > 0) {
            portraitBannerView = (PortraitBannerView) ViewLookup.findViewById(this, TapAdCallBridge.getPortraitBannerId());
            ObjectBridge.setScale(TapAdCallDispatchKt.getViewScale(portraitBannerView, PopupHelper.getScaleTag()), 0.95F);
            ApiCompatHelper.setVisibility(ViewLookup.findViewById(this, LogHelper.getPortraitBannerWithoutTagId()), View.GONE);
        } else {
            portraitBannerWithoutTagView = (PortraitBannerWithoutTagView) ViewLookup.findViewById(this, LogHelper.getPortraitBannerWithoutTagId());
            ObjectBridge.setScale(TapAdCallDispatchKt.getViewScale(portraitBannerWithoutTagView, PopupHelper.getScaleTag()), 0.95F);
            CallBridge.setVisibility(getPortraitBannerWithoutTagView(this), View.VISIBLE);
            ApiCompatHelper.setVisibility(ViewLookup.findViewById(this, TapAdCallBridge.getPortraitBannerId()), View.GONE);
            LogWriter.log(AdViewHelper.decode(getEncodedShorts(), 37, 42, 1398));
        }

        volumeImageView = (ImageView) ViewLookup.findViewById(this, ApiCompatHelper.getVolumeImageId());
        coverImageView = (ImageView) ViewLookup.findViewById(this, TapAdHelpers.getCoverImageId());
        surfaceView = (VideoSurfaceView) ViewLookup.findViewById(this, DownloadBridge.getSurfaceViewId());
        GuardedInvokers.setVisibility(surfaceView, View.INVISIBLE);

        verticalRewardCompleteRelativeLayout = (RelativeLayout) ViewLookup.findViewById(this, ExperimentUtils.getVerticalRewardCompleteId());
        verticalCoverImageView = (ImageView) ViewLookup.findViewById(this, ReflectAccessor.getVerticalCoverImageId());
        bottomBannerView = (BottomBannerView) ViewLookup.findViewById(this, ObjectBridge.getBottomBannerId());

        mediaPlayerImageView = (ImageView) ViewLookup.findViewById(this, PopupHelper.getMediaPlayerImageId());
        rewardSkipLinearLayout = (LinearLayout) ViewLookup.findViewById(this, DownloadHelper.getRewardSkipId());

        countDownTextView = (TextView) ViewLookup.findViewById(this, SafeInvokers.getCountDownTextId());
        skipDividerView = ViewLookup.findViewById(this, VideoViewHelper.getSkipDividerId());
        skipTextView = (TextView) ViewLookup.findViewById(this, AdAssetHelper.getSkipTextId());
        backgroundImageView = (ImageView) ViewLookup.findViewById(this, AdViewHelper.getBackgroundImageId());
    }

    private void initRewardPresenter(int duration, AdRequest adRequest, AdInfo adInfo) {
        // With the controller enabled, short durations are stretched. For example, 15000 becomes
        // 15000 × 2 = 30000, while 45000 is left as it is.
        if (isEnableCustomPlayTimeController(this)) {
            duration = getCustomControllerLeftTime(this, duration);
        }
        // RewardCallback is how the presenter pushes completion, progress, countdown and reward
        // verification back into this activity's views and listener.
        rewardPresenter = new RewardPresenter(this, new RewardCallback(this, adRequest, adInfo),
                duration, adRequest, adInfo, AdViewHelper.unbox(TapAdBridge.getTime()));
    }

    /**
     * The check is strict, so a duration of exactly 30000 is returned unchanged.
     */
    private int customControllerLeftTime(int duration) {
        if (duration < 30000) {
            // durations (in ms) under 30 s are multiplied by a factor derived from 30000 / duration
            int skipSecond = (int) CastHelper.ceil(30000.0F / duration);
            // A factor that is not positive leaves the duration unchanged. For example, 10000 gives
            // 30000 / 10000 = 3, which yields 30000.
            if (skipSecond > 0) duration = duration * skipSecond;
        }

        return duration;
    }

    private boolean getEnableCustomPlayTimeController() {
        // The config value falls back to -1 when absent. Only exactly 1 enables the controller; 0,
        // -1 and any other value leave it off. The value is read again on every call, from
        // initRewardPresenter and from configurationMediaPlayer.
        Integer enableCustomPlayTimeController = ReflectiveDispatcher.valueOf(-1);
        int state = QueueDispatcher.intValue((Integer) RuntimeDispatcher.getConfig(TapAdCallHelper.decode(getEncodedShorts(), 15, 22, 735), Integer.class, enableCustomPlayTimeController));
        if (state == 1) {
            return true;
        }
        return false;
    }

    private void initDownloadPresenter(AdInfo adInfo) {
        // Stored in the field before renderAdLayout and the uninstalled-ad check in onCreate read
        // it.
        DownloadPresenter downloadPresenter = new DownloadPresenter(this, new PortraitDownloadListener(this, adInfo));
        this.downloadPresenter = downloadPresenter;
    }

    private void renderAdLayout(AdInfo adInfo) {
        // Banners are rendered first, then the completion layout and the bottom banner are hidden.
        // RewardCallback.onPlayComplete makes both visible again.
        invokeRenderBanner(this, adInfo);
        CallBridge.setVisibility(getVerticalRewardCompleteRelativeLayout(this), View.GONE);
        CallBridge.setVisibility(getBottomBannerView(this), View.GONE);

        // The video URI starts as the default. The ad's video URL replaces it when non-empty;
        // otherwise the first VideoInfo's URL replaces it and is logged with a decoded prefix.
        videoUri = TapAdCallDispatchKt.getDefaultVideoUri();
        String countDownText = ObjectAccessors.getVideoUrl(adInfo);
        if (countDownText != null && CallDispatcher.length(countDownText) > 0) {
            videoUri = ObjectAccessors.getVideoUrl(adInfo);
        } else {
            // 从 videoInfo 里面获取对应 key 的 url
            List videoInfoList = TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo));
            if (videoInfoList != null && MethodBridge.size(videoInfoList) > 0) {
                videoUri = AdObjectAccessor.getUrl((VideoInfo) SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0));
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, ReflectiveCalls.decode(getEncodedShorts(), 79, 9, 973));
                TapAdCallBridge.append(builder, getVideoUri(this));
                LogWriter.log(AdViewHelper.toString(builder));
            }
        }

        // An empty URI at this point requests finish, since the player would have no source to
        // load.
        if (CallDispatcher.length(getVideoUri(this)) == 0) {
            AdViewHelper.logError(PopupHelper.decode(getEncodedShorts(), 88, 24, 1980));
            ReflectAccessor.finish(this);
        }

        // The app icon is loaded through Glide into the icon view found here, with the request
        // tied to this activity.
        ImageView bannerView = (ImageView) ViewLookup.findViewById(this, DownloadBridge.getIconImageId());
        setImageBanner(loadUrl(getGlideManager(this), CallHelper.getImageUrl(AdAssetHelper.getIcon(TapAdCallBridge.getAppInfo(adInfo)))), bannerView);
        List videoInfoList = TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo));
        if (videoInfoList != null && MethodBridge.size(videoInfoList) > 0) {
            ImageInfo imageInfo = TapAdHelpers.getCoverImage((VideoInfo)
                    SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0));
            // The cover is loaded only when the first video has a cover ImageInfo with a non-null
            // URL. It goes into both the vertical cover and the main cover view.
            if (imageInfo != null) {
                String cover = CallHelper.getImageUrl(TapAdHelpers.getCoverImage((VideoInfo)
                        SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0)));
                if (cover != null) {
                    setImageBanner(loadUrl(getGlideManager(this), CallHelper.getImageUrl(TapAdHelpers.getCoverImage((VideoInfo)
                            SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0)))), getVerticalCoverImageView(this));
                    setImageBanner(loadUrl(getGlideManager(this), CallHelper.getImageUrl(TapAdHelpers.getCoverImage((VideoInfo)
                            SafeInvoker.getItem(TapAdInvoker.toList(CallHelper.getVideoInfos(adInfo)), 0)))), getCoverImageView(this));
                    // The main cover starts fully transparent and fades to fully opaque over 500
                    // ms.
                    TapAdBridge.setAlpha(getCoverImageView(this), 0.0F);

                    TapAdUtils.setListener(PopupHelper.setDuration(ReflectiveCalls.alpha(CastHelper.animate(getCoverImageView(this)), 1.0F), 500L), new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    });
                }
            }
        }

        // The player is configured only after videoUri is settled. The countdown texts are filled
        // once here and refreshed by RewardCallback's progress, countdown, stop and completion
        // callbacks.
        invokeConfigureMediaPlayer(this, adInfo);
        invokeUpdateCountDownTime(this);

        // Skip-area clicks go to SkipClickListener, which picks an action from the reward
        // presenter's state.
        DownloadHelper.setOnClickListener(getRewardSkipLinearLayout(this), new SkipClickListener(this, adInfo));

        // The background image URL comes from global settings rather than from the ad, and is
        // loaded only when non-empty.
        String _downloadTitle = MethodBridge.getBackgroundUrl(LogWriter.getSettings());
        if (_downloadTitle != null && CallDispatcher.length(_downloadTitle) > 0) {
            setImageBanner(loadUrl(getGlideManager(this), _downloadTitle), getBackgroundImageView(this));
        }
        // Cover clicks are wired only when the ad's interaction data marks the cover as clickable.
        boolean clickable = TapAdCallDispatchKt.isCoverClickable(ViewHelper.getInteraction(adInfo));
        if (clickable) {
            PopupHelper.setOnClickListener(getVerticalCoverImageView(this), new StandardPortraitClickListener(this));
        }
    }

    private void renderBanner(AdInfo adInfo) {
        RelativeLayout bannerLayout;
        // Only one branch runs: the tagged portrait banner, the untagged one, or neither when
        // initView found no view. The bottom banner is rendered in all three cases.
        if (portraitBannerView != null) {
            CallBridge.setVisibility(portraitBannerView, View.VISIBLE);
            ReflectionUtils.render(getPortraitBannerView(this), this,
                    adInfo, getDownloadPresenter(this), null, true);

            // The screen density is multiplied by 12 and 0.5 is added before truncating, which
            // rounds to the nearest pixel. A density of 1.5 gives 18.5, which becomes 18; 2.75
            // gives 33.5, which becomes 33.
            int padding = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(QueueDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setBannerListener(getPortraitBannerView(this), new StandardPortraitOutlineProvider(this, padding));
            bannerLayout = getPortraitBannerView(this);
        } else if (portraitBannerWithoutTagView != null) {
            CallBridge.setVisibility(portraitBannerWithoutTagView, View.VISIBLE);
            GuardedInvokers.render(getPortraitBannerWithoutTagView(this), this,
                    adInfo, getDownloadPresenter(this), null, true);

            int padding = (int) (ReflectionUtils.getDensity(CallBridge.getDisplayMetrics(QueueDispatcher.getResources(this))) * 12.0F + 0.5F);
            VideoViewHelper.setBannerListener(getPortraitBannerWithoutTagView(this), new RoundOutlineProvider(this, padding));
            bannerLayout = getPortraitBannerWithoutTagView(this);
        } else {
            // With no portrait banner, only the bottom banner is rendered and the clickable step
            // below is skipped.
            ApiCallHelper.renderBottomBanner(getBottomBannerView(this), this, adInfo, getDownloadPresenter(this), true);
            return;
        }

        // The portrait banner that is shown is made clickable before the bottom banner is
        // rendered.
        SafeInvoker.setClickable(bannerLayout, true);
        ApiCallHelper.renderBottomBanner(getBottomBannerView(this), this, adInfo, getDownloadPresenter(this), true);
    }

    private void configurationMediaPlayer(AdInfo adInfo) {
        try {
            // The field is assigned before the data source is set. If that step throws
            // IOException, the unprepared player stays in the field and is still released in
            // onDestroy.
            mediaPlayer = new MediaPlayer();
            ReflectiveDispatcher.setup(mediaPlayer);
            AnimationUtils.setDataSource(getMediaPlayer(this),
                    this, LogWriter.parseUri(getVideoUri(this)));
            // Looping is set under the same config flag that lets initRewardPresenter stretch the
            // presenter duration.
            if (isEnableCustomPlayTimeController(this)) {
                ApiCompatHelper.setLooping(getMediaPlayer(this), true);
            }
            // The surface callback, prepared handler, video-size listener and surface click
            // listener each hold this activity. OnPreparedHandler is attached after prepareAsync
            // is called.
            LoaderCalls.addCallback(ApiCompatHelper.getHolder(getSurfaceView(this)), new PlayerSurfaceCallback(this));
            TapAdInvoker.prepareAsync(getMediaPlayer(this));
            PopupHelper.setOnPreparedListener(getMediaPlayer(this), new OnPreparedHandler(this, adInfo));
            QueueDispatcher.setPlayerListener(getMediaPlayer(this), new StandardPortraitVideoSizeListener(this));
            ApiCallHelper.setSurfaceListener(getSurfaceView(this), new StandardPortraitClickListener2(this));
        } catch (IOException ex) {
            LogHelper.printStackTrace(ex);
        }
    }

    private void updateCountDownTime() {
        // 更新倒计时
        String countDown = (String) ViewAccessors.first(LogWriter.getCountDownTexts(getRewardPresenter(this)));
        if (countDown != null && CallDispatcher.length(countDown) > 0) {
            CallDispatcher.setVisibility(getCountDownTextView(this), View.VISIBLE);
            ViewHelper.setText(getCountDownTextView(this), countDown);
        } else {
            CallDispatcher.setVisibility(getCountDownTextView(this), View.GONE);
        }

        String skipText = (String) ReflectionUtils.second(LogWriter.getCountDownTexts(getRewardPresenter(this)));
        if (skipText != null && CallDispatcher.length(skipText) > 0) {
            CallDispatcher.setVisibility(getSkipTextView(this), View.VISIBLE);
            ViewHelper.setText(getSkipTextView(this), skipText);
        } else {
            CallDispatcher.setVisibility(getSkipTextView(this), View.GONE);
        }

        // the divider is shown only when both texts are present
        if (countDown != null && CallDispatcher.length(countDown) != 0
                && skipText != null && CallDispatcher.length(skipText) != 0) {
            ApiCompatHelper.setVisibility(getSkipDividerView(this), View.VISIBLE);
        } else {
            ApiCompatHelper.setVisibility(getSkipDividerView(this), View.GONE);
        }
    }

    private void initVolume() {
        // Volume icon clicks go to VolumeClickListener, which is given this activity.
        PopupHelper.setOnClickListener(getVolumeImageView(this), new VolumeClickListener(this));
    }

    private void openVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            // Both channels are set to 0.09 rather than full volume, and closeVolume sets them to
            // 0. Neither method touches volumeState, so the icon changes only through
            // updateVolumeImage.
            LogWriter.setVolume(player, 0.09F, 0.09F);
        }
    }

    private void closeVolume() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            LogWriter.setVolume(player, 0.0F, 0.0F);
        }
    }

    private void updateVolumeImage() {
        ImageView volumeImageView = getVolumeImageView(this);
        int drawableResId = getVolumeState(this) == 1 ? PopupHelper.getVolumeOnIcon() : ApiBridge.getVolumeOffIcon();
        CompatBridge.setImageResource(volumeImageView, drawableResId);
    }

    private void resumeMedia() {
        // These early returns keep a completed reward or an open abort dialog from restarting
        // playback. The overlay update below also waits for them.
        if (isGotoComplete(this)) {
            return;
        }

        if (isAbortRewardUIShowed(this)) {
            return;
        }

        // The play overlay is hidden while media is opened and shown otherwise.
        CallWrappers.setVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        // The player starts only when it is prepared, opened, present and not already playing, so
        // repeated calls from onResume and from dialog dismissal do not call start twice.
        if (isMediaReady(this) && isMediaOpened(this)) {
            MediaPlayer player = getMediaPlayer(this);
            if (player != null && !CallHelper.isPlaying(player)) {
                RuntimeDispatcher.start(getMediaPlayer(this));
            }
        }

        // A ResumeEvent is sent whenever media is opened, even if the player is not yet prepared.
        if (isMediaOpened(this)) {
            TapAdHelpers.dispatch(getRewardPresenter(this), new RewardPresenter.ResumeEvent());
        }
    }

    private void pauseMedia() {
        // Unlike resumeMedia, this has no early returns: the overlay is updated and a PauseEvent
        // is sent on every call, whether or not a player exists.
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            if (CallHelper.isPlaying(player)) {
                CallDispatcher.pause(getMediaPlayer(this));
            }
        }
        CallWrappers.setVisibility(getMediaPlayerImageView(this), isMediaOpened(this) ? View.GONE : View.VISIBLE);
        TapAdHelpers.dispatch(getRewardPresenter(this), new RewardPresenter.PauseEvent());
    }

    private void pauseBannerView() {
        // Each banner view is paused only if initView assigned it.
        if (portraitBannerView != null) {
            SafeInvoker.pause(portraitBannerView);
        }
        if (portraitBannerWithoutTagView != null) {
            ExperimentUtils.pause(portraitBannerWithoutTagView);
        }
        if (bottomBannerView != null) {
            TapAdInvoker.pause(bottomBannerView);
        }
    }

    private void releaseMediaPlayer() {
        MediaPlayer player = getMediaPlayer(this);
        if (player != null) {
            SafeInvoker.release(player);
            // Clearing the field after release makes a second call do nothing, and lets the null
            // checks elsewhere treat the player as gone.
            mediaPlayer = null;
        }
    }

    private void showAbortRewardDialog() {
        // The flag is set before pausing, so any resume that arrives while the dialog is up
        // returns early in resumeMedia.
        isAbortRewardUIShowed = true;
        pauseMediaStatic(this);

        // The dialog is built from the presenter's context, with a StandardPortraitCallback bound
        // to this activity.
        PopupDialogFragment popupDialogFragment = TapAdFlags.createAbortDialog(ReflectionUtils.getContext(getRewardPresenter(this)),
                new StandardPortraitCallback(this));
        try {
            // The fragment is shown on this activity's fragment manager under a tag decoded from
            // the shared table.
            TapAdCallHelper.show(popupDialogFragment, ViewLookup.getFragmentManager(this),
                    LoaderCalls.decode(getEncodedShorts(), 112, 13, 2796));
        } catch (Exception e) {
            // a dialog that cannot be shown is ignored
        }
    }

    private void onAbortRewardDialogDismiss() {
        // Clearing the flag first lets resumeMedia pass its dialog check. mediaOpened is forced
        // true only for a prepared player, so an unprepared one keeps its earlier opened state.
        isAbortRewardUIShowed = false;
        if (isMediaReady(this)) {
            mediaOpened = true;
        }
        invokeResumeMedia(this);
    }

    /**
     * Static wrappers like this one cast an untyped receiver to this activity and forward the
     * call; any other receiver type throws ClassCastException.
     */
    public static void invokeConfigureMediaPlayer(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).configurationMediaPlayer((AdInfo) adInfo);
    }

    /**
     * The duration forwarded here is already in milliseconds, because onCreate multiplied it by
     * 1000.
     */
    public static void invokeInitRewardPresenter(Object activity, int duration, Object adRequest, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).initRewardPresenter(duration, (AdRequest) adRequest, (AdInfo) adInfo);
    }

    public static void invokeOnAbortRewardDialogDismiss(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).onAbortRewardDialogDismiss();
    }

    public static void openVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).openVolume();
    }

    /**
     * Used by onPause and showAbortRewardDialog; it always sends a PauseEvent, even when nothing
     * is playing.
     */
    public static void pauseMediaStatic(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).pauseMedia();
    }

    public static RelativeLayout getVerticalRewardCompleteRelativeLayout(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).verticalRewardCompleteRelativeLayout;
    }

    public static ImageView getVolumeImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).volumeImageView;
    }

    public static void invokeInitView(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).initView((AdInfo) adInfo);
    }

    public static void closeVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).closeVolume();
    }

    public static LinearLayout getRewardSkipLinearLayout(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardSkipLinearLayout;
    }

    public static void invokeInitDownloadPresenter(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).initDownloadPresenter((AdInfo) adInfo);
    }

    public static ImageView getCoverImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).coverImageView;
    }

    public static ImageView getMediaPlayerImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaPlayerImageView;
    }

    public static AdCache.AdEventListener getRewardBridge(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardBridge;
    }

    public static TextView getCountDownTextView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).countDownTextView;
    }

    public static boolean isMediaReady(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).isMediaReady;
    }

    /**
     * Casts the manager to Glide's RequestManager and the URL to String before building the load
     * request.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        return ((RequestManager) manager).load((String) url);
    }

    public static void invokeUpdateVolumeImage(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).updateVolumeImage();
    }

    public static int getCustomControllerLeftTime(Object activity, int duration) {
        return ((Stub_Standard_Portrait_Activity) activity).customControllerLeftTime(duration);
    }

    public static void invokeUpdateCountDownTime(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).updateCountDownTime();
    }

    public static BottomBannerView getBottomBannerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).bottomBannerView;
    }

    /**
     * Starts the Glide request into the given ImageView and returns the resulting target.
     */
    public static ViewTarget setImageBanner(Object builder, Object imageView) {
        return ((RequestBuilder) builder).into((ImageView) imageView);
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    public static void invokeInitVolume(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).initVolume();
    }

    public static int getVolumeState(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).volumeState;
    }

    public static MediaPlayer getMediaPlayer(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaPlayer;
    }

    public static void invokeRenderBanner(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).renderBanner((AdInfo) adInfo);
    }

    /**
     * Reads the config again on each call; see getEnableCustomPlayTimeController for the rule that
     * only 1 enables it.
     */
    public static boolean isEnableCustomPlayTimeController(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).getEnableCustomPlayTimeController();
    }

    public static void invokeResumeMedia(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).resumeMedia();
    }

    public static View getSkipDividerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).skipDividerView;
    }

    public static ImageView getBackgroundImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).backgroundImageView;
    }

    public static void invokeShowAbortRewardDialog(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).showAbortRewardDialog();
    }

    public static DownloadPresenter getDownloadPresenter(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).downloadPresenter;
    }

    public static void invokePauseBannerView(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).pauseBannerView();
    }

    public static boolean isAbortRewardUIShowed(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).isAbortRewardUIShowed;
    }

    public static boolean isGotoComplete(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).gotoComplete;
    }

    public static boolean isMediaOpened(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).mediaOpened;
    }

    public static ImageView getVerticalCoverImageView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).verticalCoverImageView;
    }

    public static String getVideoUri(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).videoUri;
    }

    public static void invokeRenderAdLayout(Object activity, Object adInfo) {
        ((Stub_Standard_Portrait_Activity) activity).renderAdLayout((AdInfo) adInfo);
    }

    /**
     * Glide.with on this activity ties every image load here to the activity's lifecycle.
     */
    public static RequestManager getGlideManager(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static TextView getSkipTextView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).skipTextView;
    }

    public static VideoSurfaceView getSurfaceView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).surfaceView;
    }

    public static PortraitBannerWithoutTagView getPortraitBannerWithoutTagView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).portraitBannerWithoutTagView;
    }

    /**
     * onDestroy calls this; a second call does nothing because releaseMediaPlayer clears the
     * field.
     */
    public static void releaseMediaPlayerStatic(Object activity) {
        ((Stub_Standard_Portrait_Activity) activity).releaseMediaPlayer();
    }

    public static PortraitBannerView getPortraitBannerView(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).portraitBannerView;
    }

    public static RewardPresenter getRewardPresenter(Object activity) {
        return ((Stub_Standard_Portrait_Activity) activity).rewardPresenter;
    }

    /**
     * Receives playback events from the reward presenter, applies them to the activity's views and
     * reports reward verification to the activity's listener.
     */
    static class RewardCallback implements RewardPresenter.RewardListener {
        final Stub_Standard_Portrait_Activity activity;
        final AdRequest request;
        final AdInfo info;

        RewardCallback(Stub_Standard_Portrait_Activity activity, AdRequest request, AdInfo info) {
            this.activity = activity;
            this.request = request;
            this.info = info;
        }

        // Static accessors taking untyped receivers, used by the callbacks below
        public static Stub_Standard_Portrait_Activity activityOf(Object o) { return ((RewardCallback) o).activity; }
        public static AdRequest requestOf(Object o) { return ((RewardCallback) o).request; }
        public static AdInfo adInfoOf(Object o) { return ((RewardCallback) o).info; }
        /**
         * refreshActivity runs updateCountDownTime and refreshAllBanners runs pauseBannerView.
         * imageViewOf returns the volume icon view, and bannerContainerOf returns the vertical
         * reward-complete layout.
         */
        public static void refreshActivity(Object o) { Stub_Standard_Portrait_Activity.refreshRewardVideo((Stub_Standard_Portrait_Activity) o); }
        public static void refreshAllBanners(Object o) { Stub_Standard_Portrait_Activity.refreshBanner((Stub_Standard_Portrait_Activity) o); }
        public static PortraitBannerView portraitBannerOf(Object o) { return Stub_Standard_Portrait_Activity.getPortraitBanner((Stub_Standard_Portrait_Activity) o); }
        public static PortraitBannerWithoutTagView portraitBannerWithoutTagOf(Object o) { return Stub_Standard_Portrait_Activity.getPortraitBannerWithoutTag((Stub_Standard_Portrait_Activity) o); }
        public static BottomBannerView bottomBannerOf(Object o) { return Stub_Standard_Portrait_Activity.getBottomBanner((Stub_Standard_Portrait_Activity) o); }
        public static RelativeLayout bannerContainerOf(Object o) { return Stub_Standard_Portrait_Activity.getBannerContainer((Stub_Standard_Portrait_Activity) o); }
        public static ImageView imageViewOf(Object o) { return Stub_Standard_Portrait_Activity.getImageView((Stub_Standard_Portrait_Activity) o); }
        public static AdCache.AdEventListener adListenerOf(Object o) { return Stub_Standard_Portrait_Activity.getAdListener((Stub_Standard_Portrait_Activity) o); }

        @Override
        public void onPlayComplete() {
            // On completion the texts are refreshed and the banners paused. The portrait banner in
            // use is hidden, the completion layout and bottom banner are shown, and the volume
            // icon is hidden.
            refreshActivity(activityOf(this));
            refreshAllBanners(activityOf(this));
            PortraitBannerView banner = portraitBannerOf(activityOf(this));
            if (banner != null) {
                CallBridge.setVisibility(portraitBannerOf(activityOf(this)), View.GONE);
                com.tapsdk.tapad.internal.animation.math.ObjectAccessors.animate(portraitBannerOf(activityOf(this)));
            }
            PortraitBannerWithoutTagView t = portraitBannerWithoutTagOf(activityOf(this));
            if (t != null) {
                CallBridge.setVisibility(portraitBannerWithoutTagOf(activityOf(this)), View.GONE);
                ApiBridge.bind(portraitBannerWithoutTagOf(activityOf(this)));
            }
            CallBridge.setVisibility(bannerContainerOf(activityOf(this)), View.VISIBLE);
            CallBridge.setVisibility(bottomBannerOf(activityOf(this)), View.VISIBLE);
            TapAdFlags.markShown(bottomBannerOf(activityOf(this)));
            CallWrappers.hide(imageViewOf(activityOf(this)), View.GONE);
            TapAdInvoker.playAnimation(bottomBannerOf(activityOf(this)), PopupHelper.getLabel(adInfoOf(this)), 10);
        }

        /**
         * Stop, progress and countdown events all just refresh the countdown and skip texts.
         */
        @Override
        public void onPlayStopped() {
            refreshActivity(activityOf(this));
        }

        @Override
        public void onRewardVerify() {
            // The listener receives true, the request's position, an id built from the request, 0
            // and the current session id. onCreate checked the listener for null before building
            // this callback.
            AdRequest s = requestOf(this);
            Stub_Standard_Portrait_Activity a = activityOf(this);
            int position = CallWrappers.getPosition(s);
            String requestId = MethodBridge.buildRequestId(s);
            String sessionId = TapAdCallDispatchKt.getSessionId();
            AdCache.AdEventListener adListener = adListenerOf(a);
            GuardedInvoker.invoke(adListener, true, position, requestId, 0, sessionId);
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onPlayProgress(long l) {
            refreshActivity(activityOf(this));
        }

        @Override
        public void onCountdown(long l) {
            refreshActivity(activityOf(this));
        }
    }

    /**
     * Decides what the skip control does from a result read from the ad info and from the reward
     * presenter's current state.
     */
    static class SkipClickListener implements View.OnClickListener {
        final Stub_Standard_Portrait_Activity activity;
        final AdInfo info;

        SkipClickListener(Stub_Standard_Portrait_Activity activity, AdInfo info) {
            this.activity = activity;
            this.info = info;
        }

        public static AdCache.AdEventListener adListenerOf(Object self) {
            return Stub_Standard_Portrait_Activity.adListener((Stub_Standard_Portrait_Activity) self);
        }

        public static RewardPresenter presenterOf(Object self) {
            return Stub_Standard_Portrait_Activity.presenter((Stub_Standard_Portrait_Activity) self);
        }

        /**
         * Assigns gotoComplete on the activity and returns the value it assigned.
         */
        public static boolean setGotoComplete(Object self, boolean v) {
            return ((Stub_Standard_Portrait_Activity) self).gotoComplete = v;
        }

        public static Stub_Standard_Portrait_Activity activityOf(Object self) {
            return ((SkipClickListener) self).activity;
        }

        public static void finish(Object self) {
            Stub_Standard_Portrait_Activity.finishActivity((Stub_Standard_Portrait_Activity) self);
        }

        public static AdInfo adInfoOf(Object self) {
            return ((SkipClickListener) self).info;
        }

        @Override
        public void onClick(View v) {
            int r = ResultChecker.checkResult(AdInfoUnwrapper.unwrap(adInfoOf(this)));
            // The reaction to each presenter state depends on a value read from the ad info
            if (r == 0) {
                // In this zero-result branch the other state completes the reward. Outside it, the
                // same state finishes the activity and only rewardedState completes the reward.
                if (PopupHelper.stateOf(presenterOf(activityOf(this))) == ReflectiveDispatcher.expectedState()) {
                    CallHelper.onActiveState(presenterOf(activityOf(this)));
                    return;
                }
                if (PopupHelper.stateOf(presenterOf(activityOf(this))) == com.tapsdk.tapad.internal.download.bridge.DownloadBridge.otherState()) {
                    PresenterActions.onRewardComplete(presenterOf(activityOf(this)));
                    // gotoComplete is set before the listener is notified, so any later resume
                    // returns early in resumeMedia.
                    setGotoComplete(activityOf(this), true);
                    AdCache.AdEventListener listener = adListenerOf(activityOf(this));
                    if (listener != null) {
                        ApiCallHelper.notifyListener(adListenerOf(activityOf(this)));
                    }
                    return;
                }
                if (PopupHelper.stateOf(presenterOf(activityOf(this))) == BannerGate.completeState()) {
                    // The complete state is handed to ReflectAccessor with the activity; any state
                    // not matched here takes no action.
                    ReflectAccessor.handleCompleteState(activityOf(this));
                }
                return;
            }

            // Each comparison in this non-zero branch reads the presenter state again.
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == ReflectiveDispatcher.expectedState()) {
                CallHelper.onActiveState(presenterOf(activityOf(this)));
                return;
            }
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == com.tapsdk.tapad.internal.download.bridge.DownloadBridge.otherState()) {
                // In this branch the other state closes the screen without completing the reward
                // or notifying the listener.
                finish(activityOf(this));
                return;
            }
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == TapAdCallHelper.rewardedState()) {
                PresenterActions.onRewardComplete(presenterOf(activityOf(this)));
                setGotoComplete(activityOf(this), true);
                AdCache.AdEventListener listener = adListenerOf(activityOf(this));
                if (listener != null) {
                    ApiCallHelper.notifyListener(adListenerOf(activityOf(this)));
                }
                return;
            }
            if (PopupHelper.stateOf(presenterOf(activityOf(this))) == BannerGate.completeState()) {
                ReflectAccessor.handleCompleteState(activityOf(this));
            }
        }
    }

    /**
     * adListener and getAdListener both return the reward bridge field.
     */
    public static AdCache.AdEventListener adListener(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).rewardBridge;
    }

    public static AdCache.AdEventListener getAdListener(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).rewardBridge;
    }

    public static void applyVolume(Object o) {
        ((Stub_Standard_Portrait_Activity) o).updateVolumeImage();
    }

    /**
     * Returns the vertical reward-complete layout, which RewardCallback.onPlayComplete shows as
     * the banner container.
     */
    public static RelativeLayout getBannerContainer(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).verticalRewardCompleteRelativeLayout;
    }

    public static BottomBannerView getBottomBanner(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).bottomBannerView;
    }

    public static ImageView getCoverView(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).coverImageView;
    }

    /**
     * Returns the volume icon view, which RewardCallback.onPlayComplete hides through imageViewOf.
     */
    public static ImageView getImageView(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).volumeImageView;
    }

    public static MediaPlayer getPlayer(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).mediaPlayer;
    }

    public static PortraitBannerView getPortraitBanner(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).portraitBannerView;
    }

    public static PortraitBannerWithoutTagView getPortraitBannerWithoutTag(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).portraitBannerWithoutTagView;
    }

    public static RewardPresenter getPresenter(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).rewardPresenter;
    }

    public static RewardPresenter presenter(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).rewardPresenter;
    }

    public static VideoSurfaceView getVideoView(Object o) {
        return ((Stub_Standard_Portrait_Activity) o).surfaceView;
    }

    public static void hideCover(Object o) {
        ((Stub_Standard_Portrait_Activity) o).initVolume();
    }

    public static void hideVolumeIcon(Object o) {
        ((Stub_Standard_Portrait_Activity) o).closeVolume();
    }

    public static void showVolumeIcon(Object o) {
        ((Stub_Standard_Portrait_Activity) o).openVolume();
    }

    public static void pausePlayer(Object o) {
        ((Stub_Standard_Portrait_Activity) o).resumeMedia();
    }

    /**
     * Pauses every assigned banner view; RewardCallback.onPlayComplete reaches it through
     * refreshAllBanners.
     */
    public static void refreshBanner(Object o) {
        ((Stub_Standard_Portrait_Activity) o).pauseBannerView();
    }

    /**
     * Refreshes the countdown and skip texts. Every RewardCallback event except errors and reward
     * verification goes through this method.
     */
    public static void refreshRewardVideo(Object o) {
        ((Stub_Standard_Portrait_Activity) o).updateCountDownTime();
    }

    /**
     * Runs resumeMedia, including its early returns for a completed reward and an open abort
     * dialog.
     */
    public static void resetView(Object o) {
        ((Stub_Standard_Portrait_Activity) o).resumeMedia();
    }

    /**
     * Runs pauseMedia, which pauses a playing player and sends the presenter a PauseEvent.
     */
    public static void showOverlay(Object o) {
        ((Stub_Standard_Portrait_Activity) o).pauseMedia();
    }

    /**
     * Calls Activity.finish on the receiver; SkipClickListener's finish helper routes through
     * here.
     */
    public static void finishActivity(Object o) {
        ((Stub_Standard_Portrait_Activity) o).finish();
    }

    /**
     * Runs onAbortRewardDialogDismiss, which clears the dialog flag and then resumes media.
     */
    public static void dismissDialog(Object o) {
        ((Stub_Standard_Portrait_Activity) o).onAbortRewardDialogDismiss();
    }
}
