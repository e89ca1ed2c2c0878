/*
 * Plays an interstitial video ad on a landscape screen and reports its lifecycle to the listener
 * that AdCache holds. onCreate reads the ad and the listener id from the intent and finishes at
 * once if either one, or the video list, is missing. Otherwise it binds the views, builds the
 * download and countdown presenters, renders the banners and starts preparing a MediaPlayer. The
 * nested listener and callback classes reach the activity's state and playback methods through
 * static accessors that take the activity as Object. Lifecycle callbacks pause and resume both the
 * player and the countdown, and finish reports the close only once.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.AdCache;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.List;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import android.view.SurfaceHolder;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.request.bridge.RequestCallHelper;
/**
 * Video interstitial for a landscape screen: the ad's video with the close countdown, the volume
 * switch and the landscape banner below it, the right banner once the video is done. Started with
 * the ad and the id of the listener that AdCache keeps, under the portrait activity's extra keys.
 */
public class Stub_Interstitial_Landscape_Activity extends Activity {
    /**
     * 0 means muted and 1 means sound on; it starts muted. prepare and updateVolumeUi read it, and
     * VolumeToggleListener flips it.
     */
    int volumeState = 0;
    /**
     * While this is false, resumeVideo neither starts the player nor resumes the countdown.
     */
    boolean mediaOpened = true;
    /**
     * Start and pause are gated on this, since MediaPlayer throws IllegalStateException when it is
     * started or paused before it is prepared.
     */
    boolean isMediaReady = false;
    /**
     * Once true, resumeVideo does nothing, so a lifecycle resume cannot restart a finished video.
     */
    boolean gotoComplete = false;
    private AdInfo adInfo;
    private String videoUri;
    private MediaPlayer mediaPlayer;
    private DownloadPresenter downloadPresenter;
    private InterstitialPresenter presenter;
    private AdCache.AdEventListener adListener;
    private VideoSurfaceView videoSurface;
    private LandscapeBannerView landscapeBannerView;
    private RightBannerView rightBannerView;
    private ImageView coverImageView, adCoverImage, volumeImageView, closeImageView, adLogoImageView;
    private TextView titleText, descriptionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(1152);
        setContentView(R.layout.tapad_activity_interstitial_graphic_landscape);
        Bundle bundle = getIntent().getExtras();
        short[] keys = Stub_Interstitial_Portrait_Activity.getShortTable();
        // A null bundle yields no ad, and the ad's extra key is decoded from its own range of the
        // table.
        adInfo = bundle == null ? null : (AdInfo) bundle.getParcelable(CallDispatcher.decode(keys, 154, 4, 2505));
        // Integer.MIN_VALUE marks a missing id, both when there is no bundle and when the extra is
        // absent, and then AdCache is never consulted.
        int callbackId = bundle == null ? Integer.MIN_VALUE : bundle.getInt(CallDispatcher.decode(keys, 204, 4, 899), Integer.MIN_VALUE);
        adListener = callbackId == Integer.MIN_VALUE ? null : AdCache.get(callbackId);
        List videos = adInfo == null || adInfo.materialInfo == null ? null : adInfo.materialInfo.videoInfoList;
        // With no listener, no ad or no video there is nothing to show. finish reports a close
        // only if a listener was found.
        if (adListener == null || videos == null || videos.isEmpty()) {
            finish();
            return;
        }
        // Views are bound only after the checks, so an early exit never touches them.
        videoSurface = findViewById(R.id.adsSurfaceView);
        landscapeBannerView = findViewById(R.id.landscapeBannerView);
        rightBannerView = findViewById(R.id.rightBannerView);
        coverImageView = findViewById(R.id.coverImageView);
        adCoverImage = findViewById(R.id.adCoverImage);
        volumeImageView = findViewById(R.id.volumeImageView);
        closeImageView = findViewById(R.id.closeImageView);
        adLogoImageView = findViewById(R.id.adLogoImageView);
        titleText = findViewById(R.id.titleTextView);
        descriptionText = findViewById(R.id.descriptionTextView);
        // The download presenter is built before the banners, because they render with it.
        downloadPresenter = new DownloadPresenter(this, new DownloadListener(this, adInfo));
        // The keep time is stored in seconds and passed in milliseconds: 5 becomes 5000.
        presenter = new InterstitialPresenter(this, new PresenterCallback(this), adInfo.interstitialAdKeepTime * 1000, adInfo);
        // Only the first video of the list is played.
        renderAdLayout(videos.get(0));
        // Runs after renderAdLayout, because that method sets videoUri.
        configureMediaPlayer();
        // Posted on the surface view, so it runs on the main thread once the view is attached, and
        // no sooner than 200 ms.
        videoSurface.postDelayed(new ActivityRunnable(this), 200L);
        // Show is reported and the ad's view monitor URLs are tracked once for each onCreate that
        // gets this far.
        adListener.onAdShow();
        CallBridge.track(RequestCallHelper.getTracker(), com.tapsdk.tapad.internal.download.MonitorUrlAccess.getViewMonitorUrls(adInfo));
    }

    private void renderAdLayout(Object video) {
        // 12 dp converted to pixels and rounded. At density 2.75, 12 × 2.75 + 0.5 = 33.5, which
        // truncates to 33.
        int radius = (int) (getResources().getDisplayMetrics().density * 12.0F + 0.5F);
        landscapeBannerView.render(this, adInfo, downloadPresenter, null, false);
        // A rounded outline of that radius, with clipping on, so the banner's content follows the
        // corners.
        landscapeBannerView.setOutlineProvider(new OutlineProvider(this, radius));
        landscapeBannerView.setClipToOutline(true);
        rightBannerView.render(this, adInfo, downloadPresenter, false);
        // Rendered up front but GONE, so it takes no space in the layout until it is shown.
        rightBannerView.setVisibility(View.GONE);
        titleText.setText(adInfo.materialInfo.title);
        descriptionText.setText(adInfo.materialInfo.description);
        // A non-empty cached file URI wins over the video's network URL. A null or empty
        // cachedVideoUri falls back to the URL.
        videoUri = adInfo.cachedVideoUri != null && adInfo.cachedVideoUri.length() > 0 ? adInfo.cachedVideoUri : AdObjectAccessor.getUrl(video);
        // With no URI at all the activity finishes, and the return leaves the click listeners
        // unbound.
        if (videoUri == null || videoUri.length() == 0) {
            finish();
            return;
        }
        // The icon is loaded only when the ad has app info that carries an icon image.
        if (adInfo.appInfo != null && adInfo.appInfo.appIconImage != null) {
            Glide.with(this).load(adInfo.appInfo.appIconImage.imageUrl).into((ImageView) findViewById(R.id.iconImageView));
        }
        adLogoImageView.setOnClickListener(new BannerClickListener(this));
        closeImageView.setOnClickListener(new CloseClickListener(this));
        volumeImageView.setOnClickListener(new VolumeToggleListener(this));
        // Shows the icon for the starting volumeState, which is muted at 0.
        updateVolumeUi();
    }

    private void configureMediaPlayer() {
        try {
            // The data source must be set before prepareAsync, as MediaPlayer requires.
            // Preparation then runs in the background and reports to the prepared listener
            // attached here.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, Uri.parse(videoUri));
            videoSurface.getHolder().addCallback(new SurfaceCallback(this));
            mediaPlayer.setOnPreparedListener(new PreparedListener(this, adInfo));
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            videoSurface.setOnClickListener(new ClickListener(this));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            finish();
        }
    }

    private void resumeVideo() {
        // A completed video stays stopped, and so does its countdown.
        if (gotoComplete) {
            return;
        }
        // Starts the player only when it is prepared, allowed and not already playing, so repeated
        // calls never restart it.
        if (isMediaReady && mediaOpened && mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        // The countdown resumes whenever mediaOpened is true, even while the player is still
        // preparing.
        if (mediaOpened) {
            presenter.setAction(new RewardPresenter.ResumeAction());
        }
    }

    private void pauseVideo() {
        // Only a prepared, playing player is paused. The countdown is paused whenever a presenter
        // exists, for example from onPause before preparation has finished.
        if (mediaPlayer != null && isMediaReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (presenter != null) {
            presenter.setAction(new RewardPresenter.PauseAction());
        }
    }

    private void setVolume(float volume) {
        // Both channels get the same volume, where 0 mutes and 1 is full. Calls made after release
        // are ignored.
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void updateVolumeUi() {
        volumeImageView.setImageResource(volumeState == 1 ? R.drawable.tapad_ic_audio_open : R.drawable.tapad_ic_audio_mute);
    }

    private void releasePlayer() {
        // Nulling the field makes later setVolume, resume or surface calls see no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void finish() {
        // isFinishing is checked before super.finish, so the listener hears onAdClose on the first
        // call only; a second call already sees isFinishing as true.
        if (adListener != null && !isFinishing()) {
            adListener.onAdClose();
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the ad only once its countdown has ended, as the close button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter != null && presenter.getRewardState() == InterstitialPresenter.RewardState.END) {
                finish();
            }
            // Back is always consumed, so before the countdown ends it does nothing at all.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is null when onCreate exited early, and the lifecycle work is then skipped.
        if (presenter != null) {
            resumeVideo();
            landscapeBannerView.updateInteractionLayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the countdown and both banners along with the video.
        if (presenter != null) {
            pauseVideo();
            landscapeBannerView.onPause();
            rightBannerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native player; after this, getMediaPlayer yields null.
        releasePlayer();
    }

    /**
     * Each static accessor casts its Object argument to this activity, so any other type throws
     * ClassCastException. findImageView and getImageView both return the cover image view.
     */
    public static ImageView findImageView(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).coverImageView; }
    public static ImageView getImageView(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).coverImageView; }
    public static AdCache.AdEventListener getAdListener(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).adListener; }
    public static DownloadPresenter getDownloadPresenter(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).downloadPresenter; }
    public static InterstitialPresenter getPresenter(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).presenter; }
    public static LandscapeBannerView getLandscapeBanner(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).landscapeBannerView; }
    public static LandscapeBannerView getLandscapeBannerView(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).landscapeBannerView; }
    public static RightBannerView getRightBanner(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).rightBannerView; }
    public static RightBannerView getRightBannerView(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).rightBannerView; }
    public static MediaPlayer getMediaPlayer(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).mediaPlayer; }
    public static VideoSurfaceView getVideoView(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).videoSurface; }
    public static int getVolumeState(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).volumeState; }
    public static boolean isAudioEnabled(Object o) { return ((Stub_Interstitial_Landscape_Activity) o).mediaOpened; }
    /**
     * muteAudio sets the volume to 0 and refreshVolume sets it to 1. Neither one changes
     * volumeState or the icon.
     */
    public static void muteAudio(Object o) { ((Stub_Interstitial_Landscape_Activity) o).setVolume(0.0F); }
    public static void refreshVolume(Object o) { ((Stub_Interstitial_Landscape_Activity) o).setVolume(1.0F); }
    public static void updateVolumeUi(Object o) { ((Stub_Interstitial_Landscape_Activity) o).updateVolumeUi(); }
    public static void pausePlayback(Object o) { ((Stub_Interstitial_Landscape_Activity) o).pauseVideo(); }
    public static void resumePlayback(Object o) { ((Stub_Interstitial_Landscape_Activity) o).resumeVideo(); }
    // A tap on the video: pauses it when it was just closed, plays it again when reopened.
    public static void startPlayback(Object o) { ((Stub_Interstitial_Landscape_Activity) o).pauseVideo(); }
    /**
     * Runs resumeVideo, so the gotoComplete, isMediaReady and mediaOpened checks all apply.
     */
    public static void closeInterstitial(Object o) { ((Stub_Interstitial_Landscape_Activity) o).resumeVideo(); }

    // Prepared: the chosen volume, the surface shown, then the video and the countdown start.
    public static void prepare(Object o) {
        Stub_Interstitial_Landscape_Activity activity = (Stub_Interstitial_Landscape_Activity) o;
        // The volume is applied before playback begins, so a muted state never plays any sound.
        // volumeState 1 gives 1.0, and any other value gives 0.0.
        activity.setVolume(activity.volumeState == 1 ? 1.0F : 0.0F);
        activity.videoSurface.setVisibility(View.VISIBLE);
        // The surface is made visible first. resumeVideo then starts the player only if
        // isMediaReady is already true.
        activity.resumeVideo();
    }

    // A step of the prepared player (PreparedListener): the sound icon shows the state that prepare then gives the
    // player, as the portrait screen binds its texts at this step.
    public static void release(Object o) {
        ((Stub_Interstitial_Landscape_Activity) o).updateVolumeUi();
    }

    /**
     * Receives callbacks from the InterstitialPresenter built in onCreate and keeps the activity
     * they act on.
     */
    static class PresenterCallback implements InterstitialPresenter.Callback {

        final Stub_Interstitial_Landscape_Activity activity;

        PresenterCallback(Stub_Interstitial_Landscape_Activity activity) {
            this.activity = activity;
        }

        // Each step is picked by looking up the current state token; unknown tokens end the sequence.
        @Override
        public void onStart() {
            // activity stays null until a getActivity step has run. A step that runs before that
            // passes null on to the helpers.
            com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
            String token = "\u06e6\u06e2\u06e8";
            for (; ; ) {
                switch (AdViewHelper.lookupState(token)) {
                    case 1746814:
                        ReflectAccessor.notifyClosed(activity);
                        token = "\u06e0\u06e3";
                        break;
                    case 1751621:
                        activity = getActivity(this);
                        token = "\u06e1\u06e8";
                        break;
                    case 1749853:
                        activity = getActivity(this);
                        token = "\u06df\u06e3\u06e2";
                        break;
                    case 1753516:
                        activity = getActivity(this);
                        token = "\u06e6\u06e8\u06e6";
                        break;
                    case 1753700:
                        invokeActivitySecond(activity);
                        token = "\u06e4\u06e3\u06e4";
                        break;
                    case 56359:
                        invokeActivityFirst(activity);
                        token = "\u06e2\u06e8\u06e3";
                        break;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onStart(long j) {
            // Goes straight to the resume helper with the activity this callback holds.
            invokeActivitySecond(getActivity(this));
        }

        @Override
        public void onStop() {
            // The same token-driven loop as onStart: AdViewHelper.lookupState maps each token to a
            // step, and the loop ends at the first token that has no case.
            Stub_Interstitial_Landscape_Activity activity = null;
            String key = "\u06e8\u06e4\u06e3";
            for (; ; ) {
                switch (AdViewHelper.lookupState(key)) {
                    case 1746849:
                        invokeActivitySecond(activity);
                        key = "\u06e3\u06e8";
                        break;
                    case 1747805:
                        activity = getActivity(this);
                        key = "\u06e1\u06e3\u06e7";
                        break;
                    case 1748739:
                        invokeActivityFirst(activity);
                        key = "\u06e0\u06e4\u06e1";
                        break;
                    case 1748741:
                        ReflectAccessor.notifyClosed(activity);
                        key = "\u06e0\u06e0";
                        break;
                    case 1755495:
                        activity = getActivity(this);
                        key = "\u06df\u06e4\u06e6";
                        break;
                    case 56421:
                        activity = getActivity(this);
                        key = "\u06e1\u06e3\u06e5";
                        break;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onStop(long j) {
            // In this loop an unknown token does not end it: the default step fetches the activity
            // and moves on. Only the 1752462 case returns.
            Stub_Interstitial_Landscape_Activity activity = null;
            String key = "\u06e3\u06e7\u06df";
            for (; ; ) {
                switch (AdViewHelper.lookupState(key)) {
                    case 1750779:
                        activity = getActivity(this);
                        key = "\u06e6\u06e2\u06e0";
                        break;
                    case 1752462:
                        return;
                    case 1753419:
                        invokeActivityFirst(activity);
                        key = "\u06e1\u06df\u06e8";
                        break;
                    case 1753508:
                        invokeActivitySecond(activity);
                        key = "\u06e8\u06e3\u06e6";
                        break;
                    case 1753547:
                        ReflectAccessor.notifyClosed(activity);
                        key = "\u06e5\u06df\u06e8";
                        break;
                    case 1755467:
                        activity = getActivity(this);
                        key = "\u06e6\u06df\u06e4";
                        break;
                    default:
                        activity = getActivity(this);
                        key = "\u06e6\u06e3\u06e8";
                        break;
                }
            }
        }

        /**
         * Errors are ignored, and nothing is paused or closed.
         */
        @Override
        public void onError(int i, String str) {

        }

        // Runs only when the guard value is positive.
        public static void invokeActivityFirst(java.lang.Object target) {
            int flags = com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher.getFlag();
            if (flags > 0) {
                Stub_Interstitial_Landscape_Activity.pausePlayback((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
        }

        // Runs only when the guard value is not positive.
        public static void invokeActivitySecond(java.lang.Object target) {
            int count = ApiCallHelper.getCode();
            if (count <= 0) {
                Stub_Interstitial_Landscape_Activity.resumePlayback((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
        }

        // Yields null unless the guard value is positive.
        public static Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
            com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
            int index = ObjectBridge.getIndex();
            if (index > 0) {
                activity = ((PresenterCallback) target).activity;
            }
            return activity;
        }

    }

    /**
     * Attaches the activity's player to the video surface once the surface exists; size changes
     * and destruction are left alone.
     */
    static class SurfaceCallback implements SurfaceHolder.Callback {

        final Stub_Interstitial_Landscape_Activity activity;

        SurfaceCallback(Stub_Interstitial_Landscape_Activity activity) {
            this.activity = activity;
        }

        /**
         * The log messages are decoded from ranges of this table, each with its own key.
         */
        private static final short[] shortTable = new short[]{2100, 2098, 2101, 2081, 2086, 2084, 2082, 2052, 2101, 2082, 2086, 2099, 2082, 2083, 3143, 3137, 3142, 3154, 3157, 3159,3153,3191,3142,3153,3157,3136,3153,3152,3092,3165,3162,3162,3153,3142};


        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // Logs a decoded message, then gives the player the surface only if a player exists. A
            // MediaPlayer cannot draw before its surface has been created.
            Logger.write(TapAdCallBridge.copyRange(getShortTable(),0,14,2119));
           MediaPlayer mediaPlayer = getPlayer(getActivity(this));
            if (mediaPlayer != null) {
                TapAdBridge.setDisplay(getPlayer(getActivity(this)), surfaceHolder);
                // Both branches return. When the player is not playing, one more decoded line is
                // logged.
                if (!CallHelper.isPlaying(getPlayer(getActivity(this)))) {
                    Logger.write(com.tapsdk.tapad.internal.request.bridge2.ApiCallHelper.copyRange(getShortTable(),14,20,3124));
                    return;
                }
                return;
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        }

        // Yields null unless the guard value is positive.
        public static android.media.MediaPlayer getPlayer(java.lang.Object target) {
            android.media.MediaPlayer player = null;
            int level = SafeInvoker.getLevel();
            if (level > 0) {
                player = Stub_Interstitial_Landscape_Activity.getMediaPlayer((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
            return player;
        }

        // Yields null unless the guard value is positive.
        public static short[] getShortTable() {
            short[] sArr = null;
            int r = ExperimentUtils.getSeed();
            if (r > 0) {
                sArr = SurfaceCallback.shortTable;
            }
            return sArr;
        }

        // Yields null unless the guard value is positive.
        public static com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
            com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
            int x = ViewHelper.getDepth();
            if (x > 0) {
                activity = ((SurfaceCallback) target).activity;
            }
            return activity;
        }
    }

    /**
     * Flips volumeState between 0 and 1 on each tap, sets the player's volume to match, then
     * redraws the icon.
     */
    static class VolumeToggleListener implements View.OnClickListener {

        final Stub_Interstitial_Landscape_Activity activity;

        VolumeToggleListener(Stub_Interstitial_Landscape_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // From 0 the state becomes 1 and the player goes to full volume. From any other value
            // it becomes 0 and the player is muted, so taps from the start give 1, 0, 1.
            if (readVolumeState(getActivity(this))  == 0) {
                setVolumeState(getActivity(this),1);
                adjustVolume(getActivity(this));
            } else {
                  setVolumeState(getActivity(this),0);
                  muteVolume(getActivity(this));
            }
            // The icon is redrawn after the state has changed, so it shows the new state.
            applyVolume(getActivity(this));

        }

        // Runs only when the guard value is negative.
        public static void applyVolume(java.lang.Object target) {
            int oid = TapAdInvoker.getState();
            if (oid < 0) {
                Stub_Interstitial_Landscape_Activity.updateVolumeUi((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
        }

        // Stores the state only when the guard value is negative; otherwise yields 0.
        public static int setVolumeState(java.lang.Object target, int i) {
            int msg = TapAdBridge.getCount();
            if (msg < 0) {
                return ((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target).volumeState = i;
            }
            return 0;
        }

        // Runs only when the guard value is positive.
        public static void muteVolume(java.lang.Object target) {
            int line = com.tapsdk.tapad.internal.request.bridge2.ApiCallHelper.getLimit();
            if (line > 0) {
                Stub_Interstitial_Landscape_Activity.muteAudio((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
        }

        // Reads the state only when the guard value is not negative; otherwise yields 0.
        public static int readVolumeState(java.lang.Object target) {
            int x = AnimationHelper.getDelay();
            if (x >= 0) {
                return Stub_Interstitial_Landscape_Activity.getVolumeState((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
            return 0;
        }

        // Yields null when the guard value is negative.
        public static com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity getActivity(java.lang.Object target) {
            com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity activity = null;
            int pid = GuardedInvoker.getOffset();
            if (pid >= 0) {
                activity = ((VolumeToggleListener) target).activity;
            }
            return activity;
        }

        // Runs only when the guard value is negative.
        public static void adjustVolume(java.lang.Object target) {
            int id = CallHelper.getStep();
            if (id < 0) {
                Stub_Interstitial_Landscape_Activity.refreshVolume((com.tapsdk.tapad.stub.activity.Stub_Interstitial_Landscape_Activity) target);
            }
        }
    }
}
