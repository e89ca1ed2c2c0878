/*
 * Inflates a portrait banner, fills it from an AdInfo in render, and keeps the interaction button,
 * progress bar and an optional shake sensor in step with a DownloadPresenter.
 * updateInteractionLayout and onInteractionButtonClick read adInfo and downloadPresenter without
 * null checks, so render must run first. Clicks on the card, button, download frame, hot zone,
 * close button and link rows go to nested listeners that hold this view and the activity.
 * Detaching unregisters the shake sensor and sends a CancelEvent to the presenter. useAlone, set
 * in render, decides whether impressions and click callbacks reach the BannerInteractionListener.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.feature.api.TrackerCalls;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.CancelEvent;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.CenteredImageSpan;
import com.tapsdk.tapad.internal.animation.RotationSensorListener;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.display.DisplayHelper;
import com.tapsdk.tapad.internal.download.misc.install.util.ApkFiles;
import com.tapsdk.tapad.internal.download.misc.install.util.AppInstallUtils;
import com.tapsdk.tapad.internal.download.misc.io.FileChecks;
import com.tapsdk.tapad.internal.track.TrackUtils;
import com.tapsdk.tapad.internal.track.core.TrackerProvider;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;
import java.util.Locale;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
/**
 * Portrait banner for ads without tags. Standalone when render gets no presenter: it then creates
 * its own from DownloadStateListener, shows the close button and reports show and click to the
 * listener; hosted, it reuses the caller's presenter and hides the close button.
 */
public class PortraitBannerWithoutTagView extends RelativeLayout {
    /**
     * Floor for the progress bar while downloading: a progress of 4 shows as 10, and 55 shows as
     * 55.
     */
    public static final int MIN_PROGRESS = 10;
    RelativeLayout portraitAdsRelativeLayout;
    HotZoneFrameLayout portraitBannerAdHotZoneFrameLayout;
    ImageView portraitIconImageView;
    TextView portraitTitleTextView;
    TextView portraitDescriptionTextView;
    LinearLayout portraitScoreLinearLayout;
    TextView portraitRealScoreTextView;
    FrameLayout portraitDownloadFrameLayout;
    ProgressBar portraitDownloadProgressBar;
    TextView portraitInteractionTextView;
    TextView portraitDescribeTextView;
    TextView portraitPrivacyTextView;
    TextView portraitPermissionTextView;
    TextView portraitPrivacyVersionTextView;
    TextView portraitSupplierTextView;
    LinearLayout portraitBannerAdLogoLinearLayout;
    ImageView portraitBannerAdLogoImageView;
    TextView portraitBannerAdLogoTextView;
    ImageView portraitCloseBannerImageView;
    /**
     * Either the caller's presenter or one render creates itself. It is read at click time by
     * DownloadClickListener, so a later render's presenter takes effect there.
     */
    DownloadPresenter downloadPresenter;
    /**
     * Assigned in render only after bindInfo and the close-button layout. It may be null, which
     * every use checks.
     */
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    /**
     * Copied from render; the shake icon and sensor need this true as well as the ad's own shake
     * setting.
     */
    boolean shakeEnable = false;
    /**
     * True only when render received no presenter. The static isReady exposes it to the nested
     * listeners.
     */
    private boolean useAlone;
    private AdInfo adInfo;
    /**
     * Created at most once, on the first render that has shake enabled. It stays null otherwise,
     * so every use checks for null.
     */
    private SensorAnimation shakeController;
    private RotationSensorListener shakeDetector;
    /**
     * Rebuilt on each prepareShake call. The green icon goes with the installed "open" button and
     * the white one with every other button style.
     */
    private Drawable greenShakeDrawable;
    private Drawable whiteShakeDrawable;

    public PortraitBannerWithoutTagView(Context context) {
        super(context);
        initView();
    }

    public PortraitBannerWithoutTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PortraitBannerWithoutTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PortraitBannerWithoutTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.tapad_view_banner_portrait_without_tag, this);
        portraitAdsRelativeLayout = (RelativeLayout) view.findViewById(R.id.portraitAdsRelativeLayout);
        portraitBannerAdHotZoneFrameLayout = (HotZoneFrameLayout) view.findViewById(R.id.portraitBannerAdHotZoneFrameLayout);
        portraitIconImageView = (ImageView) view.findViewById(R.id.portraitIconImageView);
        portraitTitleTextView = (TextView) view.findViewById(R.id.portraitTitleTextView);
        portraitDescriptionTextView = (TextView) view.findViewById(R.id.portraitDescriptionTextView);
        portraitScoreLinearLayout = (LinearLayout) view.findViewById(R.id.portraitScoreLinearLayout);
        portraitRealScoreTextView = (TextView) view.findViewById(R.id.portraitRealScoreTextView);
        portraitDownloadFrameLayout = (FrameLayout) view.findViewById(R.id.portraitDownloadFrameLayout);
        portraitDownloadProgressBar = (ProgressBar) view.findViewById(R.id.portraitDownloadProgressBar);
        portraitInteractionTextView = (TextView) view.findViewById(R.id.portraitInteractionTextView);
        portraitDescribeTextView = (TextView) view.findViewById(R.id.describeTextView);
        portraitPrivacyTextView = (TextView) view.findViewById(R.id.privacyTextView);
        portraitPermissionTextView = (TextView) view.findViewById(R.id.permissionTextView);
        portraitPrivacyVersionTextView = (TextView) view.findViewById(R.id.privacyVersionTextView);
        portraitSupplierTextView = (TextView) view.findViewById(R.id.supplierTextView);
        portraitBannerAdLogoLinearLayout = (LinearLayout) view.findViewById(R.id.portraitBannerAdLogoLinearLayout);
        portraitBannerAdLogoImageView = (ImageView) view.findViewById(R.id.adLogoImageView);
        portraitBannerAdLogoTextView = (TextView) view.findViewById(R.id.portraitBannerAdLogoTextView);
        portraitCloseBannerImageView = (ImageView) view.findViewById(R.id.portraitCloseBannerImageView);
    }

    /**
     * Does nothing when the view has no parent; otherwise the parent is cast to ViewGroup.
     */
    private void tryToRemoveSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // The impression URLs and onBannerShow fire only in standalone mode, on every attach.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach, the button is restyled only if shake was set up and render has supplied the
        // ad and presenter. That restyle registers the sensor again after onPause or a detach.
        if (shakeController != null && adInfo != null && downloadPresenter != null) {
            updateInteractionLayout();
        }
        if (useAlone) {
            TrackerCalls.report(TrackerProvider.getTracker(), adInfo.viewMonitorUrls);
            if (bannerInteractionListener != null) {
                bannerInteractionListener.onBannerShow();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shakeController != null) {
            // The presenter may be the host's when not standalone, so a detach cancels through
            // that shared presenter too.
            shakeController.unregister();
        }
        if (downloadPresenter != null) {
            downloadPresenter.processAction(new CancelEvent());
        }
    }

    public void onInteractionButtonClick(Activity activity, int clickPosition) {
        // Defaults to reporting the click.
        onInteractionButtonClick(activity, clickPosition, true);
    }

    /**
     * Interaction types other than 1 open the interaction; type 1 launches the installed app or
     * drives the download presenter from its state.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition, boolean reportClick) {
        if (reportClick) {
            // Click monitor URLs are tagged with the click position and sent before any branching,
            // so even a click ignored while downloading is reported.
            TrackerCalls.report(TrackerProvider.getTracker(), TrackUtils.withClickPosition(adInfo.clickMonitorUrls, clickPosition));
        }
        InteractionInfo interactionInfo = adInfo.btnInteractionInfo;
        // Non-download interactions open directly and return before the listener callback at the
        // end.
        if (interactionInfo.interactionType != 1) {
            TrackUtils.openInteraction(activity, interactionInfo);
            return;
        }
        // An installed package is launched without touching the presenter, but the standalone
        // callback below still fires.
        if (AppInstallUtils.isInstalled(activity, adInfo.appInfo.packageName)) {
            TrackUtils.launchApp(activity, adInfo.appInfo.packageName);
        } else {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            Action action;
            // DEFAULT or ERROR restyles the button while the state is still unchanged, then starts
            // the download. DOWNLOADING returns with no action and no listener callback. Any other
            // state installs if the APK file exists, else restarts; for example, a finished state
            // whose APK was deleted gets RestartDownloadAction.
            if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                updateInteractionLayout();
                action = new DownloadPresenter.StartDownloadAction(adInfo);
            } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                return;
            } else if (FileChecks.exists(ApkFiles.getApkFile(getContext(), adInfo))) {
                action = new DownloadPresenter.InstallAction(adInfo);
            } else {
                action = new DownloadPresenter.RestartDownloadAction(adInfo);
            }
            downloadPresenter.processAction(action);
        }
        // Only a standalone banner reports clicks to its listener.
        if (bannerInteractionListener != null && useAlone) {
            bannerInteractionListener.onBannerClick();
        }
    }

    // Stops the shake sensor; updateInteractionLayout starts it again.
    public void onPause() {
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter,
            TapBannerAd.BannerInteractionListener listener, boolean shakeEnable) {
        // shakeEnable and adInfo must be set before prepareShake, which reads shakeEnable.
        this.shakeEnable = shakeEnable;
        this.adInfo = adInfo;
        prepareShake(activity, adInfo);
        // A null presenter makes the banner standalone. The new presenter reports state changes
        // through a DownloadStateListener bound to this view.
        if (downloadPresenter == null) {
            useAlone = true;
            this.downloadPresenter = new DownloadPresenter(getContext(), new DownloadStateListener(this));
        } else {
            useAlone = false;
            this.downloadPresenter = downloadPresenter;
        }
        bindInfo(activity, adInfo);
        if (useAlone) {
            portraitCloseBannerImageView.setVisibility(VISIBLE);
            // A nonzero close position puts the close button at the start and the logo at the end.
            boolean closeAtStart = adInfo.closeButtonInfo.closeType != 0;
            RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) portraitBannerAdLogoLinearLayout.getLayoutParams();
            // Both the left/right and start/end rules are set so placement holds in left-to-right
            // and right-to-left layouts. Example: closeType 0 puts the logo at left/start and the
            // close button at right/end.
            logoParams.addRule(closeAtStart ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT, TRUE);
            logoParams.addRule(closeAtStart ? ALIGN_PARENT_END : ALIGN_PARENT_START, TRUE);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) portraitCloseBannerImageView.getLayoutParams();
            closeParams.addRule(closeAtStart ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT, TRUE);
            closeParams.addRule(closeAtStart ? ALIGN_PARENT_START : ALIGN_PARENT_END, TRUE);
            // The layout params were changed in place, so a new layout pass has to be requested
            // for them to apply.
            portraitBannerAdLogoLinearLayout.requestLayout();
            portraitCloseBannerImageView.requestLayout();
        } else {
            portraitCloseBannerImageView.setVisibility(GONE);
        }
        bannerInteractionListener = listener;
        // Runs last, after the presenter, shake icons and listener are in place, because it reads
        // all three.
        updateInteractionLayout();
        portraitAdsRelativeLayout.setOnClickListener(new AdClickListener(this, adInfo, activity, listener));
        portraitDownloadFrameLayout.setOnClickListener(new DownloadClickListener(this));
        portraitInteractionTextView.setOnClickListener(new InteractionClickListener(this, activity));
        portraitCloseBannerImageView.setOnClickListener(new CloseClickListener(this, listener));
        portraitDescribeTextView.setOnClickListener(new DetailClickListener(this, activity, adInfo));
        portraitPrivacyTextView.setOnClickListener(new InstallClickListener(this, activity, adInfo));
        portraitPermissionTextView.setOnClickListener(new OpenAppClickListener(this, activity, adInfo));
        // The logo image shows only for logoStatus 1.
        portraitBannerAdLogoImageView.setVisibility(adInfo.logoInfo.logoStatus == 1 ? VISIBLE : GONE);
        String logoTitle = adInfo.logoInfo.logoTitle;
        // A custom title is used only at 1 to 4 characters. For example, "AD" is kept, while null,
        // "" or a 9-character title falls back to ad_logo_text.
        portraitBannerAdLogoTextView.setText(logoTitle != null && logoTitle.length() > 0 && logoTitle.length() < 5 ? logoTitle : getResources().getString(R.string.ad_logo_text));
        // The hot zone is shown and given a click listener only when ViewBinder reports it enabled
        // for the button interaction. Otherwise it stays GONE with no new listener.
        boolean hotZoneEnable = com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(adInfo.btnInteractionInfo);
        portraitBannerAdHotZoneFrameLayout.setVisibility(hotZoneEnable ? VISIBLE : GONE);
        if (hotZoneEnable) {
            portraitBannerAdHotZoneFrameLayout.setOnClickListener(new ViewClickListener(this, activity));
        }
    }

    // Sets the interaction button from the ad's interaction type and the download state, and
    // runs the shake sensor only while the shake icon is shown.
    public void updateInteractionLayout() {
        // White is the default icon; only the installed branch switches to green. showShake is
        // cleared just while downloading, when the button itself is hidden.
        Drawable shakeDrawable = whiteShakeDrawable;
        boolean showShake = true;
        TextView button = portraitInteractionTextView;
        if (adInfo.btnInteractionInfo.interactionType == 1) {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            if (state != DownloadPresenter.DownloadState.DOWNLOADING && AppInstallUtils.isInstalled(getContext(), adInfo.appInfo.packageName)) {
                button.setText(R.string.interaction_open);
                button.setBackgroundResource(R.drawable.interaction_open_background);
                button.setTextColor(getResources().getColor(R.color.interaction_green));
                portraitDownloadFrameLayout.setVisibility(GONE);
                shakeDrawable = greenShakeDrawable;
            } else {
                button.setBackgroundResource(R.drawable.interaction_download_background);
                button.setTextColor(getResources().getColor(android.R.color.white));
                if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                    AppInfo appInfo = adInfo.appInfo;
                    if (appInfo.apkSize > 0L && DisplayHelper.hasValue(appInfo.appSize)) {
                        button.setText(String.format(getContext().getString(R.string.interaction_download_with_size), appInfo.appSize));
                    } else {
                        button.setText(R.string.interaction_download);
                    }
                    portraitDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                    portraitDownloadFrameLayout.setVisibility(VISIBLE);
                    portraitDownloadProgressBar.setProgress(Math.max(downloadPresenter.getDownloadProgress(), MIN_PROGRESS));
                    button.setVisibility(GONE);
                    showShake = false;
                } else {
                    portraitDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                    button.setText(R.string.interaction_install);
                }
            }
        } else {
            button.setText(TextUtils.isEmpty(adInfo.btnName) ? getContext().getString(R.string.interaction_open) : adInfo.btnName);
        }
        // Every branch that can reach here with showShake true has just set the button text. So
        // the leading space is added once per call and does not pile up across calls.
        if (showShake && shakeEnable && shakeDrawable != null && BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            // The first character is a placeholder that the icon span covers.
            SpannableString text = new SpannableString(" " + button.getText());
            // The span covers only index 0, the added space, with a 4dp vertical offset. Flag 33
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            text.setSpan(new CenteredImageSpan(shakeDrawable, 0, DisplayHelper.dpToPx(getContext(), 4.0F)), 0, 1, 33);
            button.setText(text);
            if (shakeController != null) {
                // The sensor listens only while this view is VISIBLE; a hidden banner unregisters
                // even though its icon is drawn.
                if (getVisibility() == VISIBLE) {
                    shakeController.register(shakeDetector);
                } else {
                    shakeController.unregister();
                }
            }
            return;
        }
        // Any layout without the shake icon stops the sensor.
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    // Creates the shake sensor once and the two tinted shake icons on every render.
    private void prepareShake(Activity activity, AdInfo adInfo) {
        // Without both switches, nothing is created, so shakeController stays null and later calls
        // skip all sensor work.
        if (!shakeEnable || !BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            return;
        }
        if (shakeController == null) {
            shakeController = new SensorAnimation(activity, new ShakeAnimationListener(this, activity));
        }
        if (shakeDetector == null) {
            shakeDetector = new RotationSensorListener();
            // The detector keeps the angle from the first ad that reaches here, and only a
            // positive angle overrides its default.
            if (adInfo.btnInteractionInfo.extractShakeAngle() > 0.0F) {
                shakeDetector.setMaxAngle(adInfo.btnInteractionInfo.extractShakeAngle());
            }
        }
        // The icons are 20dp squares. mutate() gives each its own state, so tinting one green does
        // not tint the other or the shared resource.
        int size = DisplayHelper.dpToPx(getContext(), 20.0F);
        greenShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
        greenShakeDrawable.setBounds(0, 0, size, size);
        greenShakeDrawable.setTint(getResources().getColor(R.color.interaction_green));
        whiteShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
        whiteShakeDrawable.setBounds(0, 0, size, size);
        whiteShakeDrawable.setTint(getResources().getColor(android.R.color.white));
    }

    // Fills the texts, icon, score, links, version and supplier lines shared by every render.
    private void bindInfo(Activity activity, AdInfo adInfo) {
        portraitTitleTextView.setText(adInfo.materialInfo.title);
        portraitDescriptionTextView.setText(adInfo.materialInfo.description);
        Glide.with(activity).load(adInfo.appInfo.appIconImage.imageUrl).into(portraitIconImageView);
        portraitScoreLinearLayout.setVisibility(adInfo.appInfo.tapScore > 0.0F ? VISIBLE : GONE);
        if (adInfo.appInfo.tapScore > 0.0F) {
            portraitRealScoreTextView.setText(String.format(Locale.US, "%.1f", adInfo.appInfo.tapScore));
        }
        portraitDescribeTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appDescUrl) ? GONE : VISIBLE);
        portraitPrivacyTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPrivacyPolicy) ? GONE : VISIBLE);
        portraitPermissionTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPermissionsLink) ? GONE : VISIBLE);
        String version = adInfo.appInfo.appVersion;
        portraitPrivacyVersionTextView.setText(TextUtils.isEmpty(version) ? "" : String.format(getResources().getString(R.string.version_format), version));
        String developer = adInfo.appInfo.appDeveloper;
        portraitSupplierTextView.setText(TextUtils.isEmpty(developer) ? "" : developer);
    }

    /**
     * These static accessors take Object and cast it, so any other type throws ClassCastException.
     */
    public static AdInfo getAdInfo(Object view) {
        return ((PortraitBannerWithoutTagView) view).adInfo;
    }

    public static ProgressBar getProgressBar(Object view) {
        return ((PortraitBannerWithoutTagView) view).portraitDownloadProgressBar;
    }

    /**
     * Reports useAlone: true only for a standalone banner.
     */
    public static boolean isReady(Object view) {
        return ((PortraitBannerWithoutTagView) view).useAlone;
    }

    public static void clearView(Object view) {
        ((PortraitBannerWithoutTagView) view).tryToRemoveSelf();
    }

    /**
     * Card click: it reports the click URL with the ad's track info, then opens that track info
     * with the captured activity.
     */
    static class AdClickListener implements View.OnClickListener {
        final PortraitBannerWithoutTagView view;
        final AdInfo info;
        final Activity activity;
        final TapBannerAd.BannerInteractionListener listener;

        AdClickListener(PortraitBannerWithoutTagView portraitBannerWithoutTagView, AdInfo adInfo,
                Activity activity, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
            this.view = portraitBannerWithoutTagView;
            this.info = adInfo;
            this.activity = activity;
            this.listener = bannerInteractionListener;
        }

        @Override
        public void onClick(View view) {
            // Tracking goes out before the interaction opens. Because isReady is useAlone, a
            // hosted banner never notifies the listener.
            CallDispatcher.dispatch(ApiCallHelper.getReporter(), DownloadBridge.getClickUrl(info), TapAdCallBridge.getTrackInfo(info));
            TapAdInvoker.open(activity, TapAdCallBridge.getTrackInfo(info));
            if (listener != null) {
                // the listener is only told when the banner view reports true
                if (!PortraitBannerWithoutTagView.isReady(this.view))
                    return;
                TapAdUtils.notifyListener(listener);
            }
        }
    }


    static class DownloadClickListener implements View.OnClickListener {
        final PortraitBannerWithoutTagView view;

        DownloadClickListener(PortraitBannerWithoutTagView portraitBannerWithoutTagView) {
            this.view = portraitBannerWithoutTagView;
        }

        @Override
        public void onClick(View v) {
            // The presenter is read at click time; before render it is null and the click is
            // ignored.
            DownloadPresenter presenter = view.downloadPresenter;
            if (presenter != null) {
                TapAdCallDispatchKt.dispatchClick(presenter, new DownloadPresenter.ClickAction());
            }
        }
    }


    static class InteractionClickListener implements View.OnClickListener {

        final PortraitBannerWithoutTagView view;
        final Activity activity;

        InteractionClickListener(PortraitBannerWithoutTagView portraitBannerWithoutTagView, Activity activity) {
            this.view = portraitBannerWithoutTagView;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Passes this view, the activity and click position 0 to TapAdCallHelper.show.
            TapAdCallHelper.show(this.view, activity, 0);
        }
    }


    static class CloseClickListener implements View.OnClickListener {
        final PortraitBannerWithoutTagView view;
        final TapBannerAd.BannerInteractionListener listener;

        CloseClickListener(PortraitBannerWithoutTagView portraitBannerWithoutTagView,
                TapBannerAd.BannerInteractionListener bannerInteractionListener) {
            this.view = portraitBannerWithoutTagView;
            this.listener = bannerInteractionListener;
        }

        @Override
        public void onClick(View view) {
            // Removing the view from its parent detaches it, which unregisters the shake sensor
            // and sends the presenter a CancelEvent. The listener is then told only for a
            // standalone banner.
            PortraitBannerWithoutTagView.clearView(this.view);
            if (listener != null) {
                // the listener is only told when the banner view reports true
                if (!PortraitBannerWithoutTagView.isReady(this.view))
                    return;
                BannerGate.dismiss(listener);
            }
        }
    }

    /**
     * Opens the URL that ObjectAccessors.describe derives from the ad's app info, using the
     * captured activity. The describe row it is attached to is hidden when appDescUrl is empty.
     */
    static class DetailClickListener implements View.OnClickListener {

        final Activity activity;
        final AdInfo info;
        final PortraitBannerWithoutTagView view;

        DetailClickListener(PortraitBannerWithoutTagView view, Activity activity, AdInfo info) {
            this.view = view;
            this.activity = activity;
            this.info = info;
        }

        // Yields the field only while the guard value is positive, otherwise null.
        public static Activity activityOf(Object o) {
            if (TapAdHelpers.checkValue() > 0) {
                return ((DetailClickListener) o).activity;
            }
            return null;
        }

        // Yields the field only while the guard value is negative, otherwise null.
        public static AdInfo infoOf(Object o) {
            if (SafeInvokers.checkValue() < 0) {
                return ((DetailClickListener) o).info;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // The activity and ad come through the guarded accessors, so either can be null when
            // its guard fails. The loop exits only at the case that returns.
            Activity activity = null;
            AdInfo info = null;
            String key = "\u06e1\u06e4\u06df";
            String url = null;
            AppInfo details = null;
            // Each step is picked by the state code of the current key.
            while (true) {
                switch (StringCodec.stateOf(key)) {
                    case 1747934:
                        GuardedInvokers.open(activity, url);
                        key = "\u06e2\u06e3\u06e2";
                        break;
                    case 1748764:
                        activity = activityOf(this);
                        key = "\u06e4\u06e2\u06e8";
                        break;
                    case 1749665:
                        details = TapAdCallBridge.toAppInfo(info);
                        key = "\u06e2\u06e7\u06e0";
                        break;
                    case 1749697:
                        return;
                    case 1749819:
                        url = ObjectAccessors.describe(details);
                        key = "\u06e0\u06e8\u06e6";
                        break;
                    default:
                        info = infoOf(this);
                        key = "\u06e2\u06e2\u06e1";
                        break;
                }
            }
        }
    }

    /**
     * Opens the URL that ReflectiveDispatcher.label derives from the ad's app info, using the
     * captured activity. It is attached to the privacy row, which is hidden when appPrivacyPolicy
     * is empty.
     */
    static class InstallClickListener implements View.OnClickListener {

        final Activity activity;
        final AdInfo info;
        final PortraitBannerWithoutTagView view;

        InstallClickListener(PortraitBannerWithoutTagView view, Activity activity, AdInfo info) {
            this.view = view;
            this.activity = activity;
            this.info = info;
        }

        // Yields the field only while the guard value is positive, otherwise null.
        public static Activity activityOf(Object o) {
            if (ObjectAccessors.checkValue() > 0) {
                return ((InstallClickListener) o).activity;
            }
            return null;
        }

        // Yields the field only while the guard value is not positive, otherwise null.
        public static AdInfo infoOf(Object o) {
            if (DownloadHelper.checkValue() <= 0) {
                return ((InstallClickListener) o).info;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // As in the describe listener, the activity and ad come from guarded accessors and may
            // be null. The loop ends only at the case that returns.
            Activity activity = null;
            AdInfo info = null;
            String key = "\u06e3\u06e2\u06e7";
            String url = null;
            AppInfo details = null;
            // Each step is picked by the state code of the current key.
            while (true) {
                switch (StringCodec.stateOf(key)) {
                    case 1748798:
                        url = ReflectiveDispatcher.label(details);
                        key = "\u06e2\u06e8\u06e7";
                        break;
                    case 1749733:
                        return;
                    case 1749857:
                        GuardedInvokers.open(activity, url);
                        key = "\u06e2\u06e4\u06e7";
                        break;
                    case 1750632:
                        activity = activityOf(this);
                        key = "\u06e8\u06e2\u06e5";
                        break;
                    case 1753668:
                        details = TapAdCallBridge.toAppInfo(info);
                        key = "\u06e1\u06e5\u06e2";
                        break;
                    default:
                        info = infoOf(this);
                        key = "\u06e6\u06e7\u06e5";
                        break;
                }
            }
        }
    }
}
