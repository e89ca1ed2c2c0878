/*
 * A right-side banner view that inflates a fixed layout, binds an AdInfo in render, and switches
 * its interaction button between open, download, progress and install labels, based on whether the
 * app is installed and on the DownloadPresenter's state. render must run before the view is
 * attached or clicked, because the attach hook, the click paths and updateInteractionLayout all
 * read adInfo and downloadPresenter. Without a caller-supplied presenter the view builds its own
 * and fires the impression URLs and listener callbacks itself. A shake sensor built in
 * prepareShake listens only while the shake icon is shown and the view is visible. Static
 * accessors and the nested listener classes reach the view's fields from outside.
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

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import android.view.ViewTreeObserver;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
/**
 * Banner shown at the right side of a landscape screen (320dp wide). Filled by render: with no
 * presenter passed it creates its own from DownloadCallback; a shown or clicked banner reports to
 * the tracker.
 */
public class RightBannerView extends RelativeLayout {
    /**
     * Floor for the progress bar while downloading: a presenter progress of 3 is drawn as 10, and
     * 42 stays 42.
     */
    public static final int MIN_PROGRESS = 10;
    LinearLayout rightBannerMasterLinearLayout;
    RelativeLayout rightSquareBannerAdsRelativeLayout;
    HotZoneFrameLayout rightSquareBannerHotZoneFrameLayout;
    ImageView rightSquareBannerIconImageView;
    TextView rightSquareBannerTitleTextView;
    TextView rightSquareBannerDescriptionTextView;
    RelativeLayout rightSquareBannerScoreRelativeLayout;
    TextView rightSquareBannerRealScoreTextView;
    TagView tagView;
    FrameLayout rightSquareBannerDownloadFrameLayout;
    ProgressBar rightSquareBannerDownloadProgressBar;
    TextView rightSquareBannerInteractionTextView;
    FrameLayout rightSquareBannerInteractionFrameLayout;
    TextView rightSquareBannerDescribeTextView;
    TextView rightSquareBannerPrivacyTextView;
    TextView rightSquareBannerPermissionTextView;
    TextView rightSquareBannerPrivacyVersionTextView;
    TextView rightSquareBannerSupplierTextView;
    ImageView rightSquareAdLogoImageView;
    TextView rightSquareAdLogoTextView;
    /**
     * Set by render, either to the caller's presenter or to one this view creates; null until
     * then.
     */
    DownloadPresenter downloadPresenter;
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    /**
     * The caller's request for shake; it takes effect only if BannerGate.isShakeEnabled also
     * accepts the ad's interaction info.
     */
    boolean shakeEnable = false;
    /**
     * True only when render received a null presenter; gates the impression report, onBannerShow
     * and onBannerClick, and is what isReady returns.
     */
    private boolean useAlone;
    private AdInfo adInfo;
    /**
     * Built lazily on the first render that passes the shake gate and then kept, so the activity
     * from that first render stays bound to its callback.
     */
    private SensorAnimation shakeController;
    private RotationSensorListener shakeDetector;
    /**
     * The green icon goes on the open button and the white icon on the others; both stay null
     * until prepareShake passes its gate, which is why updateInteractionLayout checks for null.
     */
    private Drawable greenShakeDrawable;
    private Drawable whiteShakeDrawable;

    /**
     * Every constructor inflates the layout, so all child fields are set before render can use
     * them.
     */
    public RightBannerView(Context context) {
        super(context);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RightBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with this view as root adds the layout as its children; several ids, such as
        // describeTextView and privacyTextView, do not share the field-name prefix.
        View view = View.inflate(getContext(), R.layout.tapad_view_banner_w320, this);
        rightBannerMasterLinearLayout = (LinearLayout) view.findViewById(R.id.rightBannerMasterLinearLayout);
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) view.findViewById(R.id.rightSquareBannerAdsRelativeLayout);
        rightSquareBannerHotZoneFrameLayout = (HotZoneFrameLayout) view.findViewById(R.id.rightSquareBannerHotZoneFrameLayout);
        rightSquareBannerIconImageView = (ImageView) view.findViewById(R.id.rightSquareBannerIconImageView);
        rightSquareBannerTitleTextView = (TextView) view.findViewById(R.id.rightSquareBannerTitleTextView);
        rightSquareBannerDescriptionTextView = (TextView) view.findViewById(R.id.rightSquareBannerDescriptionTextView);
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) view.findViewById(R.id.rightSquareBannerScoreRelativeLayout);
        rightSquareBannerRealScoreTextView = (TextView) view.findViewById(R.id.rightSquareBannerRealScoreTextView);
        tagView = (TagView) view.findViewById(R.id.tagView);
        rightSquareBannerDownloadFrameLayout = (FrameLayout) view.findViewById(R.id.rightSquareBannerDownloadFrameLayout);
        rightSquareBannerDownloadProgressBar = (ProgressBar) view.findViewById(R.id.rightSquareBannerDownloadProgressBar);
        rightSquareBannerInteractionTextView = (TextView) view.findViewById(R.id.rightSquareBannerInteractionTextView);
        rightSquareBannerInteractionFrameLayout = (FrameLayout) view.findViewById(R.id.rightSquareBannerInteractionFrameLayout);
        rightSquareBannerDescribeTextView = (TextView) view.findViewById(R.id.describeTextView);
        rightSquareBannerPrivacyTextView = (TextView) view.findViewById(R.id.privacyTextView);
        rightSquareBannerPermissionTextView = (TextView) view.findViewById(R.id.rightSquareBannerPermissionTextView);
        rightSquareBannerPrivacyVersionTextView = (TextView) view.findViewById(R.id.privacyVersionTextView);
        rightSquareBannerSupplierTextView = (TextView) view.findViewById(R.id.supplierTextView);
        rightSquareAdLogoImageView = (ImageView) view.findViewById(R.id.rightSquareAdLogoImageView);
        rightSquareAdLogoTextView = (TextView) view.findViewById(R.id.rightSquareAdLogoTextView);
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
        // Re-attaching refreshes the button because install or download state may have changed
        // while detached; the refresh needs all three fields and so happens only when a shake
        // controller exists.
        if (shakeController != null && adInfo != null && downloadPresenter != null) {
            updateInteractionLayout();
        }
        if (useAlone) {
            // useAlone becomes true only inside render, so adInfo is already set when this line
            // runs.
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
            // Releases the sensor so it stops listening once the view leaves the window.
            shakeController.unregister();
        }
        if (downloadPresenter != null) {
            // The cancel event also reaches a presenter that the caller supplied, not only one
            // this view created.
            downloadPresenter.processAction(new CancelEvent());
        }
    }

    public void onInteractionButtonClick(Activity activity, int clickPosition) {
        // The two-argument form always reports the click URLs.
        onInteractionButtonClick(activity, clickPosition, true);
    }

    /**
     * Interaction types other than 1 open the interaction; type 1 launches the installed app or
     * drives the download presenter from its state.
     */
    public void onInteractionButtonClick(Activity activity, int clickPosition, boolean reportClick) {
        if (reportClick) {
            // The click URLs are tagged with clickPosition and reported whether or not the view is
            // standalone.
            TrackerCalls.report(TrackerProvider.getTracker(), TrackUtils.withClickPosition(adInfo.clickMonitorUrls, clickPosition));
        }
        InteractionInfo interactionInfo = adInfo.btnInteractionInfo;
        // Any type other than 1 returns here, so onBannerClick is skipped for those types.
        if (interactionInfo.interactionType != 1) {
            TrackUtils.openInteraction(activity, interactionInfo);
            return;
        }
        // An installed app is launched directly and the presenter receives no action.
        if (AppInstallUtils.isInstalled(activity, adInfo.appInfo.packageName)) {
            TrackUtils.launchApp(activity, adInfo.appInfo.packageName);
        } else {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            Action action;
            // From DEFAULT or ERROR, the layout is refreshed before the start action runs, so the
            // refresh still sees the pre-download state.
            if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                updateInteractionLayout();
                action = new DownloadPresenter.StartDownloadAction(adInfo);
            } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                // A click during a download is ignored entirely, including the listener callback.
                return;
            } else if (FileChecks.exists(ApkFiles.getApkFile(getContext(), adInfo))) {
                action = new DownloadPresenter.InstallAction(adInfo);
            } else {
                action = new DownloadPresenter.RestartDownloadAction(adInfo);
            }
            downloadPresenter.processAction(action);
        }
        // Reached only by the type-1 paths that did not return early, and only in standalone mode.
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
     * Binds the ad. shakeEnable turns the shake interaction on when the ad allows it too.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter, boolean shakeEnable) {
        // shakeEnable and adInfo are stored before prepareShake reads them, and the presenter is
        // chosen before bindInfo and updateInteractionLayout read it.
        this.shakeEnable = shakeEnable;
        this.adInfo = adInfo;
        prepareShake(activity, adInfo);
        if (downloadPresenter == null) {
            useAlone = true;
            // The self-made presenter reports back through a DownloadCallback bound to this view
            // and this ad.
            this.downloadPresenter = new DownloadPresenter(getContext(), new DownloadCallback(this, adInfo));
        } else {
            useAlone = false;
            this.downloadPresenter = downloadPresenter;
        }
        bindInfo(activity, adInfo);
        updateInteractionLayout();
        // Each render creates new listeners that replace the previous ones on the same views.
        rightSquareBannerAdsRelativeLayout.setOnClickListener(new ApkDownloadClickListener(this, adInfo, activity));
        rightSquareBannerInteractionTextView.setOnClickListener(new ActionClickListener(this, activity));
        rightSquareBannerDownloadFrameLayout.setOnClickListener(new DownloadClickListener(this));
        rightSquareBannerDescribeTextView.setOnClickListener(new DeepLinkClickListener(this, activity, adInfo));
        rightSquareBannerPrivacyTextView.setOnClickListener(new PackageOpenClickListener(this, activity, adInfo));
        rightSquareBannerPermissionTextView.setOnClickListener(new TrackingClickListener(this, activity, adInfo));
        // Each render adds another global-layout listener to the master layout.
        rightBannerMasterLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        // The logo image is shown only when logoStatus is exactly 1.
        rightSquareAdLogoImageView.setVisibility(adInfo.logoInfo.logoStatus == 1 ? VISIBLE : GONE);
        String logoTitle = adInfo.logoInfo.logoTitle;
        // A title of 1 to 4 characters is used as is: "AD" is kept, while "Sponsored" (9
        // characters), an empty string or null falls back to ad_logo_text.
        rightSquareAdLogoTextView.setText(logoTitle != null && logoTitle.length() > 0 && logoTitle.length() < 5 ? logoTitle : getResources().getString(R.string.ad_logo_text));
        boolean hotZoneEnable = com.tapsdk.tapad.internal.view.binding.ViewBinder.isHotZoneEnabled(adInfo.btnInteractionInfo);
        // When the hot zone is disabled no click listener is set here; one left by an earlier
        // render remains, but the view is gone.
        rightSquareBannerHotZoneFrameLayout.setVisibility(hotZoneEnable ? VISIBLE : GONE);
        if (hotZoneEnable) {
            rightSquareBannerHotZoneFrameLayout.setOnClickListener(new ClickListener(this, activity));
        }
    }

    // Shows the ad's tags in the tag row.
    public void startTags(List tags) {
        // The width passed is 320dp minus two 32dp margins, which is 256dp; at density 2 that is
        // about 640 − 128 = 512 px.
        tagView.setTags(tags, 10, 19, DisplayHelper.dpToPx(getContext(), 320.0F) - DisplayHelper.dpToPx(getContext(), 32.0F) * 2);
    }

    // Sets the interaction button from the ad's interaction type and the download state, and
    // runs the shake sensor only while the shake icon is shown.
    public void updateInteractionLayout() {
        // The defaults are the white icon with shake allowed; the branches below may switch to
        // green or turn shake off.
        Drawable shakeDrawable = whiteShakeDrawable;
        boolean showShake = true;
        TextView button = rightSquareBannerInteractionTextView;
        // Type 1 follows the install and download state; every other type shows btnName, or the
        // open label when it is empty.
        if (adInfo.btnInteractionInfo.interactionType == 1) {
            DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
            // While a download is running, the progress view wins even if some version of the app
            // is already installed.
            if (state != DownloadPresenter.DownloadState.DOWNLOADING && AppInstallUtils.isInstalled(getContext(), adInfo.appInfo.packageName)) {
                button.setText(R.string.interaction_open);
                button.setBackgroundResource(R.drawable.interaction_open_background);
                button.setTextColor(getResources().getColor(R.color.interaction_green));
                rightSquareBannerDownloadFrameLayout.setVisibility(GONE);
                shakeDrawable = greenShakeDrawable;
            } else {
                button.setBackgroundResource(R.drawable.interaction_download_background);
                button.setTextColor(getResources().getColor(android.R.color.white));
                if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
                    AppInfo appInfo = adInfo.appInfo;
                    // The size is added only when apkSize is positive and appSize has a value;
                    // otherwise the plain download label is used.
                    if (appInfo.apkSize > 0L && DisplayHelper.hasValue(appInfo.appSize)) {
                        button.setText(String.format(getContext().getString(R.string.interaction_download_with_size), appInfo.appSize));
                    } else {
                        button.setText(R.string.interaction_download);
                    }
                    rightSquareBannerDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
                    rightSquareBannerDownloadFrameLayout.setVisibility(VISIBLE);
                    // For example, a progress of 0 right after the start is shown as 10.
                    rightSquareBannerDownloadProgressBar.setProgress(Math.max(downloadPresenter.getDownloadProgress(), MIN_PROGRESS));
                    button.setVisibility(GONE);
                    // The button is hidden during the download, so no shake icon or sensor is
                    // used.
                    showShake = false;
                } else {
                    // Every remaining state, for example a finished download, shows the install
                    // label.
                    rightSquareBannerDownloadFrameLayout.setVisibility(GONE);
                    button.setVisibility(VISIBLE);
                    button.setText(R.string.interaction_install);
                }
            }
        } else {
            // This path does not change the visibility of the button or of the download frame.
            button.setText(TextUtils.isEmpty(adInfo.btnName) ? getContext().getString(R.string.interaction_open) : adInfo.btnName);
        }
        // All four conditions must hold; if any fails, the sensor is unregistered at the end of
        // the method.
        if (showShake && shakeEnable && shakeDrawable != null && BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            // The first character is a placeholder that the icon span covers.
            SpannableString text = new SpannableString(" " + button.getText());
            // The span covers the leading space from index 0 to 1; flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not drawn inside
            // the span.
            text.setSpan(new CenteredImageSpan(shakeDrawable, 0, DisplayHelper.dpToPx(getContext(), 4.0F)), 0, 1, 33);
            button.setText(text);
            if (shakeController != null) {
                // Only this view's own visibility is checked; a hidden banner releases the sensor
                // even when the icon is shown.
                if (getVisibility() == VISIBLE) {
                    shakeController.register(shakeDetector);
                } else {
                    shakeController.unregister();
                }
            }
            // Returning here skips the unregister call below, which would stop the sensor that was
            // just registered.
            return;
        }
        if (shakeController != null) {
            shakeController.unregister();
        }
    }

    // Creates the shake sensor once and the two tinted shake icons on every render.
    private void prepareShake(Activity activity, AdInfo adInfo) {
        // When this gate fails, the drawables keep whatever an earlier render left, possibly null,
        // and updateInteractionLayout's own gate keeps the icon off.
        if (!shakeEnable || !BannerGate.isShakeEnabled(adInfo.btnInteractionInfo)) {
            return;
        }
        if (shakeController == null) {
            shakeController = new SensorAnimation(activity, new AnimationCallback(this, activity));
        }
        if (shakeDetector == null) {
            shakeDetector = new RotationSensorListener();
            // A custom angle is set only when it is positive; because the detector is built once,
            // only the first qualifying render's angle is used.
            if (adInfo.btnInteractionInfo.extractShakeAngle() > 0.0F) {
                shakeDetector.setMaxAngle(adInfo.btnInteractionInfo.extractShakeAngle());
            }
        }
        int size = DisplayHelper.dpToPx(getContext(), 20.0F);
        // mutate gives each copy its own state, so tinting one icon green does not also tint the
        // other icon loaded from the same resource.
        greenShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
        greenShakeDrawable.setBounds(0, 0, size, size);
        greenShakeDrawable.setTint(getResources().getColor(R.color.interaction_green));
        whiteShakeDrawable = getResources().getDrawable(R.drawable.shake_icon).mutate();
        whiteShakeDrawable.setBounds(0, 0, size, size);
        whiteShakeDrawable.setTint(getResources().getColor(android.R.color.white));
    }

    // Fills the texts, icon, score, links, version and supplier lines shared by every render.
    private void bindInfo(Activity activity, AdInfo adInfo) {
        rightSquareBannerTitleTextView.setText(adInfo.materialInfo.title);
        rightSquareBannerDescriptionTextView.setText(adInfo.materialInfo.description);
        Glide.with(activity).load(adInfo.appInfo.appIconImage.imageUrl).into(rightSquareBannerIconImageView);
        // The score row is hidden when the score is zero or below; otherwise it shows one decimal
        // with US formatting, so 8.96 becomes "9.0".
        rightSquareBannerScoreRelativeLayout.setVisibility(adInfo.appInfo.tapScore > 0.0F ? VISIBLE : GONE);
        if (adInfo.appInfo.tapScore > 0.0F) {
            rightSquareBannerRealScoreTextView.setText(String.format(Locale.US, "%.1f", adInfo.appInfo.tapScore));
        }
        // Each link text is shown only when its URL string is non-empty.
        rightSquareBannerDescribeTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appDescUrl) ? GONE : VISIBLE);
        rightSquareBannerPrivacyTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPrivacyPolicy) ? GONE : VISIBLE);
        rightSquareBannerPermissionTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPermissionsLink) ? GONE : VISIBLE);
        String version = adInfo.appInfo.appVersion;
        // An empty or null version clears the text; otherwise the version is placed into the
        // version_format string.
        rightSquareBannerPrivacyVersionTextView.setText(TextUtils.isEmpty(version) ? "" : String.format(getResources().getString(R.string.version_format), version));
        String developer = adInfo.appInfo.appDeveloper;
        rightSquareBannerSupplierTextView.setText(TextUtils.isEmpty(developer) ? "" : developer);
    }

    /**
     * These static accessors take Object and cast it to RightBannerView, so any other type throws
     * ClassCastException.
     */
    public static FrameLayout getFrameLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerInteractionFrameLayout;
    }

    public static RelativeLayout getRelativeLayout(Object view) {
        return ((RightBannerView) view).rightSquareBannerScoreRelativeLayout;
    }

    public static LinearLayout getLinearLayout(Object view) {
        return ((RightBannerView) view).rightBannerMasterLinearLayout;
    }

    public static AdInfo getAdInfo(Object view) {
        return ((RightBannerView) view).adInfo;
    }

    /**
     * Reports standalone mode, not whether render has finished.
     */
    public static boolean isReady(Object view) {
        return ((RightBannerView) view).useAlone;
    }

    public static void clearView(Object view) {
        ((RightBannerView) view).tryToRemoveSelf();
    }

    /**
     * Listens on the hot zone and passes the banner, the activity and 1 to TapAdUtils.open.
     */
    static class ClickListener implements View.OnClickListener {

        final RightBannerView bannerView;
        final Activity activity;

        ClickListener(RightBannerView bannerView, Activity activity) {
            this.bannerView = bannerView;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            RightBannerView view = null;
            Activity activity = null;
            // Initial key for the dispatch loop below; the string is used only for its hash.
            String className = "\u06e4\u06e6\u06e4";
            // Each step is selected by the hash of the current state string
            while(true) {
                // Each matching case runs one step and sets a new key; the first hash that matches
                // no case ends the call, and open receives whatever view and activity earlier
                // steps assigned, or null.
                switch (StringCodec.getHash(className)) {
                    case 1751714:
                        view = getBannerView(this);
                        className = "\u06df\u06e2\u06e8";
                        continue;
                    case 1746789:
                        activity = getActivity(this);
                        className = "\u06e2\u06e7\u06e4";
                        continue;
                    case 1749823:
                        TapAdUtils.open(view, activity, 1);
                        className = "\u06e5\u06df\u06e2";
                        continue;
                }
                return;
            }
        }

        /**
         * Returns the stored activity only when TapAdHelpers.getCode is not negative; otherwise
         * null.
         */
        public static Activity getActivity(Object target) {
            int code = TapAdHelpers.getCode();
            Activity fieldValue = null;
            if (code >= 0) {
                fieldValue = ((ClickListener) target).activity;
            }
            return fieldValue;
        }

        public static RightBannerView getBannerView(Object target) {
            // Same rule as getActivity, but the guard is GuardedInvoker.getCode.
            int code = GuardedInvoker.getCode();
            RightBannerView fieldValue = null;
            if (code >= 0) {
                fieldValue = ((ClickListener) target).bannerView;
            }
            return fieldValue;
        }
    }

    /**
     * Listens on the describe text; it passes the activity and a string read from the ad's app
     * info to GuardedInvokers.open.
     */
    static class DeepLinkClickListener implements View.OnClickListener {

        final RightBannerView bannerView;
        final Activity activity;
        final AdInfo info;

        DeepLinkClickListener(RightBannerView bannerView, Activity activity, AdInfo info) {
            this.bannerView = bannerView;
            this.activity = activity;
            this.info = info;
        }

        // Returns the stored ad only while the guard value is negative, otherwise null.
        public static AdInfo adInfoOf(Object listener) {
            int guard = CallHelper.guardValue();
            if (guard < 0) {
                return ((DeepLinkClickListener) listener).info;
            }
            return null;
        }

        // Returns the stored activity only while the guard value is not negative, otherwise null.
        public static Activity activityOf(Object listener) {
            int guard = VideoViewHelper.guardValue();
            if (guard >= 0) {
                return ((DeepLinkClickListener) listener).activity;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // Either value can be null under its guard, and it is passed on unchecked.
            Activity activity = activityOf(this);
            AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
            // The string comes from ObjectAccessors.stringOf applied to the AppInfo; which field
            // it reads is not shown here.
            String deepLink = ObjectAccessors.stringOf(appInfo);
            GuardedInvokers.open(activity, deepLink);
        }
    }


    /**
     * Listens on the download progress frame and forwards the click to the banner's presenter.
     */
    static class DownloadClickListener implements View.OnClickListener {

        final RightBannerView view;

        DownloadClickListener(RightBannerView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            DownloadPresenter downloadPresenter = getDownloadPresenter2(getView(this));
            // Before render the presenter is null and the click is dropped.
            if (null == downloadPresenter) {
                return;
            }

            // The ClickAction goes through TapAdCallDispatchKt.dispatch rather than processAction.
            TapAdCallDispatchKt.dispatch(downloadPresenter, new DownloadPresenter.ClickAction());
        }

        public static RightBannerView getView(Object result) {
            return ((DownloadClickListener) result).view;
        }

        /**
         * The argument is the banner view returned by getView, not the listener.
         */
        public static DownloadPresenter getDownloadPresenter2(Object result) {
            return ((RightBannerView) result).downloadPresenter;
        }
    }

    /**
     * After layout, hides the score row when the master layout is shorter than the interaction
     * frame plus its margin.
     */
    static class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        final RightBannerView bannerView;

        GlobalLayoutListener(RightBannerView bannerView) {
            this.bannerView = bannerView;
        }

        @Override
        public void onGlobalLayout() {
            // Does nothing until the master layout has been measured to a positive height.
            if (CallBridge.getHeight(getLinearLayout(getBannerView(this))) > 0) {
                // Hands the layout's child view and this listener to CallDispatcher.attach.
                CallDispatcher.attach(CallWrappers.getChildView(getLinearLayout(getBannerView(this))), this);

                final int linearHeight = CallBridge.getHeight(getLinearLayout(getBannerView(this)));
                final int frameHeight = ReflectionUtils.getHeight(getFrameLayout(getBannerView(this)));
                // Worked case: a linear height of 200 with a frame of 150 and a margin of 60 gives
                // 200 < 210, so the score row is hidden; nothing here ever shows it again.
                final int margin = StringCodec.getMargin(getFrameLayout(getBannerView(this)));
                // The relative layout is hidden when the linear layout is smaller than the frame plus margin
                if (linearHeight < (frameHeight + margin)) {
                    CallBridge.setVisibility(getRelativeLayout(getBannerView(this)), View.GONE);
                }
            }
        }

        public static RightBannerView getBannerView(Object target) {
            // Returns the banner only when GuardedInvokers.getStatus is zero or below; otherwise
            // null, which then reaches the accessors below.
            int code = GuardedInvokers.getStatus();
            RightBannerView fieldValue = null;
            if (code <= 0) {
                fieldValue = ((GlobalLayoutListener) target).bannerView;
            }
            return fieldValue;
        }

        public static FrameLayout getFrameLayout(Object target) {
            int code = CallWrappers.getCode();
            FrameLayout fieldValue = null;
            if (code <= 0) {
                // The target here is the banner view, and this helper's guard accepts zero.
                fieldValue = RightBannerView.getFrameLayout((RightBannerView) target);
            }
            return fieldValue;
        }

        public static RelativeLayout getRelativeLayout(Object target) {
            int code = ApiCallHelper.getValue();
            RelativeLayout fieldValue = null;
            // This guard and the one in getLinearLayout reject zero, unlike the frame accessor, so
            // a zero from ApiCallHelper.getValue yields null.
            if (code < 0) {
                fieldValue = RightBannerView.getRelativeLayout((RightBannerView) target);
            }
            return fieldValue;
        }

        public static LinearLayout getLinearLayout(Object target) {
            int code = ApiCallHelper.getValue();
            LinearLayout fieldValue = null;
            if (code < 0) {
                fieldValue = RightBannerView.getLinearLayout((RightBannerView) target);
            }
            return fieldValue;
        }
    }

    /**
     * Listens on the permission text; it opens the string that AnimationUtils.stringOf reads from
     * the ad's app info, using the stored activity.
     */
    static class TrackingClickListener implements View.OnClickListener {

        final RightBannerView bannerView;
        final Activity activity;
        final AdInfo info;

        TrackingClickListener(RightBannerView bannerView, Activity activity, AdInfo info) {
            this.bannerView = bannerView;
            this.activity = activity;
            this.info = info;
        }

        // Returns the stored activity only while the guard value is not negative, otherwise null.
        public static Activity activityOf(Object listener) {
            int guard = com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.guardValue();
            if (guard >= 0) {
                return ((TrackingClickListener) listener).activity;
            }
            return null;
        }

        // Returns the stored ad only while the guard value is not positive, otherwise null.
        public static AdInfo adInfoOf(Object listener) {
            int guard = TapAdBridge.guardValue();
            if (guard <= 0) {
                return ((TrackingClickListener) listener).info;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // Both values may be null under their guards and are passed to GuardedInvokers.open as
            // they are.
            Activity activity = activityOf(this);
            AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
            String deepLink = AnimationUtils.stringOf(appInfo);
            GuardedInvokers.open(activity, deepLink);
        }
    }
}
