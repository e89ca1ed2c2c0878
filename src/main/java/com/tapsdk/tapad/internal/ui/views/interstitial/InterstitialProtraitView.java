/*
 * Shows an interstitial ad in portrait form: the layout is inflated and every child view is cached
 * into a field during construction, then render binds an AdInfo to those views for a given
 * Activity. render stores the ad, the download presenter and the listener, fills in the text,
 * icon, cover image, score and app-detail rows, and attaches the click listeners.
 * updateInteractionLayout and onInteractionButtonClick both branch on the ad's interaction type
 * and the presenter's download state, so they depend on render (or initDownloadPresenter) having
 * set adInfo and downloadPresenter first. Static accessors that take an Object and cast it to this
 * class expose the fields to the nested listener and task classes.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.AdException;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectHelper;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.InterceptHelper;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.bridge.PackageBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.bridge.RequestApiHelper;
import com.tapsdk.tapad.internal.request.bridge.ViewLoader;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.report.SafeInvoker;

import java.text.DecimalFormat;
import java.util.List;

import android.graphics.drawable.Drawable;
import com.tapsdk.tapad.internal.logging.LogHelper2;
/**
 * 插屏竖版展示的自定义view
 */
public class InterstitialProtraitView extends RelativeLayout {
    /**
     * Lower bound passed with the current progress to DownloadBridge.max when the downloading
     * progress bar is updated in updateInteractionLayout.
     */
    public static final int MIN_PROGRESS = 10;
    // encoded string data, read through the decode helpers with offset, length and key
    private static final short[] ENCODED_SHORTS = {1861, 1862, 1865, 1865, 1858, 1877, 1799, 1864, 1865, 1891, 1858, 1875, 1862,
            1860, 1871, 1858, 1859, 1889, 1877, 1864, 1866, 1904, 1870, 1865, 1859, 1864, 1872, 1114, 1143, 1132, 1132,
            1143, 1141, 1114, 1145, 1142, 1142, 1149, 1130, 1102, 1137, 1149, 1135, 1080, 26187, 23320, 23322, 23072,
            1691, 1719, 1718, 1708, 1725, 1718, 1708, 1678, 1721, 1716, 1709, 1725, 1707, 23622, 22131, -30252, 26528,
            23867, 23553, -715, 25875, 26115, 23583, 24120, -27301, 21703, 28798, 1974, 1979, 1957};
    private ImageView adCoverImageView;
    /**
     * Set only by render. The click handler, updateInteractionLayout and the nested listeners read
     * it through getAdInfo, so it is null until render runs.
     */
    private AdInfo adInfo;
    private TextView bottomSquareBannerDescribeTextView;
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    private ProgressBar bottomSquareBannerDownloadProgressBar;
    private TextView bottomSquareBannerInteractionTextView;
    private TextView bottomSquareBannerPermissionTextView;
    private TextView bottomSquareBannerPrivacyTextView;
    private TextView bottomSquareBannerPrivacyVersionTextView;
    private TextView bottomSquareBannerRealScoreTextView;
    private RelativeLayout bottomSquareBannerRelativeLayout;
    private RelativeLayout bottomSquareBannerScoreRelativeLayout;
    private TextView bottomSquareBannerSupplierTextView;
    /**
     * Either taken from render's argument or built by initDownloadPresenter, and providePresenter
     * can also replace it. Download state, progress and actions are all read from this one
     * instance.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * Shown and made clickable by render only when the ad's interaction info enables the hot zone.
     */
    private HotZoneFrameLayout hotZoneFrameLayout;
    private TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener;

    /**
     * All four constructors call initView after super, so every cached child field is assigned
     * before any render call.
     */
    public InterstitialProtraitView(Context context) {
        super(context);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    public InterstitialProtraitView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Wraps this view and the ad in a PresenterCallback and replaces any presenter already held.
     * render uses this path only when the caller passes no presenter.
     */
    private void initDownloadPresenter(Activity activity, AdInfo info) {
        PresenterCallback callback = new PresenterCallback(this, info);
        this.downloadPresenter = new DownloadPresenter(activity, callback);
    }

    /**
     * Inflates the layout into this view through VideoViewHelper.inflate and looks up each child
     * by id. Each cast throws ClassCastException if the layout puts a different widget type under
     * that id.
     */
    private void initView() {
        View view = VideoViewHelper.inflate(BannerGate.getContext(this), TapAdCallDispatchKt.getLayoutId(), this);
        this.bottomSquareBannerInteractionTextView = (TextView) CompatBridge.findViewById(view, GuardedInvokers.getInteractionTextViewId());
        this.bottomSquareBannerDownloadProgressBar = (ProgressBar) CompatBridge.findViewById(view, TapAdHelpers.getDownloadProgressBarId());
        this.bottomSquareBannerScoreRelativeLayout = (RelativeLayout) CompatBridge.findViewById(view, PackageBridge.getScoreLayoutId());
        this.bottomSquareBannerRealScoreTextView = (TextView) CompatBridge.findViewById(view, ApiHelper.getRealScoreTextViewId());
        this.bottomSquareBannerDescribeTextView = (TextView) CompatBridge.findViewById(view, ObjectAccessors.getDescribeTextViewId());
        this.bottomSquareBannerPrivacyTextView = (TextView) CompatBridge.findViewById(view, CallWrappers.getPrivacyTextViewId());
        this.bottomSquareBannerPermissionTextView = (TextView) CompatBridge.findViewById(view, ReflectAccessor.getPermissionTextViewId());
        this.bottomSquareBannerDownloadFrameLayout = (FrameLayout) CompatBridge.findViewById(view, ConnectHelper.getDownloadLayoutId());
        this.bottomSquareBannerPrivacyVersionTextView = (TextView) CompatBridge.findViewById(view, LogHelper.getPrivacyVersionTextViewId());
        this.bottomSquareBannerSupplierTextView = (TextView) CompatBridge.findViewById(view, InterceptHelper.getSupplierTextViewId());
        this.bottomSquareBannerRelativeLayout = (RelativeLayout) CompatBridge.findViewById(view, CallWrappers.getBannerLayoutId());
        this.adCoverImageView = (ImageView) CompatBridge.findViewById(view, TapAdCallBridge.getAdCoverImageViewId());
        this.hotZoneFrameLayout = (HotZoneFrameLayout) CompatBridge.findViewById(view, ApiHelper.getHotZoneLayoutId());
    }

    /**
     * Replaces the presenter directly, without building a PresenterCallback as
     * initDownloadPresenter does.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * This and the static methods below take an Object and cast it to the Glide or view type they
     * need, so passing the wrong type throws ClassCastException at the cast.
     */
    public static BaseRequestOptions centerCrop(Object builder) {
        return ((RequestBuilder) builder).centerCrop();
    }

    public static RelativeLayout getBottomSquareBannerRelativeLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerRelativeLayout;
    }

    public static HotZoneFrameLayout getHotZoneFrameLayout(Object view) {
        return ((InterstitialProtraitView) view).hotZoneFrameLayout;
    }

    /**
     * Glide.with(Activity) ties the returned RequestManager's requests to that activity's
     * lifecycle.
     */
    public static RequestManager glideWith(Object activity) {
        return Glide.with((Activity) activity);
    }

    public static TextView getBottomSquareBannerInteractionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerInteractionTextView;
    }

    public static RelativeLayout getBottomSquareBannerScoreRelativeLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerScoreRelativeLayout;
    }

    /**
     * Returns the shared array itself rather than a copy, so any write by a caller changes every
     * later decode.
     */
    public static short[] getEncodedShorts() {
        return ENCODED_SHORTS;
    }

    public static AdInfo getAdInfo(Object view) {
        return ((InterstitialProtraitView) view).adInfo;
    }

    public static ViewTarget intoImageView(Object builder, Object imageView) {
        return ((RequestBuilder) builder).into((ImageView) imageView);
    }

    public static TextView getBottomSquareBannerRealScoreTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerRealScoreTextView;
    }

    public static TextView getBottomSquareBannerSupplierTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerSupplierTextView;
    }

    public static TextView getBottomSquareBannerDescribeTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerDescribeTextView;
    }

    /**
     * Lets callers outside the class run the private initDownloadPresenter, with the same
     * replacement of any presenter already held.
     */
    public static void callInitDownloadPresenter(Object view, Object activity, Object info) {
        ((InterstitialProtraitView) view).initDownloadPresenter((Activity) activity, (AdInfo) info);
    }

    public static ImageView getAdCoverImageView(Object view) {
        return ((InterstitialProtraitView) view).adCoverImageView;
    }

    public static DownloadPresenter getDownloadPresenter(Object view) {
        return ((InterstitialProtraitView) view).downloadPresenter;
    }

    /**
     * The url argument is cast to String before it is handed to RequestManager.load.
     */
    public static RequestBuilder loadUrl(Object manager, Object url) {
        return ((RequestManager) manager).load((String) url);
    }

    public static TextView getBottomSquareBannerPrivacyVersionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPrivacyVersionTextView;
    }

    public static ProgressBar getBottomSquareBannerDownloadProgressBar(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerDownloadProgressBar;
    }

    public static TextView getBottomSquareBannerPermissionTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPermissionTextView;
    }

    public static FrameLayout getBottomSquareBannerDownloadFrameLayout(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerDownloadFrameLayout;
    }

    public static TextView getBottomSquareBannerPrivacyTextView(Object view) {
        return ((InterstitialProtraitView) view).bottomSquareBannerPrivacyTextView;
    }

    /**
     * Runs initView again, which repeats the inflate call and reassigns every cached child field.
     */
    public static void callInitView(Object view) {
        ((InterstitialProtraitView) view).initView();
    }

    /**
     * Returns null until render, initDownloadPresenter or providePresenter has set the presenter.
     */
    public DownloadPresenter getDownloadPresenter() {
        return getDownloadPresenter(this);
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Logs the message decoded from the first slice (offset 0, length 27, key 1831) before
     * detaching through super.
     */
    @Override // android.view.View
    protected void onDetachedFromWindow() {
        String message = CallDispatcher.decode(getEncodedShorts(), 0, 27, 1831);
        Logger.log(message);
        super.onDetachedFromWindow();
    }

    public void onInteractionButtonClick(Activity activity, int clickSource) {
        // The interaction event, built from the ad's track data and clickSource, is posted before
        // any branching, so a click is reported even when a later branch returns without acting.
        CallBridge.post(RequestApiHelper.getReporter(),
                TapAdInvoker.createInteractionEvent(DownloadBridge.getTrackData(getAdInfo(this)), clickSource));
        AdInfo info = getAdInfo(this);
        InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(info);
        // Any interaction type other than 1 goes to TapAdInvoker.handleInteraction, and the
        // download logic below is skipped entirely.
        if (VideoViewHelper.getInteractionType(interactionInfo) != 1) {
            TapAdInvoker.handleInteraction(activity, interactionInfo);
            return;
        }
        // For type 1, an app that is already installed is opened instead of downloaded. When
        // openApp returns false, the slice at offset 27 (length 21, key 1048) is logged, and the
        // method returns either way.
        if (PackageBridge.isInstalled(activity, ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(info)))) {
            if (!TapAdInvoker.openApp(activity,
                    ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(getAdInfo(this))))) {
                Logger.log(ViewLoader.decode(getEncodedShorts(), 27, 21, 1048));
            }
            return;
        }
        // Picks the action from the presenter's state. Idle or failed gives StartDownloadAction,
        // so a failed download starts over. Downloading does nothing. Any other state gives
        // InstallAction when the APK file exists and ResumeDownloadAction when it does not.
        DownloadPresenter.DownloadState adDownloadState = CompatBridge.getDownloadState(getDownloadPresenter(this));
        DownloadPresenter presenter;
        Action action;
        if (adDownloadState == ApiCallHelper.getIdleState()
                || adDownloadState == ReflectiveDispatcher.getFailedState()) {
            // The layout is refreshed through ApiCallHelper before the start action is built. This
            // happens only on this branch.
            ApiCallHelper.updateInteractionLayout(this);
            presenter = getDownloadPresenter(this);
            action = new DownloadPresenter.StartDownloadAction(getAdInfo(this));
        } else if (adDownloadState == ObjectBridge.getDownloadingState()) {
            // A click while downloading is ignored; no action is sent to the presenter.
            return;
        } else if (DownloadHelper.exists(ReflectiveCalls.getApkFile(BannerGate.getContext(this), getAdInfo(this)))) {
            presenter = getDownloadPresenter(this);
            action = new DownloadPresenter.InstallAction(getAdInfo(this));
        } else {
            presenter = getDownloadPresenter(this);
            action = new DownloadPresenter.ResumeDownloadAction(getAdInfo(this));
        }
        // Every branch that reaches this point has set both presenter and action, and the one
        // action goes to the presenter here.
        TapAdCallDispatchKt.perform(presenter, action);
    }

    /**
     * Binds the ad to the views. Precondition: a live activity. The fields must be set before the
     * helpers below read them back through the static accessors.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter,
            TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener) throws AdException {
        // A null, finishing or destroyed activity throws an AdException carrying the
        // invalid-activity error's code and message before any field is changed, so a previous
        // binding stays intact.
        if (activity == null || CallBridge.isFinishing(activity) || GuardedInvokers.isDestroyed(activity)) {
            throw new AdException(AdObjectAccessor.getErrorCode(CallHelper.getInvalidActivityError()),
                    TapAdFlags.getErrorMessage(CallHelper.getInvalidActivityError()));
        }
        // A presenter supplied by the caller takes precedence over building a new one. Either way
        // this happens before adInfo is stored.
        if (downloadPresenter != null) {
            this.downloadPresenter = downloadPresenter;
        } else {
            initDownloadPresenter(activity, adInfo);
        }
        this.interstitialAdInteractionListener = interstitialAdInteractionListener;
        // Must come before updateInteractionLayout and the click listeners, which all read adInfo
        // back through getAdInfo.
        this.adInfo = adInfo;
        ViewHelper.setText((TextView) TapAdCallDispatchKt.findViewById(this, ObjectAccessors.getTitleTextViewId()),
                PackageBridge.getTitle(CallHelper.getMaterialInfo(adInfo)));
        ViewHelper.setText((TextView) TapAdCallDispatchKt.findViewById(this, ViewLoader.getDescriptionTextViewId()),
                ConnectHelper.getDescription(CallHelper.getMaterialInfo(adInfo)));
        ImageView iconImageView = (ImageView) TapAdCallDispatchKt.findViewById(this, ObjectBridge.getIconImageViewId());
        // Loads the app icon URL through Glide with center crop into the icon view. The request is
        // tied to the activity passed in.
        intoImageView((RequestBuilder) centerCrop(loadUrl(glideWith(activity),
                CallHelper.getImageUrl(InterceptHelper.getAppIcon(TapAdCallBridge.getAppInfo(adInfo))))), iconImageView);
        List images = ApiCallHelper.getImageInfoList(CallHelper.getMaterialInfo(adInfo));
        // With no material images, two slices are logged (48/13 with key 1752, 61/14 with key 569)
        // and render returns. Title, description and icon are already bound, but the buttons,
        // listeners, score and detail rows are not.
        if (MethodBridge.size(images) == 0) {
            ReflectiveAccessor.logEncoded(getEncodedShorts(), 48, 13, 1752);
            CallHelper.logEncoded(getEncodedShorts(), 61, 14, 569);
            return;
        }
        int width = ViewHelper.getWidth((ImageInfo) SafeInvoker.getItem(images, 0));
        int height = LogHelper.getHeight((ImageInfo) SafeInvoker.getItem(images, 0));
        // Only the first image's size chooses the loader. For example, 1280x720 (landscape,
        // positive width) posts InterstitialImageLoader, while 720x1280 or 0x0 posts
        // ImageLoadTask.
        if (width > height && ViewHelper.getWidth((ImageInfo) SafeInvoker.getItem(images, 0)) > 0) {
            // Posting with the cover view defers loading until that view handles the runnable, and
            // ImageLoadTask then reads the view's measured size.
            DownloadHelper.post(getAdCoverImageView(this), new InterstitialImageLoader(this, images, activity));
        } else {
            DownloadHelper.post(getAdCoverImageView(this), new ImageLoadTask(this, activity, images));
        }
        ApiCallHelper.updateInteractionLayout(this);
        // Three click targets are wired: the download frame, the interaction text and the whole
        // banner row.
        TapAdCallBridge.setOnClickListener(getBottomSquareBannerDownloadFrameLayout(this), new DownloadClickListener(this));
        ReflectAccessor.setOnClickListener(getBottomSquareBannerInteractionTextView(this), new ActionClickListener(this, activity));
        TapAdFlags.setOnClickListener(getBottomSquareBannerRelativeLayout(this), new InteractionClickListener(this, adInfo, activity));
        RelativeLayout scoreLayout = getBottomSquareBannerScoreRelativeLayout(this);
        // The score row is visible (0, View.VISIBLE) only for a score above 0.0; otherwise it is
        // gone (8, View.GONE).
        CallBridge.setVisibility(scoreLayout, ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)) > 0.0f ? 0 : 8);
        if (ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)) > 0.0f) {
            try {
                // The score is formatted with a DecimalFormat whose pattern is the last slice
                // (offset 75, length 3, key 1941).
                String score = CallHelper.format(new DecimalFormat(ReflectAccessor.decode(getEncodedShorts(), 75, 3, 1941)),
                        ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)));
                ViewHelper.setText(getBottomSquareBannerRealScoreTextView(this), score);
            } catch (Exception ignored) {
                // the score text is left as it is when formatting fails
            }
        }
        // The describe, privacy and permission rows are each gone (8) when the app info's matching
        // text or URL is empty, and visible (0) otherwise. Each row gets its listener whether or
        // not it is shown.
        CallDispatcher.setVisibility(getBottomSquareBannerDescribeTextView(this),
                ConnectHelper.isEmpty(LogAccessors.getDescription(TapAdCallBridge.getAppInfo(adInfo))) ? 8 : 0);
        ReflectAccessor.setOnClickListener(getBottomSquareBannerDescribeTextView(this), new AppDetailClickListener(this, activity, adInfo));
        CallDispatcher.setVisibility(getBottomSquareBannerPrivacyTextView(this),
                ConnectHelper.isEmpty(ReflectiveDispatcher.getPrivacyUrl(TapAdCallBridge.getAppInfo(adInfo))) ? 8 : 0);
        ReflectAccessor.setOnClickListener(getBottomSquareBannerPrivacyTextView(this), new AppInstallClickListener(this, activity, adInfo));
        CallDispatcher.setVisibility(getBottomSquareBannerPermissionTextView(this),
                ConnectHelper.isEmpty(AnimationUtils.getPermissionUrl(TapAdCallBridge.getAppInfo(adInfo))) ? 8 : 0);
        ReflectAccessor.setOnClickListener(getBottomSquareBannerPermissionTextView(this), new AppDownloadClickListener(this, activity, adInfo));
        String versionName = ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo));
        // The same placeholder text fills both the version row and the supplier row whenever their
        // value is null or empty.
        String placeholderText = TapAdCallDispatchKt.getPlaceholderText();
        // For example, a version name of "2.3" is formatted into the version resource string,
        // while null or "" shows the placeholder.
        if (versionName != null && CallDispatcher.length(versionName) > 0) {
            String versionText = TapAdInvoker.format(
                    SafeInvokers.getString(CallHelper.getResources(this), TapAdInvoker.getVersionFormatId()),
                    new Object[]{ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo))});
            ViewHelper.setText(getBottomSquareBannerPrivacyVersionTextView(this), versionText);
        } else {
            ViewHelper.setText(getBottomSquareBannerPrivacyVersionTextView(this), placeholderText);
        }
        String supplierName = TapAdInvoker.getSupplierName(TapAdCallBridge.getAppInfo(adInfo));
        String supplierText = placeholderText;
        // The supplier name is used as-is, without a format string, when it is non-null and
        // non-empty.
        if (supplierName != null && CallDispatcher.length(supplierName) > 0) {
            supplierText = TapAdInvoker.getSupplierName(TapAdCallBridge.getAppInfo(adInfo));
        }
        ViewHelper.setText(getBottomSquareBannerSupplierTextView(this), supplierText);
        boolean hotZoneEnabled = TapAdCallDispatchKt.isHotZoneEnabled(ViewHelper.getInteractionInfo(adInfo));
        HotZoneFrameLayout hotZoneLayout = getHotZoneFrameLayout(this);
        // The hot zone is gone (8) when disabled and gets its CloseClickListener only when
        // enabled. No listener is removed in the disabled case.
        ReflectiveDispatcher.setVisibility(hotZoneLayout, hotZoneEnabled ? 0 : 8);
        if (hotZoneEnabled) {
            TapAdCallBridge.setOnClickListener(getHotZoneFrameLayout(this), new CloseClickListener(this, activity));
        }
    }

    /**
     * Sets the interaction button and download frame from the interaction type, install status and
     * download state. Expects adInfo and the presenter to be set, as render does.
     */
    public void updateInteractionLayout() {
        AdInfo info = getAdInfo(this);
        // For non-download interactions, the ad's own non-empty interaction text wins; otherwise
        // the open-text resource is used. This branch does not touch the background, color or
        // download frame.
        if (VideoViewHelper.getInteractionType(ViewHelper.getInteractionInfo(info)) != 1) {
            String text = CastHelper.getInteractionText(info);
            if (text != null && CallDispatcher.length(text) > 0) {
                ViewHelper.setText(getBottomSquareBannerInteractionTextView(this), CastHelper.getInteractionText(getAdInfo(this)));
            } else {
                DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), SafeInvokers.getOpenTextId());
            }
            return;
        }
        DownloadPresenter.DownloadState adDownloadState = CompatBridge.getDownloadState(getDownloadPresenter(this));
        // An installed app shows the open style, with the download frame hidden, unless a download
        // is in progress. In that case the state checks below still run.
        if (adDownloadState != ObjectBridge.getDownloadingState()
                && PackageBridge.isInstalled(BannerGate.getContext(this),
                ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(getAdInfo(this))))) {
            DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), SafeInvokers.getOpenTextId());
            ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
            TapAdFlags.setBackgroundResource(getBottomSquareBannerInteractionTextView(this), VideoViewHelper.getOpenBackgroundId());
            InterceptHelper.setTextColor(getBottomSquareBannerInteractionTextView(this),
                    ExperimentUtils.getColor(CallHelper.getResources(this), TapAdHelpers.getOpenTextColorId()));
            return;
        }
        // Every remaining path uses the download background with white text.
        TapAdFlags.setBackgroundResource(getBottomSquareBannerInteractionTextView(this), ReflectiveAccessor.getDownloadBackgroundId());
        InterceptHelper.setTextColor(getBottomSquareBannerInteractionTextView(this),
                ExperimentUtils.getColor(CallHelper.getResources(this), android.R.color.white));
        // Progress is read once, before the branches, and only the downloading branch uses it.
        int progress = GuardedInvokers.getProgress(getDownloadPresenter(this));
        if (adDownloadState == ApiCallHelper.getIdleState()
                || adDownloadState == ReflectiveDispatcher.getFailedState()) {
            AppInfo appInfo = TapAdCallBridge.getAppInfo(getAdInfo(this));
            // For example, an APK size above 0L with a non-empty size text such as "50MB" is
            // formatted into the download-with-size string. A size of 0 or an empty size text
            // falls back to the plain download text.
            if (ReflectiveDispatcher.getApkSize(appInfo) > 0L && ApiBridge.isNotEmpty(CallBridge.getApkSizeText(appInfo))) {
                ViewHelper.setText(getBottomSquareBannerInteractionTextView(this), TapAdInvoker.format(
                        InterceptHelper.getString(BannerGate.getContext(this), CastHelper.getDownloadWithSizeTextId()),
                        new Object[]{CallBridge.getApkSizeText(TapAdCallBridge.getAppInfo(getAdInfo(this)))}));
            } else {
                DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), GuardedInvokers.getDownloadTextId());
            }
            ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
            CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.VISIBLE);
            return;
        }
        if (adDownloadState == ObjectBridge.getDownloadingState()) {
            ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.VISIBLE);
            // The bar receives DownloadBridge.max(progress, MIN_PROGRESS). With the larger value
            // taken, 4 shows as 10 and 57 shows as 57. The text button is hidden while the frame
            // shows progress.
            LogHelper.setProgress(getBottomSquareBannerDownloadProgressBar(this), DownloadBridge.max(progress, MIN_PROGRESS));
            CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.GONE);
            return;
        }
        // Any state other than idle, failed or downloading shows the install text, with the frame
        // hidden and the button visible.
        ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
        CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.VISIBLE);
        DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), TapAdCallBridge.getInstallTextId());
    }

    /**
     * Posted by render for covers that are not landscape. It loads the first image URL into the
     * cover view, sized to the view's measured width and height.
     */
    static class ImageLoadTask implements Runnable {
        final List images;
        final Activity activity;
        final InterstitialProtraitView portraitView;

        ImageLoadTask(InterstitialProtraitView portraitView, Activity activity, List images) {
            this.portraitView = portraitView;
            this.activity = activity;
            this.images = images;
        }

        @Override
        public void run() {
            Activity activity = ImageLoadTask.getActivity(this);
            RequestManager requestManager = ImageLoadTask.getRequestManager(activity);

            List images = ImageLoadTask.getImages(this);
            // render returns before posting when the list is empty, so index 0 exists here for a
            // list render checked.
            Object itemObject = SafeInvoker.get(images, 0);
            ImageInfo itemImage = (ImageInfo) itemObject;

            String urlString = CallHelper.getUrl(itemImage);
            RequestBuilder<Drawable> imageRequest = ImageLoadTask.loadUrl(requestManager, urlString);

            ImageView imageView = ImageLoadTask.getImageView(ImageLoadTask.getPortraitView(this));
            int dstWidth = MethodBridge.measureWidth(imageView);
            imageView = ImageLoadTask.getImageView(ImageLoadTask.getPortraitView(this));
            int dstHeight = GuardedInvokers.measureHeight(imageView);

            // Glide's override makes the request load at the measured size, for example 1080x1920
            // for a cover measured at that size, instead of the source size.
            RequestBuilder<Drawable> reSizeBuilder = (RequestBuilder<Drawable>) ImageLoadTask.overrideSize(imageRequest, dstWidth, dstHeight);

            imageView = ImageLoadTask.getImageView(ImageLoadTask.getPortraitView(this));
            ImageLoadTask.intoImageView(reSizeBuilder, imageView);
        }

        /**
         * Each gate helper below reads a check value and returns its result only when that value
         * passes. Here the check must be above 0, and null is returned otherwise.
         */
        public static List getImages(ImageLoadTask task){
            int token = SafeInvoker.check();
            {
                if(token > 0){
                    return task.images;
                }else{
                    return null;
                }
            }
        }

        /**
         * Returns the activity when the check is 0 or above, and null otherwise.
         */
        public static Activity getActivity(ImageLoadTask task){
            int token = CallDispatcher.check();
            {
                if(token >= 0){
                    return task.activity;
                }else{
                    return null;
                }
            }
        }

        /**
         * Returns the portrait view only when the check is above 0.
         */
        public static InterstitialProtraitView getPortraitView(ImageLoadTask task){
            int token = com.tapsdk.tapad.internal.bridge2.ApiCallHelper.check();
            {
                if(token > 0){
                    return task.portraitView;
                }else{
                    return null;
                }
            }
        }

        /**
         * Returns the view's cover image through the outer getImageView when the check is above 0.
         */
        public static ImageView getImageView(InterstitialProtraitView iv){
            int token = ApiHelper.check();
            {
                if(token > 0){
                    return InterstitialProtraitView.getImageView(iv);
                }else{
                    return null;
                }
            }
        }

        /**
         * Calls into when the check is 0 or above, and returns null otherwise.
         */
        public static ViewTarget<ImageView, Drawable> intoImageView(RequestBuilder<Drawable> builder, ImageView v) {
            int token = Logger.check();
            {
                if(token >= 0){
                    return builder.into(v);
                }else{
                    return null;
                }
            }
        }

        /**
         * This gate is inverted relative to the others: override runs only when the check is below
         * 0.
         */
        public static BaseRequestOptions<?> overrideSize(RequestBuilder<Drawable> builder, int toWidth, int toHeight) {
            int token = LogHelper2.check();
            {
                if (token < 0){
                   return builder.override(toWidth, toHeight);
                } else{
                    return null;
                }
            }
        }

        /**
         * load runs only when the check is 0 or below.
         */
        public static RequestBuilder<Drawable> loadUrl(RequestManager manager, String url) {
            int token = CastHelper.check();
            {
                if(token <= 0){
                    return manager.load(url);
                }else{
                    return null;
                }
            }
        }

        // Each helper only yields its value when the gate value allows it, otherwise null.
        public static RequestManager getRequestManager(Activity activity) {
            int token = BannerGate.check();
            {
                if(token > 0){
                    return Glide.with(activity);
                }else{
                    return null;
                }
            }
        }
    }

    /**
     * Wired by render to the download frame. Each click forwards a ClickAction to the view's
     * presenter.
     */
    static class DownloadClickListener implements View.OnClickListener {
        final InterstitialProtraitView portraitView;

        DownloadClickListener(InterstitialProtraitView portraitView) {
            this.portraitView = portraitView;
        }

        @Override
        public void onClick(View v) {
            DownloadPresenter downloadPresenter = DownloadClickListener.getPresenter(DownloadClickListener.getPortraitView(this));
            // A click before any presenter exists is dropped rather than dispatched.
            boolean token = downloadPresenter == null;
            {
                if(token){
                    return;
                }else{
                    TapAdCallDispatchKt.dispatch(
                            DownloadClickListener.getPresenter(DownloadClickListener.getPortraitView(this)),
                            new DownloadPresenter.ClickAction());
                }
            }
        }

        /**
         * Returns the view when the check is above 0, and null otherwise.
         */
        public static InterstitialProtraitView getPortraitView(DownloadClickListener downloadClickListener){
            int token = BannerGate.check();
            {
                if(token > 0){
                    return downloadClickListener.portraitView;
                }else{
                    return null;
                }
            }
        }

        /**
         * Returns the view's presenter through the outer static getPresenter when the check is
         * above 0.
         */
        public static DownloadPresenter getPresenter(InterstitialProtraitView interstitialProtraitView){
            int token = ApiBridge.check();
            {
                if(token > 0){
                    return com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView.getPresenter(interstitialProtraitView);
                }else{
                    return null;
                }
            }
        }
    }

    /**
     * accessImageView and getImageView both return the cover image view; ImageLoadTask uses
     * getImageView.
     */
    public static ImageView accessImageView(Object o) {
        return ((InterstitialProtraitView) o).adCoverImageView;
    }

    public static ImageView getImageView(Object o) {
        return ((InterstitialProtraitView) o).adCoverImageView;
    }

    /**
     * getPresenter and presenterOf both return the download presenter field, which is null before
     * render or initDownloadPresenter has run.
     */
    public static DownloadPresenter getPresenter(Object o) {
        return ((InterstitialProtraitView) o).downloadPresenter;
    }

    public static DownloadPresenter presenterOf(Object o) {
        return ((InterstitialProtraitView) o).downloadPresenter;
    }
}
