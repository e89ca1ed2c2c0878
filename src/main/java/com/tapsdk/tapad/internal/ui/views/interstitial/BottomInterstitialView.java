/*
 * Builds and refreshes an interstitial ad panel. Initialization inflates a layout into this view
 * and caches its child views in fields. render binds an AdInfo to the title, icon, score,
 * description, privacy, permission, version, supplier, logo and hot-zone views and attaches click
 * listeners. updateInteractionLayout redraws the action button from the presenter's download state
 * and progress, and onInteractionButtonClick records the click and then opens, starts, installs or
 * restarts. adInfo and downloadPresenter are assigned only in render and the presenter helpers it
 * calls. Fields are read through static accessors that cast an Object to this class and return the
 * field or null, depending on another helper's nextIndex() result.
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
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.bridge.DownloadStateBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.platform.dispatch.PlatformDispatcher;
import com.tapsdk.tapad.internal.service.base.BaseGuards;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.interaction.MathHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.text.DecimalFormat;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;

/**
 * 底大图插屏view
 */
public class BottomInterstitialView extends RelativeLayout {

    /**
     * Lower bound used in updateInteractionLayout: while downloading, the progress bar value comes
     * from DownloadBridge.max(progress, MIN_PROGRESS).
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Character data read only through getEncodedChars and passed to decode helpers with an
     * offset, a length and a numeric argument. onDetachedFromWindow uses entries 0 to 26,
     * onInteractionButtonClick uses 27 to 47, and render uses 48 to 50 for the score format
     * pattern, which together cover all 51 entries.
     */
    private static final short[] ENCODED_CHARS = {1664, 1667, 1676, 1676, 1671, 1680, 1730, 1677, 1676, 1702, 1671, 1686, 1667,
            1665, 1674, 1671, 1670, 1700, 1680, 1677, 1679, 1717, 1675, 1676, 1670, 1677, 1685, 1095, 1130, 1137, 1137,
            1130, 1128, 1095, 1124, 1131, 1131, 1120, 1143, 1107, 1132, 1120, 1138, 1061, 26198, 23301, 23303, 23101,
            2156, 2145, 2175};

    private TextView bottomSquareBannerAdLogoTextView;
    private ImageView bottomSquareBannerAdLogoImageView;
    private HotZoneFrameLayout bottomSquareBannerViewHotZoneFrameLayout;
    private TextView bottomSquareBannerInteractionTextView;
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    private ProgressBar bottomSquareBannerDownloadProgressBar;
    private RelativeLayout bottomSquareBannerRelativeLayout;
    private TextView bottomSquareBannerDescribeTextView;
    private TextView bottomSquareBannerRealScoreTextView;
    private RelativeLayout bottomSquareBannerScoreRelativeLayout;
    /**
     * 隐私文本布局
     */
    private TextView bottomSquareBannerPrivacyTextView;
    /**
     * 隐私版本文本布局
     */
    private TextView bottomSquareBannerPrivacyVersionTextView;
    /**
     * 权限文本布局
     */
    private TextView bottomSquareBannerPermissionTextView;
    /**
     * 供应商文本布局
     */
    private TextView bottomSquareBannerSupplierTextView;

    /**
     * Ad currently bound; assigned in render and read through getAdInfo by updateInteractionLayout
     * and onInteractionButtonClick.
     */
    private AdInfo adInfo;
    /**
     * Either created by initDownloadPresenter with a DownloadCallback bound to this view, or
     * supplied by render's caller; every render call replaces it.
     */
    DownloadPresenter downloadPresenter;

    /**
     * Every constructor passes the view to invokeInitView, which runs initView only when
     * CompatBridge.nextIndex() <= 0; otherwise all child-view fields stay null.
     */
    public BottomInterstitialView(Context context) {
        super(context);
        invokeInitView(this);
    }

    public BottomInterstitialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    public BottomInterstitialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    public BottomInterstitialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        invokeInitView(this);
    }

    /**
     * Inflates the layout id from GuardedInvoker into this view and caches each child found
     * through CompatBridge.findViewById. A cast throws ClassCastException if an id resolves to a
     * view of another type. render and updateInteractionLayout read these fields through the
     * static accessors.
     */
    private void initView() {
        Context context = BannerGate.getContext(this);
        View rootView = VideoViewHelper.inflate(context, GuardedInvoker.getLayoutId(), this);

        bottomSquareBannerInteractionTextView = (TextView) CompatBridge.findViewById(rootView, GuardedInvokers.getInteractionTextViewId());
        bottomSquareBannerDownloadProgressBar = (ProgressBar) CompatBridge.findViewById(rootView, ReflectionUtils.getProgressBarId());
        bottomSquareBannerScoreRelativeLayout = (RelativeLayout) CompatBridge.findViewById(rootView, ReflectiveCalls.getScoreLayoutId());
        bottomSquareBannerRealScoreTextView = (TextView) CompatBridge.findViewById(rootView, ReflectiveAccessor.getRealScoreTextViewId());
        bottomSquareBannerDescribeTextView = (TextView) CompatBridge.findViewById(rootView, ObjectAccessors.getDescribeTextViewId());
        bottomSquareBannerPrivacyTextView = (TextView) CompatBridge.findViewById(rootView, MathHelper.getPrivacyTextViewId());
        bottomSquareBannerPermissionTextView = (TextView) CompatBridge.findViewById(rootView, ReflectAccessor.getPermissionTextViewId());
        bottomSquareBannerDownloadFrameLayout = (FrameLayout) CompatBridge.findViewById(rootView, ConnectInvoker.getDownloadFrameLayoutId());
        bottomSquareBannerPrivacyVersionTextView = (TextView) CompatBridge.findViewById(rootView, LogAccessors.getPrivacyVersionTextViewId());
        bottomSquareBannerSupplierTextView = (TextView) CompatBridge.findViewById(rootView, ReflectiveDispatcher.getSupplierTextViewId());
        bottomSquareBannerAdLogoTextView = (TextView) CompatBridge.findViewById(rootView, AnimationUtils.getAdLogoTextViewId());
        bottomSquareBannerAdLogoImageView = (ImageView) CompatBridge.findViewById(rootView, CallWrappers.getAdLogoImageViewId());
        bottomSquareBannerRelativeLayout = (RelativeLayout) CompatBridge.findViewById(rootView, ReflectiveCalls.getBannerLayoutId());
        bottomSquareBannerViewHotZoneFrameLayout = (HotZoneFrameLayout) CompatBridge.findViewById(rootView, GuardedInvoker.getHotZoneLayoutId());
    }

    /**
     * Creates a presenter owned by this view whose callback receives this view and mAdInfo. The ad
     * is captured only in the callback here; the adInfo field is set later in render.
     */
    private void initDownloadPresenter(Activity activity, final AdInfo mAdInfo) {
        DownloadCallback callback = new DownloadCallback(this, mAdInfo);
        DownloadPresenter downloadPresenter = new DownloadPresenter(activity, callback);
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Adopts a caller-supplied presenter, so download state and progress come from that caller's
     * instance.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Goes through getPresenter, so it returns null when Logger.nextIndex() is not positive, and
     * also before render has assigned a presenter.
     */
    public DownloadPresenter getDownloadPresenter() {
        return getPresenter(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a message decoded from the first 27 entries of the character data before the
        // default detach handling runs.
        String message = ApiCallHelper.decode(getEncodedChars(), 0, 27, 1762);
        Logger.log(message);
        super.onDetachedFromWindow();
    }

    /**
     * 渲染底大图view
     *
     * @param activity      activity
     * @param adInfo        广告信息
     * @param downloadPresenter 回调类
     */
    public void render(final Activity activity, final AdInfo adInfo, DownloadPresenter downloadPresenter) {
        // A null argument makes this view build its own presenter; a non-null one is reused.
        // Either way the field is set before any listener attached below can read it.
        if (downloadPresenter == null) {
            invokeInitDownloadPresenter(this, activity, adInfo);
        } else {
            invokeProvidePresenter(this, downloadPresenter);
        }

        // Stored before the binding steps so that listeners, updateInteractionLayout and
        // onInteractionButtonClick all read this ad.
        this.adInfo = adInfo;
        ViewHelper.setText((TextView) TapAdCallDispatchKt.findViewById(this, ObjectAccessors.getTitleId()),
                ReflectiveCalls.getTitle(AdViewHelper.getMaterial(adInfo)));
        ViewHelper.setText((TextView) TapAdCallDispatchKt.findViewById(this, TapAdInvoker.getDescriptionId()),
                ConnectInvoker.getDescription(AdViewHelper.getMaterial(adInfo)));
        ImageView iconView = (ImageView) TapAdCallDispatchKt.findViewById(this, CallWrappers.getIconId());
        // Loads the app icon URL with Glide into the icon view: getRequestManager casts the
        // activity, loadImage casts the URL to String, and intoImageView targets the ImageView,
        // each step gated by its own nextIndex() check.
        intoImageView(loadImage(getRequestManager(activity),
                AdViewHelper.getImageUrl(ReflectiveDispatcher.getAppIcon(TapAdCallBridge.getPackage(adInfo)))), iconView);
        CallBridge.bindView(this);

        // The download frame, interaction button and banner layout each get a listener built with
        // this view, so the listener can reach its fields.
        TapAdCallBridge.setClickListener(getDownloadFrameLayout(this), new DownloadClickListener(this));
        ReflectAccessor.setClickListener(getInteractionTextView(this), new ActivityClickListener(this, activity));
        TapAdFlags.setClickListener(getRelativeLayout(this), new TrackClickListener(this, adInfo, activity));

        RelativeLayout scoreLayout = getScoreRelativeLayout(this);
        // The score layout shows only for a positive score. For example, 4.5 shows it, while 0
        // hides it and skips the formatting block below.
        CallBridge.setVisibility(scoreLayout, ApiCallHelper.getScore(TapAdCallBridge.getPackage(adInfo)) > 0.0F ? View.VISIBLE :
                View.GONE);

        if (ApiCallHelper.getScore(TapAdCallBridge.getPackage(adInfo)) > 0.0F) {
            // The DecimalFormat pattern is decoded from entries 48 to 50. Any exception from
            // decoding or formatting is caught, so the score text keeps whatever it held before.
            try {
                String scoreStr = AdViewHelper.format(new DecimalFormat(GuardedInvoker.decode(getEncodedChars(), 48, 3, 2127)),
                        ApiCallHelper.getScore(TapAdCallBridge.getPackage(adInfo)));
                ViewHelper.setText(getRealScoreTextView(this), scoreStr);
            } catch (Exception e) {
                // the score text keeps its current content when formatting fails
            }
        }

        TextView describeView = getDescribeTextView(this);
        // Describe, privacy and permission each hide when ConnectInvoker.isEmpty reports their
        // content empty. Their click listeners are attached even when the view is hidden.
        CallDispatcher.setVisibility(describeView,
                ConnectInvoker.isEmpty(CallHelper.getDescribeContent(TapAdCallBridge.getPackage(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setClickListener(getDescribeTextView(this), new PackageClickListener(this, activity, adInfo));

        TextView privacyView = getPrivacyTextView(this);
        CallDispatcher.setVisibility(privacyView,
                ConnectInvoker.isEmpty(DownloadStateBridge.getPrivacyContent(TapAdCallBridge.getPackage(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setClickListener(getPrivacyTextView(this), new InstallClickListener(this, activity, adInfo));

        TextView permissionView = getPermissionTextView(this);
        CallDispatcher.setVisibility(permissionView,
                ConnectInvoker.isEmpty(AnimationUtils.getPermissionContent(TapAdCallBridge.getPackage(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setClickListener(getPermissionTextView(this), new DownloadClickListener2(this, activity, adInfo));

        // Version and supplier both fall back to the shared default text when null or of zero
        // length. A non-empty version name fills the single argument of a resource format string.
        String versionString = ApiCallHelper.getVersionName(TapAdCallBridge.getPackage(adInfo));
        String defaultString = TapAdCallDispatchKt.getDefaultText();

        if (versionString != null && CallDispatcher.length(versionString) > 0) {
            String resultString = LogHelper.format(SafeInvokers.getString(AdViewHelper.getResources(this), LogHelper.getVersionFormatId()),
                    new Object[] {
                            ApiCallHelper.getVersionName(TapAdCallBridge.getPackage(adInfo))
                    });
            ViewHelper.setText(getPrivacyVersionTextView(this), resultString);
        } else {
            ViewHelper.setText(getPrivacyVersionTextView(this), defaultString);
        }

        String supplierStr = LogHelper.getSupplier(TapAdCallBridge.getPackage(adInfo));
        if (supplierStr != null && CallDispatcher.length(supplierStr) > 0) {
            ViewHelper.setText(getSupplierTextView(this), LogHelper.getSupplier(TapAdCallBridge.getPackage(adInfo)));
        } else {
            ViewHelper.setText(getSupplierTextView(this), defaultString);
        }

        // The logo image shows only when the logo type equals 1; every other value hides it.
        ImageView adLogoImageView = getAdLogoImageView(this);
        MathHelper.setVisibility(adLogoImageView,
                AdObjectAccessor.getLogoType(TapAdHelpers.getLogoInfo(adInfo)) == 1 ? View.VISIBLE : View.GONE);
        // The resource string is the default. The ad's logo text replaces it only when non-null
        // and 1 to 4 characters long, so a 4-character text is shown and a 5-character one keeps
        // the resource string.
        String finalStr = SafeInvokers.getString(AdViewHelper.getResources(this), ConnectInvoker.getAdLogoTextId());
        String adLogoText = ReflectiveCalls.getLogoText(TapAdHelpers.getLogoInfo(adInfo));
        if (adLogoText != null && CallDispatcher.length(adLogoText) > 0) {

            if (CallDispatcher.length(ReflectiveCalls.getLogoText(TapAdHelpers.getLogoInfo(adInfo))) < 5) {

                finalStr = ReflectiveCalls.getLogoText(TapAdHelpers.getLogoInfo(adInfo));
            }
        }

        ViewHelper.setText(getAdLogoTextView(this), finalStr);

        // The hot zone is shown and given a listener only when the interaction info reports one.
        // Otherwise it is hidden and no listener is set, so any listener from an earlier render
        // stays attached.
        boolean hasHotZone = TapAdCallDispatchKt.hasHotZone(ViewHelper.getInteractionInfo(adInfo));
        HotZoneFrameLayout hotZoneLayout = getHotZoneFrameLayout(this);
        DownloadStateBridge.setVisibility(hotZoneLayout, hasHotZone ? View.VISIBLE : View.GONE);
        if (hasHotZone) {
            TapAdCallBridge.setClickListener(getHotZoneFrameLayout(this), new ViewClickListener(this, activity));
        }
    }

    /**
     * 更新button绘制
     */
    public void updateInteractionLayout() {
        // Interaction status 1 selects the download flow handled below. Every other status only
        // sets the button text and returns, leaving the background, text color and download frame
        // untouched.
        AdInfo mAdInfo = getAdInfo(this);

        int mStatus = VideoViewHelper.getStatus(ViewHelper.getInteractionInfo(mAdInfo));
        if (mStatus != 1) {
            // not a download ad: show the configured button text or the default one
            String buttonText = CastHelper.getButtonText(mAdInfo);
            // The configured button text is used only when non-null and non-empty; otherwise the
            // open-text resource is shown.
            if (buttonText != null && CallDispatcher.length(buttonText) > 0) {
                ViewHelper.setText(getInteractionTextView(this), CastHelper.getButtonText(getAdInfo(this)));
            } else {
                DownloadHelper.setTextResource(getInteractionTextView(this), SafeInvokers.getOpenTextId());
            }
            return;
        }

        DownloadPresenter.DownloadState state = CompatBridge.getState(getPresenter(this));  //获取当前下载的状态
        // The installed check is skipped while downloading. An installed package switches the
        // button to the open text, background and color, hides the progress frame, and returns.
        if (state != CallWrappers.getDownloadingState()) {
            boolean isInstalled = ReflectiveCalls.isInstalled(BannerGate.getContext(this),
                    ExperimentUtils.getPackageName(TapAdCallBridge.getPackage(getAdInfo(this))));
            if (isInstalled) {
                DownloadHelper.setTextResource(getInteractionTextView(this), SafeInvokers.getOpenTextId());
                DownloadStateBridge.setVisibility(getDownloadFrameLayout(this), View.GONE);
                TapAdFlags.setBackgroundResource(getInteractionTextView(this), VideoViewHelper.getOpenBackgroundId());
                ReflectiveDispatcher.setTextColor(getInteractionTextView(this),
                        ExperimentUtils.getColor(AdViewHelper.getResources(this), ReflectionUtils.getOpenTextColorId()));
                return;
            }
        }

        // From here the package is not installed or a download is running, so the button gets the
        // download background and white text.
        TapAdFlags.setBackgroundResource(getInteractionTextView(this), PlatformDispatcher.getDownloadBackgroundId());
        ReflectiveDispatcher.setTextColor(getInteractionTextView(this),
                ExperimentUtils.getColor(AdViewHelper.getResources(this), android.R.color.white));
        int progress = GuardedInvokers.getProgress(getPresenter(this));  //获取当前下载的进度
        // Idle and stopped both show the start text. The size is inserted only when the file size
        // is positive and the size text has content; a size of 0 falls back to the plain download
        // text.
        if (state == ApiCallHelper.getIdleState() || state == DownloadStateBridge.getStoppedState()) {
            AppInfo appInfo = TapAdCallBridge.getPackage(getAdInfo(this));
            if (DownloadStateBridge.getFileSize(appInfo) > 0L && ApiBridge.hasText(CallBridge.getSizeText(appInfo))) {
                ViewHelper.setText(getInteractionTextView(this),
                        LogHelper.format(ReflectiveDispatcher.getString(BannerGate.getContext(this), CastHelper.getDownloadSizeFormatId()),
                                new Object[] {
                                        CallBridge.getSizeText(TapAdCallBridge.getPackage(getAdInfo(this)))
                                }));
            } else {
                DownloadHelper.setTextResource(getInteractionTextView(this), GuardedInvokers.getDownloadTextId());
            }
            DownloadStateBridge.setVisibility(getDownloadFrameLayout(this), View.GONE);
            CallDispatcher.setVisibility(getInteractionTextView(this), View.VISIBLE);
        } else if (state == CallWrappers.getDownloadingState()) {//下载中
            DownloadStateBridge.setVisibility(getDownloadFrameLayout(this), View.VISIBLE);
            LogAccessors.setProgress(getDownloadProgressBar(this), DownloadBridge.max(progress, MIN_PROGRESS));
            CallDispatcher.setVisibility(getInteractionTextView(this), View.GONE);
        } else {
            // Any other state hides the progress frame and shows the button with the install text.
            DownloadStateBridge.setVisibility(getDownloadFrameLayout(this), View.GONE);
            CallDispatcher.setVisibility(getInteractionTextView(this), View.VISIBLE);
            DownloadHelper.setTextResource(getInteractionTextView(this), TapAdCallBridge.getInstallTextId());
        }
    }

    /**
     * 当button 被点击
     *
     * @param activity activity
     */
    public void onInteractionButtonClick(Activity activity, int actionType) {
        // The click is tracked with the ad name and actionType before any branch, so every call is
        // recorded, including early returns.
        CallBridge.track(SafeApiCalls.getTrackId(), LogHelper.createClickEvent(DownloadBridge.getName(getAdInfo(this)), actionType));
        AdInfo adInfo = getAdInfo(this);
        InteractionInfo mInteractionInfo = ViewHelper.getInteractionInfo(adInfo);
        int mStatus = VideoViewHelper.getStatus(mInteractionInfo);
        // Non-download interactions are passed to LogHelper.handleInteraction and stop here.
        if (mStatus != 1) {
            LogHelper.handleInteraction(activity, mInteractionInfo);
            return;
        }

        // An installed package is opened instead of downloaded. If opening fails, a message
        // decoded from entries 27 to 47 is logged and the method still returns without
        // downloading.
        boolean isInstalled = ReflectiveCalls.isInstalled(activity, ExperimentUtils.getPackageName(TapAdCallBridge.getPackage(adInfo)));
        if (isInstalled) {
            boolean isOpened = LogHelper.openApp(activity,
                    ExperimentUtils.getPackageName(TapAdCallBridge.getPackage(getAdInfo(this))));
            if (!isOpened) {
                Logger.log(ExperimentUtils.decode(getEncodedChars(), 27, 21, 1029));
            }
            return;
        }

        DownloadPresenter.DownloadState state = CompatBridge.getState(getPresenter(this));
        DownloadPresenter presenter;
        Action action;
        // Idle or stopped rebinds the view and starts a download. A running download ignores the
        // click. In any other state, an existing download file is installed and a missing one
        // triggers a restart.
        if (state == ApiCallHelper.getIdleState() || state == DownloadStateBridge.getStoppedState()) {
            CallBridge.bindView(this);
            presenter = getPresenter(this);
            action = new DownloadPresenter.StartDownloadAction(getAdInfo(this));
        } else if (state == CallWrappers.getDownloadingState()) {
            return;
        } else if (DownloadHelper.exists(ObjectBridge.getDownloadFile(BannerGate.getContext(this), getAdInfo(this)))) {
            // 安装
            presenter = getPresenter(this);
            action = new DownloadPresenter.InstallAction(getAdInfo(this));
        } else {
            presenter = getPresenter(this);
            action = new DownloadPresenter.RestartDownloadAction(getAdInfo(this));
        }
        // Every branch that reaches here has assigned both presenter and action, so execute
        // receives a matching pair.
        TapAdCallDispatchKt.execute(presenter, action);
    }

    /**
     * Returns the character data only when VideoViewHelper.nextIndex() is positive; otherwise
     * callers receive null.
     */
    public static short[] getEncodedChars() {
        return VideoViewHelper.nextIndex() > 0 ? ENCODED_CHARS : null;
    }

    /**
     * Each static helper from here on casts its Object arguments and acts only when its own
     * helper's nextIndex() check passes; otherwise it returns null or does nothing. The comparison
     * differs per method (> 0, >= 0, < 0 or <= 0), so each gate must be read on its own.
     */
    public static RequestManager getRequestManager(Object object) {
        return ReflectionUtils.nextIndex() > 0 ? Glide.with((Activity) object) : null;
    }

    /**
     * Loads only when ReflectAccessor.nextIndex() is negative; object2 must be a String URL, or
     * the cast throws.
     */
    public static RequestBuilder loadImage(Object object, Object object2) {
        return ReflectAccessor.nextIndex() < 0 ? ((RequestManager) object).load((String) object2) : null;
    }

    /**
     * Runs only when AdObjectAccessor.nextIndex() is zero or more; object must be a RequestBuilder
     * and object2 an ImageView.
     */
    public static ViewTarget intoImageView(Object object, Object object2) {
        return AdObjectAccessor.nextIndex() >= 0 ? ((RequestBuilder) object).into((ImageView) object2) : null;
    }

    public static HotZoneFrameLayout getHotZoneFrameLayout(Object object) {
        return SafeInvoker.nextIndex() > 0 ? ((BottomInterstitialView) object).bottomSquareBannerViewHotZoneFrameLayout : null;
    }

    public static TextView getDescribeTextView(Object object) {
        return GuardedInvoker.nextIndex() >= 0 ? ((BottomInterstitialView) object).bottomSquareBannerDescribeTextView : null;
    }

    public static TextView getRealScoreTextView(Object object) {
        return TapAdCallHelper.nextIndex() > 0 ? ((BottomInterstitialView) object).bottomSquareBannerRealScoreTextView : null;
    }

    public static RelativeLayout getScoreRelativeLayout(Object object) {
        return DownloadHelper.nextIndex() <= 0 ? ((BottomInterstitialView) object).bottomSquareBannerScoreRelativeLayout : null;
    }

    public static TextView getPrivacyVersionTextView(Object object) {
        return ObjectBridge.nextIndex() <= 0 ? ((BottomInterstitialView) object).bottomSquareBannerPrivacyVersionTextView : null;
    }

    /**
     * The gate passes only for a negative LogHelper.nextIndex(). Every button update in
     * updateInteractionLayout goes through this accessor.
     */
    public static TextView getInteractionTextView(Object object) {
        return LogHelper.nextIndex() < 0 ? ((BottomInterstitialView) object).bottomSquareBannerInteractionTextView : null;
    }

    public static TextView getSupplierTextView(Object object) {
        return ReflectiveDispatcher.nextIndex() >= 0 ? ((BottomInterstitialView) object).bottomSquareBannerSupplierTextView : null;
    }

    public static AdInfo getAdInfo(Object object) {
        // Returns the ad stored by render, or null when CallBridge.nextIndex() is not positive or
        // render has not run.
        return CallBridge.nextIndex() > 0 ? ((BottomInterstitialView) object).adInfo : null;
    }

    public static TextView getPermissionTextView(Object object) {
        return AdViewHelper.nextIndex() <= 0 ? ((BottomInterstitialView) object).bottomSquareBannerPermissionTextView : null;
    }

    /**
     * Creates the presenter only when SafeInvokers.nextIndex() <= 0. Otherwise render leaves
     * downloadPresenter as it was, possibly null.
     */
    public static void invokeInitDownloadPresenter(Object object, Object object2, Object object3) {
        if (SafeInvokers.nextIndex() <= 0) ((BottomInterstitialView) object).initDownloadPresenter((Activity) object2, (AdInfo) object3);
    }

    public static FrameLayout getDownloadFrameLayout(Object object) {
        return CastHelper.nextIndex() <= 0 ? ((BottomInterstitialView) object).bottomSquareBannerDownloadFrameLayout : null;
    }

    public static ProgressBar getDownloadProgressBar(Object object) {
        return ApiBridge.nextIndex() > 0 ? ((BottomInterstitialView) object).bottomSquareBannerDownloadProgressBar : null;
    }

    public static RelativeLayout getRelativeLayout(Object object) {
        return CallDispatcher.nextIndex() > 0 ? ((BottomInterstitialView) object).bottomSquareBannerRelativeLayout : null;
    }

    public static ImageView getAdLogoImageView(Object object) {
        return AdViewHelper.nextIndex() <= 0 ? ((BottomInterstitialView) object).bottomSquareBannerAdLogoImageView : null;
    }

    public static TextView getPrivacyTextView(Object object) {
        return ViewHelper.nextIndex() > 0 ? ((BottomInterstitialView) object).bottomSquareBannerPrivacyTextView : null;
    }

    public static TextView getAdLogoTextView(Object object) {
        return ObjectAccessors.nextIndex() < 0 ? ((BottomInterstitialView) object).bottomSquareBannerAdLogoTextView : null;
    }

    /**
     * initView runs only when CompatBridge.nextIndex() <= 0, so the child views are cached only
     * under that condition.
     */
    public static void invokeInitView(Object object) {
        if (CompatBridge.nextIndex() <= 0) ((BottomInterstitialView) object).initView();
    }

    /**
     * Every presenter read in this class goes through here; the field is returned only when
     * Logger.nextIndex() is positive.
     */
    public static DownloadPresenter getPresenter(Object object) {
        return Logger.nextIndex() > 0 ? ((BottomInterstitialView) object).downloadPresenter : null;
    }

    /**
     * Adopts the given presenter only when BaseGuards.nextIndex() is zero or more; object2 must be
     * a DownloadPresenter.
     */
    public static void invokeProvidePresenter(Object object, Object object2) {
        if (BaseGuards.nextIndex() >= 0) ((BottomInterstitialView) object).providePresenter((DownloadPresenter) object2);
    }
}
