/*
 * Shows a reward-video ad in landscape. onCreate reads the ad, the request and the listener id
 * from the intent extras and finishes at once if any is missing. Otherwise it builds the views, a
 * DownloadPresenter and a RewardPresenter, renders the banners and starts preparing a MediaPlayer
 * on the chosen video URI. The flags mediaOpened, isMediaReady, gotoComplete and abortDialogShown
 * are shared state: resumeMedia and pauseMedia read them to decide whether playback and the reward
 * countdown may run. Nested listeners reach the activity only through the static Object-taking
 * accessors, many of them behind guard checks, and onDestroy closes the ad and releases the
 * player.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

import java.util.List;

import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.loader.calls.LoaderCalls;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.handler.StateGuard;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.lifecycle.common.ReporterAccess;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
import com.tapsdk.tapad.internal.impl.views.ViewAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
/**
 * Reward video for a landscape screen: plays the ad's video with the reward countdown, the skip
 * button and the volume switch over it, and a landscape banner below; once the reward is earned
 * the completion layout and the right banner replace the video. Started with the ad, the request
 * and the id of the listener that AdCache keeps, under the portrait activity's extra keys.
 */
public class Stub_Standard_Landscape_Activity extends Activity {
    /**
     * Volume switch state. The value 1 means sound on: the open-audio icon, and volume 1.0 once
     * prepared. Any other value, including the starting 0, means muted, so the video begins
     * silent.
     */
    int volumeState = 0;
    /**
     * Whether playback should run when allowed. It starts true; when it is false, resumeMedia
     * shows the play overlay and leaves the player and countdown alone.
     */
    boolean mediaOpened = true;
    /**
     * Set to true by the prepared listener through setMediaReady. Until then resumeMedia never
     * starts the player and pauseMedia never pauses it, since both calls need a prepared
     * MediaPlayer.
     */
    boolean isMediaReady = false;
    /**
     * Set once by updateActivity when the video has ended. From then on resumeMedia returns
     * immediately, so neither onResume nor a dismissed dialog can restart playback.
     */
    boolean gotoComplete = false;
    /**
     * True while the abort popup is up. It blocks resumeMedia so lifecycle callbacks cannot
     * restart the video behind the dialog, and it stops the back key from opening a second popup.
     */
    private boolean abortDialogShown = false;
    private AdInfo adInfo;
    /**
     * Chosen in renderAdLayout and read by configureMediaPlayer, so renderAdLayout has to run
     * first.
     */
    private String videoUri;
    private MediaPlayer mediaPlayer;
    private DownloadPresenter downloadPresenter;
    private RewardPresenter rewardPresenter;
    private AdCache.AdEventListener adListener;
    private VideoSurfaceView surfaceView;
    private LandscapeBannerView landscapeBannerView;
    private RightBannerView rightBannerView;
    /**
     * coverImageView is later fetched by the prepared listener, which builds a fade animator for
     * it with a 500 ms duration and alpha 0.
     */
    private ImageView coverImageView, volumeImageView, mediaPlayerImageView, backgroundImageView, horizontalCoverImageView;
    private RelativeLayout horizontalRewardCompleteRelativeLayout;
    private LinearLayout rewardSkipLinearLayout;
    private TextView countDownTextView, skipTextView;
    private View skipDividerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(1152);
        setContentView(R.layout.tapad_activity_landscape);
        Bundle bundle = getIntent().getExtras();
        // The extra keys are decoded from the portrait activity's shared table, so both activities
        // read the same extras.
        short[] keys = Stub_Standard_Portrait_Activity.getEncodedShorts();
        adInfo = bundle == null ? null : (AdInfo) bundle.getParcelable(CallDispatcher.decode(keys, 164, 4, 2043));
        AdRequest adRequest = bundle == null ? null : (AdRequest) bundle.getParcelable(CallDispatcher.decode(keys, 207, 7, 1494));
        // Integer.MIN_VALUE marks a missing id; it is never looked up in AdCache, which leaves
        // adListener null.
        int callbackId = bundle == null ? Integer.MIN_VALUE : bundle.getInt(CallDispatcher.decode(keys, 214, 4, 2696), Integer.MIN_VALUE);
        adListener = callbackId == Integer.MIN_VALUE ? null : AdCache.get(callbackId);
        List videos = adInfo == null || adInfo.materialInfo == null ? null : adInfo.materialInfo.videoInfoList;
        // Each early finish returns before rewardPresenter is built. That is why onResume, onPause
        // and onKeyDown check rewardPresenter for null before touching the views or the player.
        if (adRequest == null || adListener == null || videos == null || videos.isEmpty()) {
            finish();
            return;
        }
        initView();
        downloadPresenter = new DownloadPresenter(this, new AdDownloadCallback(this, adInfo));
        // The first video's duration is scaled by 1000, so a value of 30 becomes 30000. The same
        // value is passed twice to RewardPresenter.
        int duration = ReflectiveCalls.getDuration(videos.get(0)) * 1000;
        rewardPresenter = new RewardPresenter(this, new RewardCallback(this, adRequest, adInfo), duration, adRequest, adInfo, duration);
        // Only the first video of the list is played; its cover and URL are used throughout.
        renderAdLayout(videos.get(0));
        configureMediaPlayer();
        // Posted on the surface view so it runs on the main thread about 200 ms after creation.
        surfaceView.postDelayed(new DelayedRunnable(this), 200L);
        adListener.onAdShow();
        // The view monitor URLs of the ad are reported through the loader's reporter right after
        // onAdShow.
        CallBridge.report(LoaderCalls.getReporter(), com.tapsdk.tapad.internal.download.MonitorUrlAccess.getViewMonitorUrls(adInfo));
    }

    private void initView() {
        surfaceView = findViewById(R.id.adsSurfaceView);
        // The surface stays invisible until prepareLayout shows it, once the prepared listener has
        // run.
        surfaceView.setVisibility(View.INVISIBLE);
        landscapeBannerView = findViewById(R.id.landscapeBannerView);
        rightBannerView = findViewById(R.id.rightBannerView);
        coverImageView = findViewById(R.id.coverImageView);
        volumeImageView = findViewById(R.id.volumeImageView);
        mediaPlayerImageView = findViewById(R.id.mediaPlayerImageView);
        backgroundImageView = findViewById(R.id.backgroundImageView);
        horizontalRewardCompleteRelativeLayout = findViewById(R.id.horizontalRewardCompleteRelativeLayout);
        horizontalCoverImageView = findViewById(R.id.horizontalCoverImageView);
        rewardSkipLinearLayout = findViewById(R.id.rewardSkipLinearLayout);
        countDownTextView = findViewById(R.id.countDownTextView);
        skipTextView = findViewById(R.id.skipTextView);
        skipDividerView = findViewById(R.id.skipDividerView);
    }

    // Banners, cover and the controls; the video URL is the cached copy first, then the video's own.
    private void renderAdLayout(Object video) {
        // Converts 12 dp to pixels with rounding. At density 2.0 this gives 24.5, which truncates
        // to 24.
        int radius = (int) (getResources().getDisplayMetrics().density * 12.0F + 0.5F);
        landscapeBannerView.render(this, adInfo, downloadPresenter, null, true);
        // The outline provider plus setClipToOutline gives the banner rounded corners of that
        // radius.
        landscapeBannerView.setOutlineProvider(new OutlineProvider(this, radius));
        landscapeBannerView.setClipToOutline(true);
        rightBannerView.render(this, adInfo, downloadPresenter, true);
        // The right banner is rendered now but stays hidden, along with the completion layout,
        // until the completion screen replaces the video.
        rightBannerView.setVisibility(View.GONE);
        horizontalRewardCompleteRelativeLayout.setVisibility(View.GONE);
        // A non-empty cached URI wins. Otherwise the URL comes from the video object itself.
        videoUri = adInfo.cachedVideoUri != null && adInfo.cachedVideoUri.length() > 0 ? adInfo.cachedVideoUri : AdObjectAccessor.getUrl(video);
        // With no usable URI there is nothing to play, so the activity finishes.
        if (videoUri == null || videoUri.length() == 0) {
            finish();
            return;
        }
        // All three images depend on the app icon. Without one, the background, end cover and icon
        // views are left as the layout defines them.
        if (adInfo.appInfo != null && adInfo.appInfo.appIconImage != null) {
            Glide.with(this).load(adInfo.appInfo.appIconImage.imageUrl).into(backgroundImageView);
            // The end page's cover is the video's cover image where it has one, as on the portrait screen.
            Glide.with(this).load(((VideoInfo) video).coverImage != null ? ((VideoInfo) video).coverImage.imageUrl : adInfo.appInfo.appIconImage.imageUrl).into(horizontalCoverImageView);
            Glide.with(this).load(adInfo.appInfo.appIconImage.imageUrl).into((ImageView) findViewById(R.id.iconImageView));
        }
        // A click on the end cover shows the banners through ClickListener.
        horizontalCoverImageView.setOnClickListener(new ClickListener(this));
        rewardSkipLinearLayout.setOnClickListener(new RewardClickListener(this, adInfo));
        volumeImageView.setOnClickListener(new VolumeToggleListener(this));
        // Sets the icon for the starting state, which is muted, and shows the first countdown text
        // before any playback.
        updateVolumeView();
        refreshActivity();
    }

    private void configureMediaPlayer() {
        // Any failure in creating the player or setting its source finishes the activity.
        // prepareAsync returns at once, and onPrepared arrives later on the listener set below.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, Uri.parse(videoUri));
            // The surface callback and the listeners are registered before prepareAsync, so none
            // of the player's early callbacks is missed.
            surfaceView.getHolder().addCallback(new VideoSurfaceCallback(this));
            mediaPlayer.setOnPreparedListener(new PreparedListener(this, adInfo));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            surfaceView.setOnClickListener(new ClickListener2(this));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * The skip order matters: after completion or while the dialog is up, nothing changes. The
     * player starts only if it is prepared, wanted and not already playing, which avoids a second
     * start. The countdown gets a ResumeEvent whenever playback is wanted, even before
     * preparation.
     */
    private void resumeMedia() {
        if (gotoComplete || abortDialogShown) {
            return;
        }
        // The play overlay is the inverse of mediaOpened: hidden while playback is wanted, shown
        // while it is not.
        mediaPlayerImageView.setVisibility(mediaOpened ? View.GONE : View.VISIBLE);
        if (isMediaReady && mediaOpened && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        if (mediaOpened) {
            rewardPresenter.setAction(new RewardPresenter.ResumeEvent());
        }
    }

    /**
     * The isMediaReady check keeps isPlaying and pause off an unprepared player. The countdown
     * still gets a PauseEvent even when nothing was playing.
     */
    private void pauseMedia() {
        if (mediaPlayer != null && isMediaReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (rewardPresenter != null) {
            rewardPresenter.setAction(new RewardPresenter.PauseEvent());
        }
    }

    // The reward countdown and the skip text, with the divider only when both are shown.
    private void refreshActivity() {
        Pair<String, String> texts = rewardPresenter.getReward();
        boolean countdown = texts.first != null && texts.first.length() > 0, skip = texts.second != null && texts.second.length() > 0;
        countDownTextView.setVisibility(countdown ? View.VISIBLE : View.GONE);
        countDownTextView.setText(texts.first);
        skipTextView.setVisibility(skip ? View.VISIBLE : View.GONE);
        skipTextView.setText(texts.second);
        skipDividerView.setVisibility(countdown && skip ? View.VISIBLE : View.GONE);
    }

    private void updateVolumeView() {
        // Only the value 1 selects the open-audio icon; every other value shows the muted icon.
        volumeImageView.setImageResource(volumeState == 1 ? R.drawable.tapad_ic_audio_open : R.drawable.tapad_ic_audio_mute);
    }

    /**
     * Sets both channels alike. Before the player exists, or after onDestroy nulls it, the call
     * does nothing.
     */
    private void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * The flag is set before pausing so that the pause and any later onResume cannot restart
     * playback while the popup is up. The dialog receives the reward count from the presenter and
     * gets a DismissListener so that onDialogDismissed can clear the flag.
     */
    private void showAbortDialog() {
        abortDialogShown = true;
        pauseMedia();
        try {
            PopupDialogFragment.newInstance(ReflectionUtils.getRewardCount(rewardPresenter), new DismissListener(this)).show(getFragmentManager(), PopupDialogFragment.class.getSimpleName());
        } catch (Exception e) {
            // If showing the fragment throws, the flag is cleared so the back key can try again.
            // The player stays paused until something resumes it.
            abortDialogShown = false;
        }
    }

    /**
     * Only finishes the activity. onAdClose is sent from onDestroy, as on every other way out.
     */
    private void closeWithReward() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. Once the reward state is COMPLETE it closes the
        // screen; before that it opens the abort popup, unless the popup is already showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rewardPresenter != null && rewardPresenter.getRewardState() == RewardPresenter.RewardState.COMPLETE) {
                closeWithReward();
            } else if (!abortDialogShown) {
                showAbortDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null presenter means onCreate finished early, so there is no player or banner state to
        // resume.
        if (rewardPresenter != null) {
            resumeMedia();
            // Refreshes the landscape banner's interaction layout on every return to the screen.
            landscapeBannerView.updateInteractionLayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both banners as well as the video and countdown, since either banner may be
        // showing.
        if (rewardPresenter != null) {
            pauseMedia();
            landscapeBannerView.onPause();
            rightBannerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen, however it happens, closes the ad, as on the portrait screen.
        if (adListener != null) {
            adListener.onAdClose();
        }
        // The presenter is released before the player, and the field is nulled so later accessor
        // calls and setVolume see no player.
        if (rewardPresenter != null) {
            rewardPresenter.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each static accessor casts its argument to this activity, so any other type throws
     * ClassCastException. Several pairs, such as accessRewardPresenter and getRewardPresenter,
     * return the same field.
     */
    public static boolean accessMediaOpened(Object o) { return ((Stub_Standard_Landscape_Activity) o).mediaOpened; }
    public static RewardPresenter accessRewardPresenter(Object o) { return ((Stub_Standard_Landscape_Activity) o).rewardPresenter; }
    public static RewardPresenter getRewardPresenter(Object o) { return ((Stub_Standard_Landscape_Activity) o).rewardPresenter; }
    public static VideoSurfaceView accessVideoSurfaceView(Object o) { return ((Stub_Standard_Landscape_Activity) o).surfaceView; }
    public static VideoSurfaceView getVideoView(Object o) { return ((Stub_Standard_Landscape_Activity) o).surfaceView; }
    public static AdCache.AdEventListener getAdEventListener(Object o) { return ((Stub_Standard_Landscape_Activity) o).adListener; }
    public static AdCache.AdEventListener getAdListener(Object o) { return ((Stub_Standard_Landscape_Activity) o).adListener; }
    public static ImageView getCoverView(Object o) { return ((Stub_Standard_Landscape_Activity) o).coverImageView; }
    public static ImageView getImageView(Object o) { return ((Stub_Standard_Landscape_Activity) o).volumeImageView; }
    public static DownloadPresenter getDownloadPresenter(Object o) { return ((Stub_Standard_Landscape_Activity) o).downloadPresenter; }
    public static LandscapeBannerView getLandscapeBannerView(Object o) { return ((Stub_Standard_Landscape_Activity) o).landscapeBannerView; }
    public static RightBannerView getRightBannerView(Object o) { return ((Stub_Standard_Landscape_Activity) o).rightBannerView; }
    public static RelativeLayout getLayout(Object o) { return ((Stub_Standard_Landscape_Activity) o).horizontalRewardCompleteRelativeLayout; }
    public static MediaPlayer getMediaPlayer(Object o) { return ((Stub_Standard_Landscape_Activity) o).mediaPlayer; }
    public static int readVolumeState(Object o) { return ((Stub_Standard_Landscape_Activity) o).volumeState; }
    /**
     * mute and unmute only change the player volume; updating volumeState and the icon is left to
     * the caller.
     */
    public static void mute(Object o) { ((Stub_Standard_Landscape_Activity) o).setVolume(0.0F); }
    public static void unmute(Object o) { ((Stub_Standard_Landscape_Activity) o).setVolume(1.0F); }
    public static void updateVolumeView(Object o) { ((Stub_Standard_Landscape_Activity) o).updateVolumeView(); }
    /**
     * openMedia and closeMedia lead into resumeMedia and pauseMedia, so they keep those methods'
     * flag checks.
     */
    public static void openMedia(Object o) { ((Stub_Standard_Landscape_Activity) o).resumeMedia(); }
    public static void closeMedia(Object o) { ((Stub_Standard_Landscape_Activity) o).pauseMedia(); }
    public static void refreshActivity(Object o) { ((Stub_Standard_Landscape_Activity) o).refreshActivity(); }
    // The video has ended: playback stops for good.
    public static void updateActivity(Object o) { ((Stub_Standard_Landscape_Activity) o).gotoComplete = true; ((Stub_Standard_Landscape_Activity) o).pauseMedia(); }
    /**
     * Called from outside to leave the screen once the reward is done; it ends in onDestroy, which
     * closes the ad.
     */
    public static void onRewardClosed(Object o) { ((Stub_Standard_Landscape_Activity) o).closeWithReward(); }

    public static void onDialogDismissed(Object o) {
        Stub_Standard_Landscape_Activity activity = (Stub_Standard_Landscape_Activity) o;
        activity.abortDialogShown = false;
        // If the player is prepared, playback is wanted again even if the user had paused it; if
        // not, the old choice is kept. For example, ready with mediaOpened false gives true and
        // the video restarts. resumeMedia still returns early once gotoComplete is set.
        activity.mediaOpened = activity.isMediaReady || activity.mediaOpened;
        activity.resumeMedia();
    }

    // Prepared: the volume as chosen, then playback and the countdown start.
    public static void onMediaPrepared(Object o) {
        Stub_Standard_Landscape_Activity activity = (Stub_Standard_Landscape_Activity) o;
        // The volume is applied before resumeMedia starts the player, so playback begins at the
        // chosen level: muted unless volumeState is 1.
        activity.setVolume(activity.volumeState == 1 ? 1.0F : 0.0F);
        // The presenter is shown before resumeMedia sends its ResumeEvent for the countdown.
        activity.rewardPresenter.show();
        activity.resumeMedia();
    }

    // The surface is shown once there is video to draw on it.
    public static void prepareLayout(Object o) { ((Stub_Standard_Landscape_Activity) o).surfaceView.setVisibility(View.VISIBLE); }

    /**
     * 视频准备完成后的回调
     */
    static class PreparedListener implements MediaPlayer.OnPreparedListener {

        /**
         * The prepared listener decodes all 30 entries of this table, at offset 0 with key 1965,
         * and logs the resulting text.
         */
        private static final short[] encodedData = {1984, 1992, 1993, 1988, 1996, 2045, 1985, 1996, 2004, 1992, 2015, 1933, 2018,
                1987, 2045, 2015, 1992, 2013, 1996, 2015, 1992, 1993, 2017, 1988, 2014, 2009, 1992, 1987, 1992, 2015};

        /**
         * The ad whose interaction list is bound to the reporter once the video is prepared.
         */
        final AdInfo info;
        final Stub_Standard_Landscape_Activity activity;

        PreparedListener(Stub_Standard_Landscape_Activity activity, AdInfo info) {
            this.activity = activity;
            this.info = info;
        }

        // 以下访问方法仅在校验值满足条件时才执行，否则返回默认值
        public static void prepareLayout(Object o) {
            if (TapAdFlags.guardValue() < 0) {
                Stub_Standard_Landscape_Activity.prepareLayout((Stub_Standard_Landscape_Activity) o);
            }
        }

        public static VideoSurfaceView getVideoView(Object o) {
            if (GuardedInvokers.guardValue() < 0) {
                return Stub_Standard_Landscape_Activity.getVideoView((Stub_Standard_Landscape_Activity) o);
            }
            return null;
        }

        /**
         * Returns the value it stored when the guard passes; otherwise it stores nothing and
         * returns false.
         */
        public static boolean setMediaReady(Object o, boolean ready) {
            if (DownloadBridge.guardValue() >= 0) {
                return ((Stub_Standard_Landscape_Activity) o).isMediaReady = ready;
            }
            return false;
        }

        public static AdInfo getInfo(Object o) {
            if (StateGuard.guardValue() >= 0) {
                return ((PreparedListener) o).info;
            }
            return null;
        }

        public static MediaPlayer getMediaPlayer(Object o) {
            if (ObjectBridge.guardValue() > 0) {
                return Stub_Standard_Landscape_Activity.getMediaPlayer((Stub_Standard_Landscape_Activity) o);
            }
            return null;
        }

        public static Stub_Standard_Landscape_Activity getActivity(Object o) {
            if (TapAdBridge.guardValue() < 0) {
                return ((PreparedListener) o).activity;
            }
            return null;
        }

        public static short[] getEncodedShorts() {
            if (SafeInvoker.guardValue() >= 0) {
                return PreparedListener.encodedData;
            }
            return null;
        }

        public static ImageView getCoverView(Object o) {
            if (TapAdCallHelper.guardValue() >= 0) {
                return Stub_Standard_Landscape_Activity.getCoverView((Stub_Standard_Landscape_Activity) o);
            }
            return null;
        }

        public static void onMediaPrepared(Object o) {
            if (com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.guardValue() >= 0) {
                Stub_Standard_Landscape_Activity.onMediaPrepared((Stub_Standard_Landscape_Activity) o);
            }
        }

        /**
         * Runs as a state loop. Each pass, AdViewHelper.nextState turns stateString into a number,
         * and the matching case does one step and sets the next string; the loop ends only at case
         * 1752581. Across the cases, the steps fetch the activity, show the surface, mark the
         * media ready, log the decoded text, bind the ad's interaction list to a reporter, attach
         * a completion listener, fade the cover with a 500 ms animator and call onMediaPrepared.
         */
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // 按状态字符串依次执行各步骤
            int state;
            // The starting state. Every local below begins as null, so a step sees only what
            // earlier steps have filled in.
            String stateString = "\u06e0\u06e7\u06e8";
            short[] encodedShorts = null;
            String decodedText = null;
            Stub_Standard_Landscape_Activity activity = null;
            Reporter handle = null;
            List interactions = null;
            AdInfo info = null;
            VideoSurfaceView videoView = null;
            ImageView coverView = null;
            ViewPropertyAnimator animator = null;
            ViewPropertyAnimator prepareAnimator = null;
            MediaPlayer.OnCompletionListener completionListener = null;
            HideOnAnimationEndListener animatorListener = null;
            MediaPlayer mediaPlayer1 = null;

            label:
            do {
                // A number with no case of its own falls to default, which attaches the hide
                // listener to the animator.
                state = AdViewHelper.nextState(stateString);
                switch (state) {
                    case 56295:
                        stateString = "\u06e1\u06e6";
                        activity = getActivity(this);
                        break;
                    case 56353:
                        stateString = "\u06e7\u06e8";
                        prepareLayout(activity);
                        break;
                    case 56357:
                        stateString = "\u06e6\u06e7\u06e8";
                        coverView = getCoverView(activity);
                        break;
                    case 56382:
                        stateString = "\u06e1\u06e5\u06e0";
                        animator = PopupHelper.withDuration(prepareAnimator, 500L);
                        break;
                    case 56545:
                        stateString = "\u06e5\u06e2\u06e4";
                        activity = getActivity(this);
                        break;
                    case 1746719:
                        stateString = "\u06e8\u06e3\u06e1";
                        activity = getActivity(this);
                        break;
                    case 1746782:
                        stateString = "\u06e7\u06e3\u06e6";
                        info = getInfo(this);
                        break;
                    case 1746848:
                        stateString = "\u06e0\u06e8\u06e5";
                        decodedText = GuardedInvoker.decodeString(encodedShorts, 0, 30, 1965);
                        break;
                    case 1747743:
                        stateString = "\u06df\u06e0\u06e0";
                        // Marks the player as prepared, which lets resumeMedia start it and
                        // pauseMedia pause it.
                        setMediaReady(activity, true);
                        break;
                    case 1747905:
                        stateString = "\u06df\u06e4\u06e5";
                        encodedShorts = getEncodedShorts();
                        break;
                    case 1747933:
                        stateString = "\u06e1\u06e1\u06e2";
                        Logger.log(decodedText);
                        break;
                    case 1748674:
                        stateString = "\u06e0\u06e2\u06e1";
                        activity = getActivity(this);
                        break;
                    case 1748796:
                        stateString = "\u06e0\u06e4\u06df";
                        animatorListener = new HideOnAnimationEndListener(this);
                        break;
                    case 1748896:
                        stateString = "\u06e5\u06e3\u06e3";
                        // The completion listener goes on the activity's player, fetched through
                        // the guarded accessor, not on the callback's parameter.
                        ApiCallHelper.setCompletionListener(mediaPlayer1, completionListener);
                        break;
                    case 1749609:
                        stateString = "\u06df\u06e2\u06e1";
                        handle = ReporterAccess.getHandle();
                        break;
                    case 1751621:
                        stateString = "\u06e2\u06e0\u06e7";
                        // Shows the video surface directly, as prepareLayout does through the
                        // activity.
                        GuardedInvokers.setVisibility(videoView, View.VISIBLE);
                        break;
                    case 1752455:
                        stateString = "\u06e2\u06e0";
                        prepareAnimator = ReflectiveCalls.alpha(animator, 0.0F);
                        break;
                    case 1752550: {
                        mediaPlayer1 = getMediaPlayer(activity);
                        stateString = "\u06e8\u06e3\u06e8";
                    }
                    break;
                    case 1752551:
                        stateString = "\u06e4\u06e3\u06e4";
                        videoView = getVideoView(activity);
                        break;
                    case 1752581:
                        // The only way out of the loop, reached once the string leads to this
                        // state.
                        break label;
                    case 1753418:
                        stateString = "\u06e5\u06e2\u06e3";
                        activity = getActivity(this);
                        break;
                    case 1753420:
                        stateString = "\u06df\u06e6";
                        // Binds the ad's interaction list, read from the ad info, to the reporter
                        // handle.
                        CallBridge.bind(handle, interactions);
                        break;
                    case 1753671:
                        stateString = "\u06e5\u06df\u06e1";
                        animator = CastHelper.getAnimator(coverView);
                        break;
                    case 1754506:
                        stateString = "\u06e6\u06df\u06e5";
                        interactions = DownloadBridge.getInteractionList(info);
                        break;
                    case 1754658:
                        stateString = "\u06e1\u06e2";
                        activity = getActivity(this);
                        break;
                    case 1755462:
                        stateString = "\u06e7\u06e8\u06e3";
                        onMediaPrepared(activity);
                        break;
                    case 1755469:
                        stateString = "\u06e1\u06e8\u06e7";
                        // When the video finishes, this tells the ad listener. It walks from this
                        // listener to the activity to the listener, each step behind a guard, and
                        // dispatches only if the lookup gives a non-null listener.
                        completionListener = new MediaPlayer.OnCompletionListener() {

                            final PreparedListener parent;

                            {
                                parent = PreparedListener.this;
                            }

                            private AdCache.AdEventListener getAdEventListener(Object o) {
                                if (Logger.guardValue() > 0) {
                                    return Stub_Standard_Landscape_Activity.getAdEventListener((Stub_Standard_Landscape_Activity) o);
                                }
                                return null;
                            }

                            private PreparedListener getParent() {
                                if (StateGuard.guardValue() > 0) {
                                    return parent;
                                }
                                return null;
                            }

                            private Stub_Standard_Landscape_Activity getOuterActivity(Object o) {
                                if (ObjectAccessors.guardValue() > 0) {
                                    return ((PreparedListener) o).activity;
                                }
                                return null;
                            }

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // The lookup chain runs twice: once for the null test and again to
                                // fetch the listener passed to the dispatch.
                                AdCache.AdEventListener adEventListener = getAdEventListener(getOuterActivity(getParent()));
                                if (adEventListener != null) {
                                    ReflectiveAccessor.dispatchCompletion(getAdEventListener(getOuterActivity(getParent())));
                                }
                            }
                        };
                        break;

                    default:
                        // Attaches the hide-on-end listener to the animator built from the cover
                        // view and keeps the result as prepareAnimator.
                        prepareAnimator = TapAdUtils.setAnimatorListener(animator, animatorListener);
                        stateString = "\u06e6\u06df\u06e3";
                        break;
                }
            } while (true);

            return;
        }
    }

    /**
     * Handles clicks on the end cover. It resolves the hosting activity from the clicked view's
     * context and asks each banner to show itself in that activity with the argument 1.
     */
    static class ClickListener implements View.OnClickListener {
        final Stub_Standard_Landscape_Activity activity;

        ClickListener(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The activity comes from the clicked view's context, not from the stored field, and
            // is handed to both banner calls.
            Activity act = ApiCallHelper.getActivity(com.tapsdk.tapad.internal.animation.math.ObjectAccessors.getContext(v));
            if (getRightBannerView(getActivity(this)) != null) {
                TapAdUtils.showBannerView(getRightBannerView(getActivity(this)), act, 1);
            }
            // 两种横幅各自检查，互不排斥
            LandscapeBannerView view = getLandscapeBannerView(getActivity(this));
            if (view != null) {
                ReflectAccessor.applyBannerStyle(getLandscapeBannerView(getActivity(this)), act, 1, false);
            }
        }

        // 守卫值不为正时返回 null
        public static RightBannerView getRightBannerView(Object object) {
            if (TapAdCallBridge.getCount() > 0) {
                return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) object);
            }
            return null;
        }

        // 守卫值为正时返回 null
        public static Stub_Standard_Landscape_Activity getActivity(final Object object) {
            if (TapAdFlags.getFlagValue() <= 0) {
                return ((ClickListener) object).activity;
            }
            return null;
        }

        // 守卫值为正时返回 null
        public static LandscapeBannerView getLandscapeBannerView(Object object) {
            if (MethodBridge.getMethodValue() <= 0) {
                return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) object);
            }
            return null;
        }
    }


    /**
     * Gives the landscape banner a rounded outline with a fixed radius in pixels, computed in
     * renderAdLayout; with clipping enabled, the banner is drawn inside it.
     */
    static class OutlineProvider extends ViewOutlineProvider {
        final Stub_Standard_Landscape_Activity activity;
        final int cornerRadius;

        OutlineProvider(Stub_Standard_Landscape_Activity activity, int i) {
            this.activity = activity;
            this.cornerRadius = i;
        }

        @Override // android.view.ViewOutlineProvider
        public void getOutline(View view, Outline outline) {
            // Width and height are read on every call, so the rounded rectangle follows the view's
            // current size.
            int width = ViewAccessors.getWidth(view);
            int height = ObjectAccessors.getHeight(view);
            float radius = this.cornerRadius;
            // Rounded rectangle covering the whole view.
            LogHelper.setRoundRect(outline, 0, 0, width, height, radius);
        }
    }


    /**
     * Resizes the video surface to the player's video size whenever that size changes.
     */
    static class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
        final Stub_Standard_Landscape_Activity activity;

        VideoSizeListener(Stub_Standard_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
            if (mediaPlayer == null) {
                return;
            }
            // The size arguments are not used; width and height are read back from the player. A
            // size of zero or less, as reported before the size is known, leaves the surface
            // unchanged.
            if (GuardedInvokers.getVideoWidth(mediaPlayer) <= 0) {
                return;
            }
            if (SafeInvokers.getVideoHeight(mediaPlayer) <= 0) {
                return;
            }
            int width = GuardedInvokers.getVideoWidth(mediaPlayer);
            int height = SafeInvokers.getVideoHeight(mediaPlayer);
            // Passes the player's width and height to the surface view fetched from the activity.
            GuardedInvokers.setVideoSize(Stub_Standard_Landscape_Activity.accessVideoSurfaceView(this.activity), width, height);
        }
    }
}
