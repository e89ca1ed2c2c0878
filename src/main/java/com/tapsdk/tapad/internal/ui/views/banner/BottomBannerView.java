/*
 * Inflates a landscape banner layout, fills it from an AdInfo in render, and runs an interaction
 * button that either opens something or drives an app download. render either adopts a caller's
 * DownloadPresenter or builds its own with a DownloadCallback, and that choice sets useAlone,
 * which decides whether attaching reports impressions and whether clicks notify the listener.
 * updateInteractionLayout reads the presenter's download state to pick the button's text,
 * background and progress bar, and registers or unregisters the shake sensor that prepareShake
 * builds. The nested click listeners and the download callback reach banner fields through static
 * accessors gated by guard values, and several of them step through a string-keyed state loop.
 * render must run before any click is handled, because click handling reads adInfo and
 * downloadPresenter.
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

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.text.ShortArrayDecoder;
/**
 * Banner laid along the bottom of a landscape screen (400dp high screens), used by the video and
 * interstitial activities. With no presenter passed to render it creates its own from
 * DownloadCallback.
 */
public class BottomBannerView extends RelativeLayout {
    /**
     * Floor for the progress bar while downloading: a reported progress of 3 is drawn as 10, while
     * 42 stays 42.
     */
    public static final int MIN_PROGRESS = 10;
    RelativeLayout landscapeAdsRelativeLayout;
    HotZoneFrameLayout bottomBannerViewHotZoneFrameLayout;
    ImageView landscapeIconImageView;
    TextView landscapeTitleTextView;
    TextView landscapeDescriptionTextView;
    RelativeLayout landscapeScoreRelativeLayout;
    TextView landscapeRealScoreTextView;
    TagView tagView;
    FrameLayout landscapeDownloadFrameLayout;
    ProgressBar landscapeDownloadProgressBar;
    TextView landscapeInteractionTextView;
    TextView landscapeDescribeTextView;
    TextView landscapePrivacyTextView;
    TextView landscapePermissionTextView;
    TextView landscapePrivacyVersionTextView;
    TextView landscapeSupplierTextView;
    ImageView landscapeBannerAdLogoImageView;
    TextView landscapeBannerAdLogoTextView;
    /**
     * Either the presenter passed to render or one created there with a DownloadCallback;
     * detaching sends it a CancelEvent either way.
     */
    DownloadPresenter downloadPresenter;
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    /**
     * Set on every render from the caller's flag; the shake icon and sensor also need
     * BannerGate.isShakeEnabled to agree.
     */
    boolean shakeEnable = false;
    /**
     * True only when render had to create its own presenter; it gates the impression report on
     * attach and the onBannerClick callback.
     */
    private boolean useAlone;
    private AdInfo adInfo;
    /**
     * Created lazily by prepareShake and then kept; it stays null when shake was never enabled,
     * which is why every use checks for null first.
     */
    private SensorAnimation shakeController;
    private RotationSensorListener shakeDetector;
    /**
     * Rebuilt on each render that enables shake; the green icon goes with the open state and the
     * white one with every other state.
     */
    private Drawable greenShakeDrawable;
    private Drawable whiteShakeDrawable;

    public BottomBannerView(Context context) {
        super(context);
        initView();
    }

    public BottomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BottomBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this, so the child views are inflated into this layout and looked up
     * once, before render uses them.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.tapad_view_banner_h400, this);
        landscapeAdsRelativeLayout = (RelativeLayout) view.findViewById(R.id.landscapeAdsRelativeLayout);
        bottomBannerViewHotZoneFrameLayout = (HotZoneFrameLayout) view.findViewById(R.id.bottomBannerViewHotZoneFrameLayout);
        landscapeIconImageView = (ImageView) view.findViewById(R.id.landscapeIconImageView);
        landscapeTitleTextView = (TextView) view.findViewById(R.id.landscapeTitleTextView);
        landscapeDescriptionTextView = (TextView) view.findViewById(R.id.landscapeDescriptionTextView);
        landscapeScoreRelativeLayout = (RelativeLayout) view.findViewById(R.id.landscapeScoreRelativeLayout);
        landscapeRealScoreTextView = (TextView) view.findViewById(R.id.landscapeRealScoreTextView);
        tagView = (TagView) view.findViewById(R.id.tagView);
        landscapeDownloadFrameLayout = (FrameLayout) view.findViewById(R.id.landscapeDownloadFrameLayout);
        landscapeDownloadProgressBar = (ProgressBar) view.findViewById(R.id.landscapeDownloadProgressBar);
        landscapeInteractionTextView = (TextView) view.findViewById(R.id.landscapeInteractionTextView);
        landscapeDescribeTextView = (TextView) view.findViewById(R.id.describeTextView);
        landscapePrivacyTextView = (TextView) view.findViewById(R.id.privacyTextView);
        landscapePermissionTextView = (TextView) view.findViewById(R.id.permissionTextView);
        landscapePrivacyVersionTextView = (TextView) view.findViewById(R.id.privacyVersionTextView);
        landscapeSupplierTextView = (TextView) view.findViewById(R.id.supplierTextView);
        landscapeBannerAdLogoImageView = (ImageView) view.findViewById(R.id.landscapeBannerAdLogoImageView);
        landscapeBannerAdLogoTextView = (TextView) view.findViewById(R.id.landscapeBannerAdLogoTextView);
    }

    /**
     * Detaches this view only when it has a parent, which is cast to ViewGroup to call removeView.
     */
    private void tryToRemoveSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    // The impression URLs and onBannerShow fire only in standalone mode, on every attach.
    @Override
    protected void onAttachedToWindow() {
        // The view must be attached before the button state is refreshed below.
        super.onAttachedToWindow();
        // onDetachedFromWindow unregisters the shake sensor, so a re-attach after render refreshes
        // the button, and that registers the sensor again when the icon is shown.
        if (shakeController != null && adInfo != null && downloadPresenter != null) {
            updateInteractionLayout();
        }
        if (useAlone) {
            // When useAlone is true, render has run and set adInfo, so adInfo is non-null here.
            TrackerCalls.report(TrackerProvider.getTracker(), adInfo.viewMonitorUrls);
            if (bannerInteractionListener != null) {
                bannerInteractionListener.onBannerShow();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the shake sensor and cancels through the presenter; when the presenter came from
        // the caller, that cancel reaches the caller's presenter too.
        super.onDetachedFromWindow();
        if (shakeController != null) {
            shakeController.unregister();
        }
        if (downloadPresenter != null) {
            downloadPresenter.processAction(new CancelEvent());
        }
    }

    /**
     * Always reports the click URLs before handling the interaction.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition) {
        onInteractionButtonClick(activity, clickPosition, true);
    }

    /**
     * Interaction types other than 1 open the interaction; type 1 launches the installed app or
     * drives the download presenter from its state.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition, boolean reportClick) {
        // Click URLs are reported before any branching, so a click that ends in the DOWNLOADING
        // early return is still reported.
        if (reportClick) {
            TrackerCalls.report(TrackerProvider.getTracker(), TrackUtils.withClickPosition(adInfo.clickMonitorUrls, clickPosition));
        }
        InteractionInfo interactionInfo = adInfo.btnInteractionInfo;
        // Any type other than 1 opens the interaction and returns early, so onBannerClick is never
        // called for those types.
        if (interactionInfo.interactionType != 1) {
            TrackUtils.openInteraction(activity, interactionInfo);
            return;
        }
        // An installed app is launched regardless of the presenter's state, even if a download had
        // finished earlier.
        if (AppInstallUtils.isInstalled(activity, adInfo.appInfo.packageName)) {
            TrackUtils.launchApp(activity, adInfo.appInfo.packageName);
        } else {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            Action action;
            // For DEFAULT or ERROR, the button layout is refreshed and then a start action is
            // built for the presenter.
            if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                updateInteractionLayout();
                action = new DownloadPresenter.StartDownloadAction(adInfo);
            } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                // A click during DOWNLOADING does nothing more: no action is processed and the
                // listener is not notified.
                return;
            } else if (FileChecks.exists(ApkFiles.getApkFile(getContext(), adInfo))) {
                action = new DownloadPresenter.InstallAction(adInfo);
            } else {
                action = new DownloadPresenter.RestartDownloadAction(adInfo);
            }
            downloadPresenter.processAction(action);
        }
        // Only a banner that owns its presenter tells the listener about the click.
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

    /**
     * Order matters: shakeEnable and adInfo are stored before prepareShake reads them, and the
     * presenter is chosen before updateInteractionLayout reads its state. Each call replaces the
     * click listeners, so the latest activity and ad info are the ones used.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter, boolean shakeEnable) {
        this.shakeEnable = shakeEnable;
        this.adInfo = adInfo;
        prepareShake(activity, adInfo);
        if (downloadPresenter == null) {
            // A self-made presenter reports back through DownloadCallback, which refreshes this
            // view on each download event.
            useAlone = true;
            this.downloadPresenter = new DownloadPresenter(getContext(), new DownloadCallback(this, adInfo));
        } else {
            useAlone = false;
            this.downloadPresenter = downloadPresenter;
        }
        bindInfo(activity, adInfo);
        updateInteractionLayout();
        landscapeAdsRelativeLayout.setOnClickListener(new InteractionClickListener(this, adInfo, activity));
        landscapeDownloadFrameLayout.setOnClickListener(new DownloadPresenterClickListener(this));
        landscapeInteractionTextView.setOnClickListener(new TrackingClickListener(this, activity));
        landscapeDescribeTextView.setOnClickListener(new AppInfoClickListener(this, activity, adInfo));
        landscapePrivacyTextView.setOnClickListener(new AppDownloadClickListener(this, activity, adInfo));
        landscapePermissionTextView.setOnClickListener(new AppClickListener(this, activity, adInfo));
        // The logo image is shown only when logoStatus is exactly 1.
        landscapeBannerAdLogoImageView.setVisibility(adInfo.logoInfo.logoStatus == 1 ? VISIBLE : GONE);
        String logoTitle = adInfo.logoInfo.logoTitle;
        // The ad's own logo title is used only when it has 1 to 4 characters; for example "AD" is
        // kept, while a null, empty or 7-character title falls back to the ad_logo_text resource.
        landscapeBannerAdLogoTextView.setText(logoTitle != null && logoTitle.length() > 0 && logoTitle.length() < 5 ? logoTitle : getResources().getString(R.string.ad_logo_text));
        boolean hotZoneEnable = com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(adInfo.btnInteractionInfo);
        // When hot zones are disabled, a listener set by an earlier render stays attached, but the
        // view is GONE and so cannot be tapped.
        bottomBannerViewHotZoneFrameLayout.setVisibility(hotZoneEnable ? VISIBLE : GONE);
        if (hotZoneEnable) {
            bottomBannerViewHotZoneFrameLayout.setOnClickListener(new TrackClickListener(this, activity));
        }
    }

    // Shows the ad's tags in a row of the given height in px.
    public void setTagData(List tags, int height) {
        // The layout params are changed in place, so the new height applies on the next layout
        // pass; setTags gets fixed 10 and 19 plus a 320dp width converted to px.
        tagView.getLayoutParams().height = height;
        tagView.setTags(tags, 10, 19, DisplayHelper.dpToPx(getContext(), 320.0F));
    }

    // Sets the interaction button from the ad's interaction type and the download state, and
    // runs the shake sensor only while the shake icon is shown.
    public void updateInteractionLayout() {
        // Starts from the white icon with shake allowed; only the open branch switches to green,
        // and only DOWNLOADING turns shake off.
        Drawable shakeDrawable = whiteShakeDrawable;
        boolean showShake = true;
        TextView button = landscapeInteractionTextView;
        // Only interaction type 1 depends on install and download state; every other type just
        // gets a label.
        if (adInfo.btnInteractionInfo.interactionType == 1) {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            // During a download the install check is skipped, so the progress bar stays up even if
            // the package reports as installed.
            if (state != DownloadPresenter.DownloadState.DOWNLOADING && AppInstallUtils.isInstalled(getContext(), adInfo.appInfo.packageName)) {
                button.setText(R.string.interaction_open);
                button.setBackgroundResource(R.drawable.interaction_open_background);
                button.setTextColor(getResources().getColor(R.color.interaction_green));
                landscapeDownloadFrameLayout.setVisibility(GONE);
                shakeDrawable = greenShakeDrawable;
            } else {
                button.setBackgroundResource(R.drawable.interaction_download_background);
                button.setTextColor(getResources().getColor(android.R.color.white));
                // The size label needs both a positive apkSize and an appSize that DisplayHelper
                // accepts; an apkSize of 0 gives the plain download label.
                if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                    AppInfo appInfo = adInfo.appInfo;
                    if (appInfo.apkSize > 0L && DisplayHelper.hasValue(appInfo.appSize)) {
                        button.setText(String.format(getContext().getString(R.string.interaction_download_with_size), appInfo.appSize));
                    } else {
                        button.setText(R.string.interaction_download);
                    }
                    landscapeDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                    landscapeDownloadFrameLayout.setVisibility(VISIBLE);
                    landscapeDownloadProgressBar.setProgress(Math.max(downloadPresenter.getDownloadProgress(), MIN_PROGRESS));
                    button.setVisibility(GONE);
                    showShake = false;
                } else {
                    landscapeDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                    button.setText(R.string.interaction_install);
                }
            }
        } else {
            // A non-download type shows btnName, or the open label when btnName is empty; the
            // background and colour are left as they already were.
            button.setText(TextUtils.isEmpty(adInfo.btnName) ? getContext().getString(R.string.interaction_open) : adInfo.btnName);
        }
        // shakeDrawable stays null until prepareShake has built the icons, so the icon is never
        // added while shake was never prepared.
        if (showShake && shakeEnable && shakeDrawable != null && BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            // The first character is a placeholder that the icon span covers.
            SpannableString text = new SpannableString(" " + button.getText());
            // The span covers index 0 to 1, the added space; the flag 33 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            text.setSpan(new CenteredImageSpan(shakeDrawable, 0, DisplayHelper.dpToPx(getContext(), 4.0F)), 0, 1, 33);
            button.setText(text);
            if (shakeController != null) {
                // The sensor listens only while this banner is visible; a hidden banner keeps the
                // icon but drops the sensor.
                if (getVisibility() == VISIBLE) {
                    shakeController.register(shakeDetector);
                } else {
                    shakeController.unregister();
                }
            }
            return;
        }
        // Every path that does not show the shake icon stops the sensor.
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    // Creates the shake sensor once and the two tinted shake icons on every render.
    private void prepareShake(Activity activity, AdInfo adInfo) {
        // Returning early leaves both drawables null, so updateInteractionLayout will not add the
        // shake icon.
        if (!shakeEnable || !BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            return;
        }
        if (shakeController == null) {
            // Built once and bound to the first activity passed in; later renders reuse it even
            // when they pass a different activity.
            shakeController = new SensorAnimation(activity, new BannerAnimationListener(this, activity));
        }
        if (shakeDetector == null) {
            shakeDetector = new RotationSensorListener();
            // The maximum angle is overridden only when the ad gives a positive value; otherwise
            // the detector keeps its own default.
            if (adInfo.btnInteractionInfo.extractShakeAngle() > 0.0F) {
                shakeDetector.setMaxAngle(adInfo.btnInteractionInfo.extractShakeAngle());
            }
        }
        // The icons are 20dp squares. mutate gives each copy its own state, so tinting one green
        // does not also tint the white one or the shared resource.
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
        // Glide.with(activity) ties the icon load to that activity's lifecycle.
        landscapeTitleTextView.setText(adInfo.materialInfo.title);
        landscapeDescriptionTextView.setText(adInfo.materialInfo.description);
        Glide.with(activity).load(adInfo.appInfo.appIconImage.imageUrl).into(landscapeIconImageView);
        // The score row appears only for a score above 0, formatted with Locale.US to one decimal,
        // so 4.56 shows as "4.6" with a dot on any device locale.
        landscapeScoreRelativeLayout.setVisibility(adInfo.appInfo.tapScore > 0.0F ? VISIBLE : GONE);
        if (adInfo.appInfo.tapScore > 0.0F) {
            landscapeRealScoreTextView.setText(String.format(Locale.US, "%.1f", adInfo.appInfo.tapScore));
        }
        // Each link row is hidden when its URL or text is empty, which also hides the matching
        // click listener set in render.
        landscapeDescribeTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appDescUrl) ? GONE : VISIBLE);
        landscapePrivacyTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPrivacyPolicy) ? GONE : VISIBLE);
        landscapePermissionTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPermissionsLink) ? GONE : VISIBLE);
        String version = adInfo.appInfo.appVersion;
        // An empty version or developer clears the text rather than keeping text from a previous
        // render.
        landscapePrivacyVersionTextView.setText(TextUtils.isEmpty(version) ? "" : String.format(getResources().getString(R.string.version_format), version));
        String developer = adInfo.appInfo.appDeveloper;
        landscapeSupplierTextView.setText(TextUtils.isEmpty(developer) ? "" : developer);
    }

    /**
     * Static accessor that casts its argument; anything that is not a BottomBannerView throws
     * ClassCastException.
     */
    public static AdInfo getAdInfo(Object view) {
        return ((BottomBannerView) view).adInfo;
    }

    /**
     * Reports useAlone, which is true only when this banner created its own presenter.
     */
    public static boolean isReady(Object view) {
        return ((BottomBannerView) view).useAlone;
    }

    /**
     * Listener on the permission link that passes the host activity and the app's package name to
     * GuardedInvokers.guardedCall.
     */
    static class AppClickListener implements View.OnClickListener {
        final BottomBannerView bannerView;
        final AdInfo info;
        final Activity activity;

        AppClickListener(BottomBannerView view, Activity activity, AdInfo info) {
            this.bannerView = view;
            this.activity = activity;
            this.info = info;
        }

        // Returns the stored ad info only while the guard value is non-negative.
        public static AdInfo getAdInfo(Object listener) {
            AdInfo adInfo;
            if ((AdObjectAccessor.getCheck() >= 0)) {
                adInfo = ((AppClickListener) listener).info;
            }
            else {
                adInfo = null;
            }

            return adInfo;
        }

        // Returns the stored activity only while the guard value is negative.
        public static Activity getActivity(Object listener) {
            Activity result = CastHelper.getCode() < 0 ? ((AppClickListener) listener).activity : null;
            return result;
        }

        @Override
        public void onClick(View view) {
            // The steps fetch the ad info and the activity through the guarded accessors, turn the
            // ad info into an AppInfo, take its package name, and pass activity and package name
            // to GuardedInvokers.guardedCall; case 1749795 ends the loop.
            String packageName = null;
            AdInfo adInfo = null;
            Activity hostActivity = null;
            String state = "\u06e2\u06e2\u06e2";
            AppInfo appInfo = null;
            // Each state key selects the next step until the return state is reached.
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 1747717:
                        adInfo = getAdInfo(this);
                        state = "\u06e5\u06e3\u06e8";
                        continue;
                    case 1748612:
                        GuardedInvokers.guardedCall(hostActivity, packageName);
                        state = "\u06e2\u06e6\u06e7";
                        continue;
                    case 1749666:
                        hostActivity = getActivity(this);
                        state = "\u06e0\u06e1\u06e6";
                        continue;
                    case 1749795:
                        return;
                    case 1750658:
                        packageName = AnimationUtils.getPackageName(appInfo);
                        state = "\u06e1\u06df\u06e2";
                        continue;
                    default:
                        appInfo = TapAdCallBridge.toAppInfo(adInfo);
                        state = "\u06e3\u06e3\u06e2";
                        continue;
                }
            }
        }
    }

    /**
     * Listener on the hot zone, created only when render finds hot zones enabled.
     */
    static class TrackClickListener implements View.OnClickListener {
        final BottomBannerView bannerView;
        final Activity activity;

        TrackClickListener(BottomBannerView view, Activity activity) {
            this.bannerView = view;
            this.activity = activity;
        }

        // Returns the stored banner view only while the guard value is not positive.
        public static BottomBannerView getBannerView(Object listener) {
            BottomBannerView banner;
            if ((GuardedInvokers.getCheck() <= 0)) {
                banner = ((TrackClickListener) listener).bannerView;
            }
            else {
                banner = null;
            }

            return banner;
        }

        // Returns the stored activity only while the guard value is non-negative.
        public static Activity getActivity(Object listener) {
            Activity result;
            if ((ApiBridge.getCheck() >= 0)) {
                result = ((TrackClickListener) listener).activity;
            }
            else {
                result = null;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            // The steps fetch the banner and the activity through the guarded accessors and pass
            // them, with the value 1, to ExperimentUtils.track before the return state ends the
            // loop.
            Activity hostActivity = null;
            String state = "\u06e6\u06e8\u06e6";
            BottomBannerView banner = null;
            // Each state key selects the next step until the return state is reached.
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 1747840:
                        hostActivity = getActivity(this);
                        state = "\u06e5\u06df\u06e5";
                        continue;
                    case 1750627:
                        return;
                    case 1753700:
                        banner = getBannerView(this);
                        state = "\u06e0\u06e5\u06e5";
                        continue;
                    default:
                        ExperimentUtils.track(banner, hostActivity, 1);
                        state = "\u06e3\u06e2\u06e2";
                        continue;
                }
            }
        }
    }

    /**
     * Presenter listener used only by a banner that created its own presenter; every event
     * refreshes the banner through TapAdFlags.refresh, and cancel, progress and failure also log
     * text decoded from encodedData.
     */
    static class DownloadCallback implements DownloadPresenter.DownloadListener {
        final BottomBannerView bannerView;
        final AdInfo info;
        /**
         * Read in three slices with their own keys: 23 entries from 0, 16 from 23, and 13 from 39,
         * which together cover all 52 entries.
         */
        private static final short[] encodedData = {3144, 3149, 3161, 3164, 3145, 3160, 3193, 3154, 3146, 3155, 3153, 3154,
                3164, 3161, 3181, 3151, 3154, 3162, 3151, 3160, 3150, 3150, 3079, 1548, 1543, 1567, 1542, 1540, 1543, 1545,
                1548, 1595, 1564, 1545, 1562, 1564, 1605, 1605, 1605, 2129, 2138, 2114, 2139, 2137, 2138, 2132, 2129, 2160,
                2119, 2119, 2138, 2119};

        DownloadCallback(BottomBannerView view, AdInfo info) {
            this.bannerView = view;
            this.info = info;
        }

        // Returns the encoded text table only while the guard value is not positive.
        public static short[] getEncodedData() {
            short[] data;
            if ((ReflectiveCalls.getCheck() <= 0)) {
                data = DownloadCallback.encodedData;
            }
            else {
                data = null;
            }

            return data;
        }

        // Returns the banner's presenter only while the guard value is positive.
        public static DownloadPresenter getDownloadPresenter(Object view) {
            DownloadPresenter presenter;
            if ((ReflectionUtils.getCheck() > 0)) {
                presenter = ((BottomBannerView) view).downloadPresenter;
            }
            else {
                presenter = null;
            }

            return presenter;
        }

        // Returns the stored banner view only while the guard value is non-negative.
        public static BottomBannerView getView(Object callback) {
            BottomBannerView banner;
            if ((DownloadBridge.getCheck() >= 0)) {
                banner = ((DownloadCallback) callback).bannerView;
            }
            else {
                banner = null;
            }

            return banner;
        }

        // Returns the stored ad info only while the guard value is non-negative.
        public static AdInfo getInfo(Object callback) {
            AdInfo adInfo;
            if ((Logger.getCheck() >= 0)) {
                adInfo = ((DownloadCallback) callback).info;
            }
            else {
                adInfo = null;
            }

            return adInfo;
        }

        @Override
        public void onDownloadCancel() {
            // The steps decode the 16-entry slice at offset 23, log it, and refresh the banner
            // before the return state ends the loop.
            BottomBannerView banner = null;
            String state = "\u06e7\u06e3\u06e6";
            String message = null;
            short[] data = null;
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 1746787:
                        message = CallDispatcher.decodeRange(data, 23, 16, 1640);
                        state = "\u06e5\u06e5\u06e1";
                        continue;
                    case 1748680:
                        return;
                    case 1749638:
                        banner = getView(this);
                        state = "\u06e3\u06e1\u06e3";
                        continue;
                    case 1750597:
                        TapAdFlags.refresh(banner);
                        state = "\u06e1\u06e1\u06e8";
                        continue;
                    case 1752641:
                        Logger.log(message);
                        state = "\u06e2\u06e1\u06e5";
                        continue;
                    default:
                        data = getEncodedData();
                        state = "\u06df\u06e2\u06e6";
                        continue;
                }
            }
        }

        @Override
        public void onDownloadComplete() {
            // The steps build an InstallAction for the stored ad info, hand it to
            // TapAdCallDispatchKt.bind with the banner's presenter, and refresh the banner; the
            // banner is looked up in two separate steps.
            DownloadPresenter.InstallAction downloadInfo = null;
            String state = "\u06e8\u06e0\u06e1";
            AdInfo adInfo = null;
            DownloadPresenter presenter = null;
            BottomBannerView banner = null;
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 1747778:
                        banner = getView(this);
                        state = "\u06e0\u06e3\u06e7";
                        continue;
                    case 1747780:
                        presenter = getDownloadPresenter(banner);
                        state = "\u06e5\u06e8\u06e6";
                        continue;
                    case 1749853:
                        downloadInfo = new DownloadPresenter.InstallAction(adInfo);
                        state = "\u06e6\u06e8\u06df";
                        continue;
                    case 1750564:
                        TapAdFlags.refresh(banner);
                        state = "\u06e0\u06e3\u06e5";
                        continue;
                    case 1752739:
                        adInfo = getInfo(this);
                        state = "\u06e2\u06e8\u06e3";
                        continue;
                    case 1753693:
                        TapAdCallDispatchKt.bind(presenter, downloadInfo);
                        state = "\u06e2\u06e1\u06e7";
                        continue;
                    case 1755369:
                        banner = getView(this);
                        state = "\u06e3\u06e0\u06e1";
                        continue;
                    default:
                        return;
                }
            }
        }

        @Override
        public void onDownloadPause() {
            // Pause and start only refresh the banner, so the button redraws from the presenter's
            // new state.
            TapAdFlags.refresh(getView(this));
        }

        @Override
        public void onDownloadProgress(int progress) {
            // The message is the decoded 23-entry slice at offset 0 with the progress appended as
            // a number, so a progress of 42 ends in "42"; it is logged and then the banner is
            // refreshed.
            BottomBannerView banner = null;
            String state = "\u06df\u06e7";
            String message = null;
            short[] data = null;
            StringBuilder builder = null;
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 56296:
                        builder = new StringBuilder();
                        state = "\u06e2\u06e7\u06e2";
                        continue;
                    case 56480:
                        TapAdFlags.refresh(banner);
                        state = "\u06df\u06e2\u06e8";
                        continue;
                    case 1746789:
                        return;
                    case 1747934:
                        CallDispatcher.appendInt(builder, progress);
                        state = "\u06e4\u06e0\u06e1";
                        continue;
                    case 1748829:
                        message = TapAdCallDispatchKt.decodeChars(data, 0, 23, 3133);
                        state = "\u06e2\u06e7\u06df";
                        continue;
                    case 1749821:
                        data = getEncodedData();
                        state = "\u06e1\u06e6\u06e2";
                        continue;
                    case 1751525:
                        message = StringCodec.build(builder);
                        state = "\u06e6\u06df\u06e5";
                        continue;
                    case 1753420:
                        Logger.log(message);
                        state = "\u06e7\u06e8\u06e7";
                        continue;
                    case 1754662:
                        banner = getView(this);
                        state = "\u06e5\u06e5";
                        continue;
                    default:
                        TapAdCallBridge.appendString(builder, message);
                        state = "\u06e0\u06e8\u06e6";
                        continue;
                }
            }
        }

        @Override
        public void onDownloadFailed() {
            // The steps decode the 13-entry slice at offset 39, log it, and refresh the banner
            // before the return state ends the loop.
            BottomBannerView banner = null;
            String state = "\u06e0\u06e6";
            String message = null;
            short[] data = null;
            while (true) {
                switch (StringCodec.decodeSwitchKey(state)) {
                    case 56326:
                        data = getEncodedData();
                        state = "\u06e6\u06e1\u06e6";
                        continue;
                    case 56385:
                        banner = getView(this);
                        state = "\u06e3\u06e7\u06df";
                        continue;
                    case 1750539:
                        Logger.log(message);
                        state = "\u06e2\u06e3";
                        continue;
                    case 1750779:
                        TapAdFlags.refresh(banner);
                        state = "\u06e5\u06e3\u06e4";
                        continue;
                    case 1752582:
                        return;
                    default:
                        message = ShortArrayDecoder.decode(data, 39, 13, 2101);
                        state = "\u06e3\u06df\u06e7";
                        continue;
                }
            }
        }

        @Override
        public void onDownloadStart() {
            // Refreshing on start lets updateInteractionLayout switch to the progress bar once the
            // presenter reports DOWNLOADING.
            TapAdFlags.refresh(getView(this));
        }
    }
}
