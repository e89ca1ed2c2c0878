/*
 * Shows a landscape banner ad and drives its interaction button from the state of a download
 * presenter, with an optional shake-to-interact sensor and click and view tracking. The
 * constructors inflate the layout; render then binds an AdInfo, wires every click listener and
 * picks one of two modes. With no presenter passed, the view is standalone: it builds its own
 * presenter, shows a close button, reports its view impression on attach and forwards show, click
 * and close callbacks. With a presenter passed, the view is embedded: the close button is hidden
 * and no host callbacks fire. updateInteractionLayout is the shared refresh step that render,
 * attach and clicks call to redraw the button and start or stop the sensor. The static
 * Object-typed helpers read and call the private members for the nested listeners and outside
 * callers.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.feature.api.TrackerCalls;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.CancelEvent;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.AnimationTexts;
import com.tapsdk.tapad.internal.animation.CenteredImageSpan;
import com.tapsdk.tapad.internal.animation.RotationSensorListener;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.display.DisplayHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointTexts;
import com.tapsdk.tapad.internal.download.misc.install.util.ApkFiles;
import com.tapsdk.tapad.internal.download.misc.install.util.AppInstallUtils;
import com.tapsdk.tapad.internal.download.misc.io.FileChecks;
import com.tapsdk.tapad.internal.download.misc.log.DebugLog;
import com.tapsdk.tapad.internal.interaction.base.InteractionTexts;
import com.tapsdk.tapad.internal.logging.LogTexts;
import com.tapsdk.tapad.internal.logging.ScreenUtils;
import com.tapsdk.tapad.internal.track.TrackUtils;
import com.tapsdk.tapad.internal.track.core.TrackTexts;
import com.tapsdk.tapad.internal.track.core.TrackerProvider;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.text.DecimalFormat;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.interaction.util.TapAdActionKt;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
/**
 * Every constructor inflates the layout at once, so the child view fields are set before any other
 * method runs; ad data arrives only with render.
 */
public class LandscapeBannerView extends RelativeLayout {

    /**
     * Floor for the progress bar while a download runs, so a download that has just started still
     * shows a sliver: a reported progress of 3 is drawn as 10, while 45 stays 45.
     */
    public static final int MIN_PROGRESS = 10;

    // encoded text data, decoded at runtime
    private static final short[] encodedStrings = {1241, 1242, 1237, 1237, 1246, 1225, 1179, 1236, 1237, 1279, 1246, 1231, 1242, 1240, 1235, 1246, 1247, 1277, 1225, 1236, 1238, 1260, 1234, 1237, 1247, 1236, 1228, 995, 974, 961, 971, 988, 972, 974, 991, 970, 1005, 974, 961, 961, 970, 989, 1017, 966, 970, 984, 911, 25084, 23727, 23725, 23959, 1169, 1180, 1154, 1345};
    /**
     * Set by render; updateInteractionLayout and onInteractionButtonClick read it without a null
     * check, so render must run before either of them.
     */
    private AdInfo adInfo;
    private ProgressBar landscapeDownloadProgressBar;
    private FrameLayout landscapeDownloadFrameLayout;
    private RelativeLayout landscapeAdsMasterRelativeLayout;
    private TextView landscapeDescribeTextView;
    private TextView landscapeInteractionTextView;
    private TextView landscapeRealScoreTextView;
    private ImageView landscapeBannerAdLogoImageView;
    private TextView landscapeBannerAdLogoTextView;
    private TextView landscapePrivacyTextView;
    private TextView landscapePrivacyVersionTextView;
    private TextView landscapeSupplierTextView;
    private TextView landscapePermissionTextView;
    private ImageView landscapeCloseBannerImageView;
    LinearLayout landscapeBannerAdLogoLinearLayout;
    HotZoneFrameLayout landscapeBannerAdHotZoneFrameLayout;
    /**
     * Either built by initPresenter in standalone mode or handed in through render. The button
     * refresh, the click path and onDetachedFromWindow call it without a null check;
     * DownloadClickListener is the one caller that checks for null.
     */
    DownloadPresenter downloadPresenter;
    /**
     * May be null; each site that calls it checks for null and for standalone mode first.
     */
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    /**
     * Created once by the first render that allows shake; the angle from the interaction info is
     * applied only at that moment.
     */
    private RotationSensorListener shakeDetector;
    /**
     * Registered with the detector whenever the shake icon is shown and this view is visible, and
     * unregistered on pause, on detach, or when the icon is not shown.
     */
    private SensorAnimation shakeController;
    private RelativeLayout landscapeScoreRelativeLayout;
    /**
     * True when render got no presenter: the view then owns its presenter, shows the close button,
     * reports impressions on attach and forwards host callbacks. False when embedded with a
     * presenter it was given.
     */
    private boolean useAlone;
    /**
     * The caller's shake request from the latest render; updateInteractionLayout still checks the
     * ad's own gate before showing the icon.
     */
    boolean shakeEnable = false;
    private TagView tagView;
    /**
     * Rebuilt on each render that allows shake: the green copy goes with the open-app state and
     * the white copy with the download and install states. mutate() gives each copy its own state,
     * so tinting one does not recolor the other.
     */
    private Drawable greenShakeDrawable;
    private Drawable whiteShakeDrawable;

    public LandscapeBannerView(Context context) {
        super(context);
        callInitView(this);
    }

    public LandscapeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callInitView(this);
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        callInitView(this);
    }

    public LandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        callInitView(this);
    }

    /**
     * Used only in standalone mode, from render when no presenter is passed; the presenter reports
     * back through a listener bound to this view.
     */
    private void initPresenter() {
        Context context = getContext();
        DownloadListener downloadListener = new DownloadListener(this);
        DownloadPresenter presenter = new DownloadPresenter(context, downloadListener);
        downloadPresenter = presenter;
    }

    /**
     * Inflates with this view as root, so the layout's children attach directly under this
     * RelativeLayout and the returned view is this view itself. A missing id would leave its field
     * null until first use.
     */
    private void initView() {
        View inflate = View.inflate(getContext(), R.layout.landscape_banner_view, this);
        landscapeInteractionTextView = (TextView) inflate.findViewById(R.id.landscape_interaction_text_view);
        landscapeDownloadProgressBar = (ProgressBar) inflate.findViewById(R.id.landscape_download_progress_bar);
        landscapeDownloadFrameLayout = (FrameLayout) inflate.findViewById(R.id.landscape_download_frame_layout);
        landscapeScoreRelativeLayout = (RelativeLayout) inflate.findViewById(R.id.landscape_score_relative_layout);
        landscapeRealScoreTextView = (TextView) inflate.findViewById(R.id.landscape_real_score_text_view);
        landscapeCloseBannerImageView = (ImageView) inflate.findViewById(R.id.landscape_close_banner_image_view);
        landscapeDescribeTextView = (TextView) inflate.findViewById(R.id.landscape_describe_text_view);
        landscapePrivacyTextView = (TextView) inflate.findViewById(R.id.landscape_privacy_text_view);
        landscapePermissionTextView = (TextView) inflate.findViewById(R.id.landscape_permission_text_view);
        landscapePrivacyVersionTextView = (TextView) inflate.findViewById(R.id.landscape_privacy_version_text_view);
        landscapeSupplierTextView = (TextView) inflate.findViewById(R.id.landscape_supplier_text_view);
        landscapeBannerAdLogoTextView = (TextView) inflate.findViewById(R.id.landscape_banner_ad_logo_text_view);
        landscapeBannerAdLogoImageView = (ImageView) inflate.findViewById(R.id.landscape_banner_ad_logo_image_view);
        landscapeAdsMasterRelativeLayout = (RelativeLayout) inflate.findViewById(R.id.landscape_ads_master_relative_layout);
        landscapeBannerAdLogoLinearLayout = (LinearLayout) inflate.findViewById(R.id.landscape_banner_ad_logo_linear_layout);
        tagView = (TagView) inflate.findViewById(R.id.landscape_tag_view);
        landscapeBannerAdHotZoneFrameLayout = (HotZoneFrameLayout) inflate.findViewById(R.id.landscape_banner_ad_hot_zone_frame_layout);
    }

    private void providePresenter(DownloadPresenter presenter) {
        this.downloadPresenter = presenter;
    }

    /**
     * Detaches the banner from whatever ViewGroup holds it, and does nothing when there is no
     * parent. Removing an attached view triggers onDetachedFromWindow, which stops the sensor and
     * cancels the presenter's work.
     */
    private void tryToRemoveSelf() {
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The static helpers below take Object and cast it to this class, so any other type throws
     * ClassCastException; they read or call private members directly.
     */
    public static DownloadPresenter getDownloadPresenter(Object object) {
        return ((LandscapeBannerView) object).downloadPresenter;
    }

    public static RelativeLayout getLandscapeAdsMasterRelativeLayout(Object object) {
        return ((LandscapeBannerView) object).landscapeAdsMasterRelativeLayout;
    }

    public static TextView getLandscapeInteractionTextView(Object object) {
        return ((LandscapeBannerView) object).landscapeInteractionTextView;
    }

    public static TagView getTagView(Object object) {
        return ((LandscapeBannerView) object).tagView;
    }

    public static HotZoneFrameLayout getLandscapeBannerAdHotZoneFrameLayout(Object object) {
        return ((LandscapeBannerView) object).landscapeBannerAdHotZoneFrameLayout;
    }

    public static TextView getLandscapeDescribeTextView(Object object) {
        return ((LandscapeBannerView) object).landscapeDescribeTextView;
    }

    public static TextView getLandscapePrivacyVersionTextView(Object object) {
        return ((LandscapeBannerView) object).landscapePrivacyVersionTextView;
    }

    public static boolean isUseAlone(Object object) {
        return ((LandscapeBannerView) object).useAlone;
    }

    public static TextView getLandscapePrivacyTextView(Object object) {
        return ((LandscapeBannerView) object).landscapePrivacyTextView;
    }

    public static void callInitView(Object object) {
        ((LandscapeBannerView) object).initView();
    }

    public static ImageView getLandscapeBannerAdLogoImageView(Object object) {
        return ((LandscapeBannerView) object).landscapeBannerAdLogoImageView;
    }

    /**
     * Starts a Glide request for a String URL; loadInto completes it by targeting an ImageView.
     */
    public static RequestBuilder loadImage(Object manager, Object url) {
        return ((RequestManager) manager).load((String) url);
    }

    public static short[] getEncodedStrings() {
        return encodedStrings;
    }

    public static TextView getLandscapeSupplierTextView(Object object) {
        return ((LandscapeBannerView) object).landscapeSupplierTextView;
    }

    public static SensorAnimation getShakeController(Object object) {
        return ((LandscapeBannerView) object).shakeController;
    }

    public static void callInitPresenter(Object object) {
        ((LandscapeBannerView) object).initPresenter();
    }

    public static AdInfo getAdInfo(Object object) {
        return ((LandscapeBannerView) object).adInfo;
    }

    public static void callTryToRemoveSelf(Object object) {
        ((LandscapeBannerView) object).tryToRemoveSelf();
    }

    public static Drawable getWhiteShakeDrawable(Object object) {
        return ((LandscapeBannerView) object).whiteShakeDrawable;
    }

    public static RelativeLayout getLandscapeScoreRelativeLayout(Object object) {
        return ((LandscapeBannerView) object).landscapeScoreRelativeLayout;
    }

    public static Drawable getGreenShakeDrawable(Object object) {
        return ((LandscapeBannerView) object).greenShakeDrawable;
    }

    public static RotationSensorListener getShakeDetector(Object object) {
        return ((LandscapeBannerView) object).shakeDetector;
    }

    public static FrameLayout getLandscapeDownloadFrameLayout(Object object) {
        return ((LandscapeBannerView) object).landscapeDownloadFrameLayout;
    }

    public static boolean isShakeEnable(Object object) {
        return ((LandscapeBannerView) object).shakeEnable;
    }

    public static TapBannerAd.BannerInteractionListener getBannerInteractionListener(Object object) {
        return ((LandscapeBannerView) object).bannerInteractionListener;
    }

    /**
     * Glide.with on an Activity ties the request to that activity's lifecycle, so loads stop when
     * it is destroyed.
     */
    public static RequestManager getGlideManager(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static LinearLayout getLandscapeBannerAdLogoLinearLayout(Object object) {
        return ((LandscapeBannerView) object).landscapeBannerAdLogoLinearLayout;
    }

    public static ImageView getLandscapeCloseBannerImageView(Object object) {
        return ((LandscapeBannerView) object).landscapeCloseBannerImageView;
    }

    public static TextView getLandscapePermissionTextView(Object object) {
        return ((LandscapeBannerView) object).landscapePermissionTextView;
    }

    public static void callProvidePresenter(Object object, Object presenter) {
        ((LandscapeBannerView) object).providePresenter((DownloadPresenter) presenter);
    }

    public static TextView getLandscapeBannerAdLogoTextView(Object object) {
        return ((LandscapeBannerView) object).landscapeBannerAdLogoTextView;
    }

    public static TextView getLandscapeRealScoreTextView(Object object) {
        return ((LandscapeBannerView) object).landscapeRealScoreTextView;
    }

    public static ProgressBar getLandscapeDownloadProgressBar(Object object) {
        return ((LandscapeBannerView) object).landscapeDownloadProgressBar;
    }

    public static ViewTarget loadInto(Object builder, Object imageView) {
        return ((RequestBuilder) builder).into((ImageView) imageView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes the button only when render has already set up shake, so the sensor is
        // registered again after an earlier detach or pause.
        if (getAdInfo(this) != null && getShakeController(this) != null) {
            updateInteractionLayout();
        }
        // Only a standalone banner reports its view URLs and onBannerShow here. This runs on every
        // attach, so removing and re-adding the same view reports again.
        if (isUseAlone(this)) {
            TrackerCalls.report(TrackerProvider.getTracker(), getAdInfo(this).viewMonitorUrls);
            TapBannerAd.BannerInteractionListener bannerInteractionListener = getBannerInteractionListener(this);
            if (bannerInteractionListener != null) {
                bannerInteractionListener.onBannerShow();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        String decoded = AnimationTexts.decode(getEncodedStrings(), 0, 27, 1211);
        DebugLog.log(decoded);
        super.onDetachedFromWindow();
        // Stops sensor callbacks once the view has left the window.
        SensorAnimation shakeController = getShakeController(this);
        if (shakeController != null) {
            shakeController.unregister();
        }
        // Sends a cancel action on every detach, including to a presenter passed in embedded mode.
        // It needs render to have set a presenter first.
        DownloadPresenter downloadPresenter = getDownloadPresenter(this);
        CancelEvent cancelEvent = new CancelEvent();
        downloadPresenter.processAction(cancelEvent);
    }

    /**
     * Reports the click by default; the three-argument form lets a caller skip the click report.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition) {
        onInteractionButtonClick(activity, clickPosition, true);
    }

    /**
     * When reportClick is set, the click URLs are reported tagged with clickPosition before any
     * action is taken, so a click that is later ignored while downloading is still counted.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition, boolean reportClick) {
        if (reportClick) {
            TrackerCalls.report(TrackerProvider.getTracker(),
                    TrackUtils.withClickPosition(getAdInfo(this).clickMonitorUrls, clickPosition));
        }
        AdInfo info = getAdInfo(this);
        InteractionInfo interactionInfo = info.btnInteractionInfo;
        int interactionType = interactionInfo.interactionType;
        // Interaction types other than 1 open the interaction and return before the click callback
        // at the end, so no onBannerClick fires for them.
        if (interactionType != 1) {
            TrackUtils.openInteraction(activity, interactionInfo);
            return;
        }
        // Type 1 follows the app itself: an installed package is launched, and a failed launch is
        // only logged before the click callback still runs.
        boolean installed = AppInstallUtils.isInstalled(activity, info.appInfo.packageName);
        if (installed) {
            boolean launched = TrackUtils.launchApp(activity, getAdInfo(this).appInfo.packageName);
            if (!launched) {
                DebugLog.log(TrackTexts.decode(getEncodedStrings(), 27, 24, 943));
            }
        } else {
            // An app that is not installed is handled by presenter state: DEFAULT or ERROR starts
            // a download, DOWNLOADING ignores the click, and any other state installs or restarts.
            DownloadPresenter.DownloadState state = getDownloadPresenter(this).getDownloadState();
            DownloadPresenter presenter;
            Action action;
            // The button is refreshed before the start action is sent, so it still shows the
            // pre-start state; in standalone mode the host also hears about the download click.
            if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                updateInteractionLayout();
                presenter = getDownloadPresenter(this);
                action = new DownloadPresenter.StartDownloadAction(getAdInfo(this));
                if (getBannerInteractionListener(this) != null && isUseAlone(this)) {
                    TapAdCallHelper.notifyDownloadClick(getBannerInteractionListener(this));
                }
            } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                // A click during a download is dropped entirely, and no click callback fires.
                return;
            } else if (FileChecks.exists(ApkFiles.getApkFile(getContext(), getAdInfo(this)))) {
                presenter = getDownloadPresenter(this);
                action = new DownloadPresenter.InstallAction(getAdInfo(this));
            } else {
                presenter = getDownloadPresenter(this);
                action = new DownloadPresenter.RestartDownloadAction(getAdInfo(this));
            }
            presenter.processAction(action);
        }
        // Reached by the launch and download paths; only standalone banners forward onBannerClick.
        TapBannerAd.BannerInteractionListener bannerInteractionListener = getBannerInteractionListener(this);
        if (bannerInteractionListener != null) {
            if (isUseAlone(this)) {
                bannerInteractionListener.onBannerClick();
            }
        }
    }

    /**
     * Stops sensor updates while the host is paused. Nothing here registers them again; the next
     * updateInteractionLayout call, from render or a reattach, does that if the icon is still
     * shown and the view is visible.
     */
    public void onPause() {
        SensorAnimation shakeController = getShakeController(this);
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    /**
     * Binds adInfo to the views. Shake is active only when both the caller's flag and
     * BannerGate.isShakeEnabled(adInfo.btnInteractionInfo) are true. The controller and detector are created once
     * and reused on later renders. The two 20dp icons are rebuilt each time, one tinted green and
     * one white.
     */
    public void render(final Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter,
            TapBannerAd.BannerInteractionListener bannerInteractionListener, boolean shakeEnable) {
        int hotZoneVisibility = VISIBLE;
        this.shakeEnable = shakeEnable;
        this.adInfo = adInfo;
        // The ad's shake gate is checked only when the caller asked for shake. If either one says
        // no, the controller, detector and drawables stay as an earlier render left them, and
        // updateInteractionLayout then unregisters the controller.
        if (shakeEnable) {
            boolean isEnabled = BannerGate.isShakeEnabled(adInfo.btnInteractionInfo);
            if (isEnabled) {
                SensorAnimation shakeController = getShakeController(this);
                if (shakeController == null) {
                    // The controller is tied to the activity of the first render that made it;
                    // later renders with another activity keep that first one.
                    this.shakeController = new SensorAnimation(activity, new ShakeListener(this, activity));
                }
                RotationSensorListener shakeDetector = getShakeDetector(this);
                if (shakeDetector == null) {
                    this.shakeDetector = new RotationSensorListener();
                    // The threshold applies only if it is positive and only when the detector is
                    // first created; zero or less keeps whatever the detector starts with, and
                    // later renders never change it.
                    float threshold = adInfo.btnInteractionInfo.extractShakeAngle();
                    if (threshold > 0.0F) {
                        getShakeDetector(this).setMaxAngle(threshold);
                    }
                }
                greenShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
                // Both icons are 20dp squares, which is 40x40 px at density 2.
                greenShakeDrawable.setBounds(0, 0, DisplayHelper.dpToPx(getContext(), 20.0F),
                        DisplayHelper.dpToPx(getContext(), 20.0F));
                getGreenShakeDrawable(this).setTint(getResources().getColor(R.color.interaction_green));
                whiteShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
                whiteShakeDrawable.setBounds(0, 0, DisplayHelper.dpToPx(getContext(), 20.0F),
                        DisplayHelper.dpToPx(getContext(), 20.0F));
                getWhiteShakeDrawable(this).setTint(getResources().getColor(android.R.color.white));
            }
        }
        // With no presenter the view turns standalone: it builds its own presenter and shows close
        // (0 is VISIBLE). Embedded mode takes the presenter it was given and hides close (8 is
        // GONE).
        if (downloadPresenter == null) {
            callInitPresenter(this);
            this.useAlone = true;
            getLandscapeCloseBannerImageView(this).setVisibility(0);
            // position of the close button decides on which side logo and close button are placed
            int closePosition = adInfo.closeButtonInfo.closeType;
            // A non-zero closeType pins the logo to the right/end and the close button to the
            // left/start; zero does the opposite. Rules 11/21 and 9/20 are ALIGN_PARENT_RIGHT/END
            // and ALIGN_PARENT_LEFT/START, and -1 is RelativeLayout.TRUE.
            if (closePosition != 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLandscapeBannerAdLogoLinearLayout(this).getLayoutParams();
                layoutParams.addRule(11, -1);
                layoutParams.addRule(21, -1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) getLandscapeCloseBannerImageView(this).getLayoutParams();
                layoutParams2.addRule(9, -1);
                layoutParams2.addRule(20, -1);
            } else {
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) getLandscapeBannerAdLogoLinearLayout(this).getLayoutParams();
                layoutParams3.addRule(9, -1);
                layoutParams3.addRule(20, -1);
                RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) getLandscapeCloseBannerImageView(this).getLayoutParams();
                layoutParams4.addRule(11, -1);
                layoutParams4.addRule(21, -1);
            }
            // The layout params were changed in place, so a new layout pass is requested for them
            // to take effect.
            getLandscapeBannerAdLogoLinearLayout(this).requestLayout();
            getLandscapeCloseBannerImageView(this).requestLayout();
        } else {
            useAlone = false;
            callProvidePresenter(this, downloadPresenter);
            getLandscapeCloseBannerImageView(this).setVisibility(8);
        }
        this.bannerInteractionListener = bannerInteractionListener;

        ((TextView) findViewById(R.id.landscape_title_text_view)).setText(adInfo.materialInfo.title);
        ((TextView) findViewById(R.id.landscape_description_text_view)).setText(adInfo.materialInfo.description);
        ImageView imageView = (ImageView) findViewById(R.id.landscape_icon_image_view);
        // The app icon is loaded through a Glide manager bound to the activity.
        loadInto(loadImage(getGlideManager(activity), adInfo.appInfo.appIconImage.imageUrl), imageView);

        // Tapping the card body reports and launches the ad interaction through AdClickListener.
        getLandscapeAdsMasterRelativeLayout(this).setOnClickListener(new AdClickListener(this, adInfo, activity));
        // The tag row width is 320dp minus twice 32dp, that is 256dp, which is 512 px at density
        // 2.
        getTagView(this).addTags(adInfo.highlightTags, 10, 19,
                ScreenUtils.dp2px(getContext(), 320.0F) - ScreenUtils.dp2px(getContext(), 32.0F) * 2);
        // Runs only after the presenter, listener and shake state above are set, since it reads
        // all of them.
        updateInteractionLayout();
        getLandscapeDownloadFrameLayout(this).setOnClickListener(new DownloadClickListener(this));
        getLandscapeInteractionTextView(this).setOnClickListener(new InteractionClickListener(this, activity));

        RelativeLayout scoreLayout = getLandscapeScoreRelativeLayout(this);
        // The score row appears only for a positive score; zero or a negative score hides it.
        int scoreVisibility = adInfo.appInfo.tapScore > 0.0F ? 0 : 8;
        scoreLayout.setVisibility(scoreVisibility);
        if (adInfo.appInfo.tapScore > 0.0F) {
            try {
                // The number pattern comes from the shared table; if formatting throws, the
                // exception is swallowed.
                String scoreText = new DecimalFormat(BreakpointTexts.decode(getEncodedStrings(), 51, 3, 1202))
                        .format(adInfo.appInfo.tapScore);
                getLandscapeRealScoreTextView(this).setText(scoreText);
            } catch (Exception e) {
                // the score text stays unchanged if it cannot be formatted
            }
        }

        // The close button gets a listener in both modes, though it is hidden in embedded mode.
        getLandscapeCloseBannerImageView(this).setOnClickListener(new CloseClickListener(this));

        TextView describeTextView = getLandscapeDescribeTextView(this);
        // Each info link is shown only when its field is non-empty, and TextUtils.isEmpty counts
        // null as empty; the listener is set either way.
        describeTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appDescUrl) ? 8 : 0);
        getLandscapeDescribeTextView(this).setOnClickListener(new AppLaunchClickListener(this, activity, adInfo));

        TextView privacyTextView = getLandscapePrivacyTextView(this);
        privacyTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPrivacyPolicy) ? 8 : 0);
        getLandscapePrivacyTextView(this).setOnClickListener(new AppInstallClickListener(this, activity, adInfo));

        TextView permissionTextView = getLandscapePermissionTextView(this);
        permissionTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPermissionsLink) ? 8 : 0);
        getLandscapePermissionTextView(this).setOnClickListener(new PermissionClickListener(this, activity, adInfo));

        String versionName = adInfo.appInfo.appVersion;
        // The same fallback text serves the version label when appVersion is null or empty, and
        // the supplier label when appDeveloper is.
        String fallbackText = InteractionTexts.emptyText();
        if (versionName != null && versionName.length() > 0) {
            String versionText = String.format(getResources().getString(R.string.version_format),
                    new Object[]{adInfo.appInfo.appVersion});
            getLandscapePrivacyVersionTextView(this).setText(versionText);
        } else {
            getLandscapePrivacyVersionTextView(this).setText(fallbackText);
        }

        String developer = adInfo.appInfo.appDeveloper;
        String supplierText = fallbackText;
        if (developer != null && developer.length() > 0) {
            supplierText = adInfo.appInfo.appDeveloper;
        }
        getLandscapeSupplierTextView(this).setText(supplierText);

        ImageView logoImageView = getLandscapeBannerAdLogoImageView(this);
        // A logoStatus of 1 shows the logo image; any other value hides it.
        logoImageView.setVisibility(adInfo.logoInfo.logoStatus == 1 ? 0 : 8);
        String logoText = getResources().getString(R.string.ad_logo_text);
        String logoTitle = adInfo.logoInfo.logoTitle;
        // A custom title replaces the default text only at 1 to 4 characters: "AD" is used, while
        // a 5-character title falls back to the resource text.
        if (logoTitle != null && logoTitle.length() > 0 && adInfo.logoInfo.logoTitle.length() < 5) {
            logoText = adInfo.logoInfo.logoTitle;
        }
        getLandscapeBannerAdLogoTextView(this).setText(logoText);

        boolean hotZoneEnable = com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(adInfo.btnInteractionInfo);
        HotZoneFrameLayout hotZoneFrameLayout = getLandscapeBannerAdHotZoneFrameLayout(this);
        // When the hot zone is disabled it is set to GONE, and any listener from an earlier render
        // stays on the hidden view.
        if (!hotZoneEnable) {
            hotZoneVisibility = GONE;
        }
        hotZoneFrameLayout.setVisibility(hotZoneVisibility);
        if (hotZoneEnable) {
            getLandscapeBannerAdHotZoneFrameLayout(this).setOnClickListener(new ClickListener(this, activity));
        }
    }

    /**
     * Redraws the interaction button for the current ad and download state, then starts or stops
     * the shake sensor to match. It reads adInfo, and on the type 1 path the presenter, without
     * null checks, so it must follow render.
     */
    public void updateInteractionLayout() {
        Drawable shakeDrawable = getWhiteShakeDrawable(this);
        AdInfo info = getAdInfo(this);
        int interactionType = info.btnInteractionInfo.interactionType;
        // false while the download progress is shown
        boolean showShake;
        // Type 1 follows the app's install and download state; other types just show btnName or
        // the default open text.
        if (interactionType == 1) {
            DownloadPresenter.DownloadState state = getDownloadPresenter(this).getDownloadState();
            // Installed wins over every state except DOWNLOADING: with the state at DEFAULT, an
            // installed package still shows the green Open style.
            if (state != DownloadPresenter.DownloadState.DOWNLOADING
                    && AppInstallUtils.isInstalled(getContext(), getAdInfo(this).appInfo.packageName)) {
                getLandscapeInteractionTextView(this).setText(R.string.interaction_open);
                getLandscapeInteractionTextView(this).setBackgroundResource(R.drawable.interaction_open_background);
                getLandscapeInteractionTextView(this).setTextColor(getResources().getColor(R.color.interaction_green));
                getLandscapeDownloadFrameLayout(this).setVisibility(8);
                // The green icon matches the green text of the Open style.
                shakeDrawable = getGreenShakeDrawable(this);
                showShake = true;
            } else {
                getLandscapeInteractionTextView(this).setBackgroundResource(R.drawable.interaction_download_background);
                getLandscapeInteractionTextView(this).setTextColor(getResources().getColor(android.R.color.white));
                shakeDrawable = getWhiteShakeDrawable(this);
                int progress = getDownloadPresenter(this).getDownloadProgress();
                if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                    AppInfo appInfo = getAdInfo(this).appInfo;
                    long fileSize = appInfo.apkSize;
                    // The size label needs both a positive apkSize and an appSize that
                    // DisplayHelper.hasValue accepts; otherwise the plain download label is used.
                    if (fileSize > 0L && DisplayHelper.hasValue(appInfo.appSize)) {
                        getLandscapeInteractionTextView(this).setText(String.format(
                                getContext().getString(R.string.interaction_download_with_size),
                                new Object[]{getAdInfo(this).appInfo.appSize}));
                    } else {
                        getLandscapeInteractionTextView(this).setText(R.string.interaction_download);
                    }
                    getLandscapeDownloadFrameLayout(this).setVisibility(8);
                    getLandscapeInteractionTextView(this).setVisibility(0);
                    showShake = true;
                } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                    // The progress frame takes the place of the button text, and no shake icon is
                    // offered while downloading.
                    getLandscapeDownloadFrameLayout(this).setVisibility(0);
                    getLandscapeDownloadProgressBar(this).setProgress(Math.max(progress, MIN_PROGRESS));
                    getLandscapeInteractionTextView(this).setVisibility(8);
                    showShake = false;
                } else {
                    // Any other state shows Install, keeping the white style set above.
                    getLandscapeDownloadFrameLayout(this).setVisibility(8);
                    getLandscapeInteractionTextView(this).setVisibility(0);
                    getLandscapeInteractionTextView(this).setText(R.string.interaction_install);
                    showShake = true;
                }
            }
        } else {
            String buttonText = info.btnName;
            if (buttonText != null && buttonText.length() > 0) {
                getLandscapeInteractionTextView(this).setText(getAdInfo(this).btnName);
            } else {
                getLandscapeInteractionTextView(this).setText(R.string.interaction_open);
            }
            showShake = true;
        }
        // The icon is added only when the state allows it, the caller asked for shake and the ad's
        // gate agrees; a null drawable, such as when render never built one, skips it.
        if (showShake && isShakeEnable(this)) {
            AdInfo currentInfo = getAdInfo(this);
            if (currentInfo != null && shakeDrawable != null && BannerGate.isShakeEnabled(currentInfo.btnInteractionInfo)) {
                CenteredImageSpan imageSpan = new CenteredImageSpan(shakeDrawable, 0,
                        DisplayHelper.dpToPx(getContext(), 4.0F));
                // One character from the shared table goes in front of the label, and the span
                // over index 0 to 1 draws the icon in its place; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE. The label is read back here, so this must follow the
                // setText calls above, each of which resets it on every call.
                StringBuilder builder = new StringBuilder();
                builder.append(LogTexts.decode(getEncodedStrings(), 54, 1, 1381));
                builder.append(getLandscapeInteractionTextView(this).getText().toString());
                SpannableString spannableString = new SpannableString(builder.toString());
                spannableString.setSpan(imageSpan, 0, 1, 33);
                getLandscapeInteractionTextView(this).setText(spannableString);
                SensorAnimation shakeController = getShakeController(this);
                if (shakeController != null) {
                    // The sensor runs only while this view itself is VISIBLE (0) and is
                    // unregistered otherwise; the early return keeps the unregister below from
                    // undoing that.
                    if (getVisibility() == 0) {
                        getShakeController(this).register(getShakeDetector(this));
                    } else {
                        getShakeController(this).unregister();
                    }
                }
                return;
            }
        }
        // Every path that shows no icon stops the sensor.
        SensorAnimation shakeController = getShakeController(this);
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    /**
     * Keeps the ad and activity from the render that made it; each render sets a new listener
     * rather than updating this one.
     */
    static class AdClickListener implements View.OnClickListener {

        final LandscapeBannerView bannerView;

        final AdInfo info;

        final Activity activity;

        AdClickListener(LandscapeBannerView bannerView, AdInfo info, Activity activity) {
            this.bannerView = bannerView;
            this.info = info;
            this.activity = activity;
        }

        /**
         * Reports the ad's track list with its interaction info, launches the interaction in the
         * activity, then notifies the host only in standalone mode.
         */
        @Override
        public void onClick(View v) {
            // track click
            CallDispatcher.dispatchInteraction(ApiCallHelper.getReporter(), DownloadBridge.getTrackList(info),
                    TapAdCallBridge.getInteractionInfo(info));

            TapAdInvoker.launch(activity, TapAdCallBridge.getInteractionInfo(info));

            if (bannerView.bannerInteractionListener != null && LandscapeBannerView.isReady(bannerView)) {
                TapAdUtils.onInteraction(bannerView.bannerInteractionListener);
            }
        }
    }


    /**
     * Forwards taps on the progress frame to the presenter as a ClickAction, and does nothing when
     * no presenter is set.
     */
    static class DownloadClickListener implements View.OnClickListener {

        final LandscapeBannerView bannerView;

        DownloadClickListener(LandscapeBannerView bannerView) {
            this.bannerView = bannerView;
        }

        @Override
        public void onClick(View v) {
            DownloadPresenter downloadPresenter = bannerView.downloadPresenter;
            if (downloadPresenter != null) {
                TapAdActionKt.dispatchClick(downloadPresenter, new DownloadPresenter.ClickAction());
            }
        }
    }


    /**
     * Holds the activity from the render that built it and passes it, with the banner, to
     * CallWrappers.invoke on each tap.
     */
    static class InteractionClickListener implements View.OnClickListener {

        final LandscapeBannerView bannerView;

        final Activity activity;

        InteractionClickListener(LandscapeBannerView bannerView, Activity activity) {
            this.bannerView = bannerView;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            CallWrappers.invoke(bannerView, activity, 0);
        }
    }


    static class CloseClickListener implements View.OnClickListener {

        final LandscapeBannerView bannerView;

        CloseClickListener(LandscapeBannerView bannerView) {
            this.bannerView = bannerView;
        }

        @Override
        public void onClick(View v) {
            // Removal comes first; for an attached view it runs onDetachedFromWindow, which stops
            // the sensor and cancels the presenter before the listener is notified.
            LandscapeBannerView.refreshBanner(bannerView);
            if (bannerView.bannerInteractionListener != null && LandscapeBannerView.isReady(bannerView)) {
                BannerGate.notifyInteraction(bannerView.bannerInteractionListener);
            }
        }
    }

    static class PermissionClickListener implements View.OnClickListener {
        final LandscapeBannerView bannerView;
        final Activity activity;
        final AdInfo adInfo;

        PermissionClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
            this.bannerView = bannerView;
            this.activity = activity;
            this.adInfo = adInfo;
        }

        /**
         * Turns the stored ad's app info into a link string and opens it in the stored activity.
         */
        @Override
        public void onClick(View view) {
            AdInfo adInfo = getAdInfo(this);
            AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
            Activity activity = getActivity(this);
            String targetUrl = AnimationUtils.getAppString(appInfo);
            GuardedInvokers.open(activity, targetUrl);
        }

        // Hands out the stored ad only while the guard value is positive.
        public static AdInfo getAdInfo(Object instance) {return ViewHelper.getFlag() > 0 ? ((PermissionClickListener) instance).adInfo : null;}

        // Hands out the stored activity only while the guard value is not positive.
        public static Activity getActivity(Object instance) {return TapAdFlags.getFlag() <= 0 ? ((PermissionClickListener) instance).activity : null;}
    }

    /**
     * Returns the same field as getLandscapeDownloadProgressBar.
     */
    public static ProgressBar getProgressBar(Object o) {
        return ((LandscapeBannerView) o).landscapeDownloadProgressBar;
    }

    /**
     * Returns the same flag as isUseAlone; the listeners use it so that host callbacks fire only
     * in standalone mode.
     */
    public static boolean isReady(Object o) {
        return ((LandscapeBannerView) o).useAlone;
    }

    /**
     * Static entry to tryToRemoveSelf, used by the close listener.
     */
    public static void refreshBanner(Object o) {
        ((LandscapeBannerView) o).tryToRemoveSelf();
    }
}
