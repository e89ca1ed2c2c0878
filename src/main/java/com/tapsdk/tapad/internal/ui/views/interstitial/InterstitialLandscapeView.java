/*
 * Builds and drives a landscape interstitial ad: a cover image, a bottom banner with app details,
 * and a download or open button whose look follows the download state. The constructors inflate
 * the layout and look up the child views. render then checks the Activity, picks or builds a
 * DownloadPresenter, fills the banner texts, loads the first image and binds the click listeners.
 * updateInteractionLayout can be called again later to restyle the button from the presenter's
 * current state. Most fields are read through static accessors, and each one returns its value
 * only when its own check call meets a comparison, so render must run before the update method and
 * the nested listeners rely on the state it leaves behind.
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
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.GuardDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectDispatcher;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.bridge.PackageBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogWriter;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.callback.RequestCallHelper;
import com.tapsdk.tapad.internal.request.callback.ViewLoader;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.report.SafeInvoker;

import java.util.List;

import com.tapsdk.tapad.exceptions.DownloadStates;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.download.core.support.check.ReadinessChecker;
import com.tapsdk.tapad.internal.download.core.support.check.TaskResolver;
import com.tapsdk.tapad.internal.task.schedule.ActionScheduler;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.net.codec.StateHash;
/**
 * <h2>横屏图片插屏样式</h2>
 */
public class InterstitialLandscapeView extends RelativeLayout {

    /**
     * 下载进度条显示的最小进度
     */
    public static final int MIN_PROGRESS = 10;

    /**
     * Log text is read only through getEncodedShorts and used in three slices: offset 0 for 27
     * entries on detach, offset 27 for 13 entries and offset 40 for 14 entries when render finds
     * no images. Together these slices cover all 54 entries, so changing the table's length or
     * order shifts every message.
     */
    private static final short[] encodedShorts = {2307, 2304, 2319, 2319, 2308, 2323, 2369, 2318, 2319, 2341, 2308,
            2325, 2304, 2306, 2313, 2308, 2309, 2343, 2323, 2318, 2316, 2358, 2312, 2319, 2309, 2318, 2326, 838, 874,
            875, 881, 864, 875, 881, 851, 868, 873, 880, 864, 886, 21974, 24547, -32700, 28208, 21675, 21905, -2907,
            27779, 28563, 21903, 22440, -25397, 23895, 31214};

    // 根布局
    private View rootView;

    // 底部横幅布局
    private RelativeLayout bottomSquareBannerRelativeLayout;
    // 底部横幅下载进度布局
    private FrameLayout bottomSquareBannerDownloadFrameLayout;
    // 底部横幅下载进度条
    private ProgressBar bottomSquareBannerDownloadProgressBar;
    // 底部横幅描述
    private TextView bottomSquareBannerDescribeTextView;
    // 底部横幅供应商文字
    private TextView bottomSquareBannerSupplierTextView;
    // 底部横幅隐私文字
    private TextView bottomSquareBannerPrivacyTextView;
    // 底部横幅版本名称文字
    private TextView bottomSquareBannerPrivacyVersionTextView;
    // 底部横幅权限文字
    private TextView bottomSquareBannerPermissionTextView;

    // 底部横幅交互按钮文字
    private TextView bottomSquareBannerInteractionTextView;
    // 热区布局
    private HotZoneFrameLayout hotZoneFrameLayout;

    // 广告数据实体
    private AdInfo adInfo;

    // 广告图片
    private ImageView adCoverImageView;

    // 下载控制器
    private DownloadPresenter downloadPresenter;
    // 监听广告操作
    private TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener;

    /**
     * Every constructor calls invokeInitView as soon as the superclass is set up, so the child
     * fields are filled before render can use them; if that call's check skips initView, every
     * child-view field stays null.
     */
    public InterstitialLandscapeView(Context context) {
        super(context);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    public InterstitialLandscapeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        invokeInitView(this);
    }

    /**
     * 加载布局并查找子View
     */
    private void initView() {
        // rootView is assigned in the same statement as the inflation because every lookup after
        // the first goes through getRootViewOf(this), which reads that field; assigning it later
        // would make those lookups search from a null root.
        Context context = BannerGate.getContext(this);
        // 加载布局文件
        View view = rootView = VideoViewHelper.inflate(context, TapAdCallBridge.interstitialLayoutId(), this);

        // 底部横幅交互按钮文字
        bottomSquareBannerInteractionTextView = (TextView) CompatBridge.findViewById(view,
                GuardedInvokers.interactionTextViewId());
        // 底部横幅下载进度条
        bottomSquareBannerDownloadProgressBar = (ProgressBar) CompatBridge.findViewById(getRootViewOf(this),
                TapAdHelpers.downloadProgressBarId());
        // 底部横幅描述
        bottomSquareBannerDescribeTextView = (TextView) CompatBridge.findViewById(getRootViewOf(this),
                ObjectAccessors.describeTextViewId());
        // 底部横幅隐私文字
        bottomSquareBannerPrivacyTextView = (TextView) CompatBridge.findViewById(getRootViewOf(this),
                CallWrappers.privacyTextViewId());
        // 底部横幅权限文字
        bottomSquareBannerPermissionTextView = (TextView) CompatBridge.findViewById(getRootViewOf(this),
                ReflectAccessor.permissionTextViewId());
        // 底部横幅下载进度布局
        bottomSquareBannerDownloadFrameLayout = (FrameLayout) CompatBridge.findViewById(getRootViewOf(this),
                ConnectDispatcher.downloadFrameLayoutId());
        // 底部横幅版本名称文字
        bottomSquareBannerPrivacyVersionTextView = (TextView) CompatBridge.findViewById(getRootViewOf(this),
                LogHelper.privacyVersionTextViewId());
        // 底部横幅供应商文字
        bottomSquareBannerSupplierTextView = (TextView) CompatBridge.findViewById(getRootViewOf(this),
                InterceptInvoker.supplierTextViewId());
        // 底部横幅布局
        bottomSquareBannerRelativeLayout = (RelativeLayout) CompatBridge.findViewById(getRootViewOf(this),
                ReflectionUtils.bannerLayoutId());
        // 广告大图
        adCoverImageView = (ImageView) CompatBridge.findViewById(getRootViewOf(this),
                TapAdCallBridge.adCoverImageViewId());
        // 热区布局
        hotZoneFrameLayout = (HotZoneFrameLayout) CompatBridge.findViewById(getRootViewOf(this),
                ApiHelper.hotZoneLayoutId());
    }

    /**
     * @param downloadPresenter 下载处理器
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * 获取downloadPresenter
     *
     * @return DownloadPresenter
     */
    public DownloadPresenter getDownloadPresenter() {
        // Reads through the checked getDownloadPresenterOf, so this can return null when that
        // check fails, while the static getDownloadPresenter(Object) overload near the end of the
        // class reads the field with no check.
        return getDownloadPresenterOf(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs the message built from the first 27 table entries before handing the detach to the
        // superclass; nothing held by this view, such as the presenter or the listeners, is
        // cleared here.
        Logger.log(PopupHelper.decodeString(getEncodedShorts(), 0, 27, 2401));
        super.onDetachedFromWindow();
    }

    /**
     * 渲染广告内容
     *
     * @param context                           Activity
     * @param adInfo                            广告数据实体
     * @param downloadPresenter                 下载控制器，为空时新建
     * @param interstitialAdInteractionListener 监听广告操作
     * @throws Exception Activity 为空或不可用时抛出
     */
    public void render(
            Activity context,
            AdInfo adInfo,
            DownloadPresenter downloadPresenter,
            TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener
    ) throws Exception {
        // The Activity is checked before any field is touched, so a null, finishing or destroyed
        // Activity throws a TapAdException built from the invalid-activity error's code and
        // message and leaves the previous render's state unchanged.
        if (context == null || CallBridge.isActivityFinishing(context)
                || GuardedInvokers.isActivityDestroyed(context)) {
            throw new TapAdException(AdObjectAccessor.getErrorCode(CallHelper.invalidActivityError()),
                    TapAdFlags.getErrorMessage(CallHelper.invalidActivityError()));
        }

        // A presenter passed in by the caller is used as it is; otherwise one is built for this
        // Activity and ad. Either way the presenter is set before the adInfo field, so the new
        // download listener receives the ad as an argument rather than reading it from the field.
        if (downloadPresenter != null) {
            this.downloadPresenter = downloadPresenter;
        } else {
            invokeInitDownloadPresenter(this, context, adInfo);
        }

        // 将监听置入成员变量
        this.interstitialAdInteractionListener = interstitialAdInteractionListener;

        this.adInfo = adInfo;
        // 载入标题
        ViewHelper.setText((TextView) TapAdCallDispatchKt.findViewById(this, ViewLoader.titleTextViewId()),
                ConnectDispatcher.getTitle(CallHelper.getMaterialInfo(adInfo)));
        // 加载图片列表，为空时不再继续渲染
        List images = ApiCallHelper.getImageList(CallHelper.getMaterialInfo(adInfo));
        // With an empty image list render logs the two later table slices and returns, so the
        // banner texts, visibility rules and every click listener below are left as an earlier
        // call set them, or unset on a first render.
        if (MethodBridge.size(images) == 0) {
            LogWriter.logEncoded(getEncodedShorts(), 27, 13, 773);
            LogHelper.logEncoded(getEncodedShorts(), 40, 14, 2985);
            return;
        }

        // Only the first image is used, and it is portrait when its height exceeds its width: 1080
        // wide by 1920 high goes to the ImageLoadTask attached to the cover view, while 1920 by
        // 1080 or a square 1000 by 1000 goes to the direct Glide load. The second test keeps a
        // height of 0 out of the portrait branch even when the width is negative.
        int imageHeight = ViewHelper.getImageHeight((ImageInfo) SafeInvoker.getItem(images, 0));
        int imageWidth = LogHelper.getImageWidth((ImageInfo) SafeInvoker.getItem(images, 0));
        if (imageHeight > imageWidth
                && ViewHelper.getImageHeight((ImageInfo) SafeInvoker.getItem(images, 0)) > 0) {
            DownloadHelper.setListener(getAdCoverImageView(this), new ImageLoadTask(this, images, context));
        } else {
            // 按图片原始宽高加载广告大图
            intoImage((RequestBuilder) overrideSize(
                            loadImage(withActivity(context),
                                    CallHelper.getImageUrl((ImageInfo) SafeInvoker.getItem(images, 0))),
                            LogHelper.getImageWidth((ImageInfo) SafeInvoker.getItem(images, 0)),
                            ViewHelper.getImageHeight((ImageInfo) SafeInvoker.getItem(images, 0))),
                    getAdCoverImageView(this));
        }

        ApiCompatHelper.prepareView(this);

        // 绑定点击事件
        TapAdCallBridge.setListener(getBottomSquareBannerDownloadFrameLayout(this),
                new ClickListener(this));
        ReflectAccessor.setListener(getBottomSquareBannerInteractionTextView(this),
                new DownloadClickListener(this, adInfo, context));
        TapAdFlags.setListener(getBottomSquareBannerRelativeLayout(this),
                new TrackClickListener(this, adInfo, context));

        // 描述为空时隐藏
        TextView bottomSquareBannerDescribeTextView = getBottomSquareBannerDescribeTextView(this);
        // The same rule applies to the description, privacy and permission rows: the row is GONE
        // when its AppInfo text is empty and VISIBLE otherwise, and its click listener is attached
        // whether or not the row is shown.
        boolean describeEmpty = ConnectDispatcher.isEmpty(LogWriter.getDescription(TapAdCallBridge.getAppInfo(adInfo)));
        CallDispatcher.setVisibility(bottomSquareBannerDescribeTextView, describeEmpty ? View.GONE : View.VISIBLE);
        ReflectAccessor.setListener(getBottomSquareBannerDescribeTextView(this),
                new AdDownloadClickListener(this, context, adInfo));

        // 隐私信息为空时隐藏
        TextView bottomSquareBannerPrivacyTextView = getBottomSquareBannerPrivacyTextView(this);
        boolean privacyEmpty = ConnectDispatcher.isEmpty(
                ReflectiveDispatcher.getPrivacyInfo(TapAdCallBridge.getAppInfo(adInfo)));
        CallDispatcher.setVisibility(bottomSquareBannerPrivacyTextView, privacyEmpty ? View.GONE : View.VISIBLE);
        ReflectAccessor.setListener(getBottomSquareBannerPrivacyTextView(this),
                new AdInstallClickListener(this, context, adInfo));

        // 权限信息为空时隐藏
        TextView bottomSquareBannerPermissionTextView = getBottomSquareBannerPermissionTextView(this);
        boolean permissionEmpty = ConnectDispatcher.isEmpty(
                AnimationUtils.getPermissionInfo(TapAdCallBridge.getAppInfo(adInfo)));
        CallDispatcher.setVisibility(bottomSquareBannerPermissionTextView,
                permissionEmpty ? View.GONE : View.VISIBLE);
        ReflectAccessor.setListener(getBottomSquareBannerPermissionTextView(this),
                new AdOpenClickListener(this, context, adInfo));

        // 版本名称，为空时使用默认文字
        String versionName = ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo));
        // defaultText is the fallback for both the version row and the supplier row. It is fetched
        // once here and reassigned below only after the version row has already used it.
        String defaultText = TapAdCallDispatchKt.getDefaultText();
        if (versionName != null && CallDispatcher.length(versionName) > 0) {
            String versionText = TapAdInvoker.format(
                    SafeInvokers.getString(CallHelper.getContext(this), TapAdInvoker.versionFormatResId()),
                    new Object[]{ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo))});
            ViewHelper.setText(getBottomSquareBannerPrivacyVersionTextView(this), versionText);
        } else {
            ViewHelper.setText(getBottomSquareBannerPrivacyVersionTextView(this), defaultText);
        }

        // 供应商名称，为空时使用默认文字
        String supplierName = TapAdInvoker.getSupplierName(TapAdCallBridge.getAppInfo(adInfo));
        // The supplier row shows the supplier name when it is non-null and non-empty, and the
        // shared default text otherwise; overwriting defaultText here cannot affect the version
        // row, which was set above.
        boolean hasSupplierName = supplierName != null && CallDispatcher.length(supplierName) > 0;
        TextView supplierTextView = getBottomSquareBannerSupplierTextView(this);
        if (hasSupplierName) {
            defaultText = TapAdInvoker.getSupplierName(TapAdCallBridge.getAppInfo(adInfo));
        }
        ViewHelper.setText(supplierTextView, defaultText);

        // 根据热区配置显示热区并响应点击
        boolean hotZoneEnabled = TapAdCallDispatchKt.isHotZoneEnabled(ViewHelper.getInteractionInfo(adInfo));
        HotZoneFrameLayout hotZoneLayout = getHotZoneFrameLayout(this);
        ReflectiveDispatcher.setVisibility(hotZoneLayout, hotZoneEnabled ? View.VISIBLE : View.GONE);
        if (hotZoneEnabled) {
            TapAdCallBridge.setListener(getHotZoneFrameLayout(this), new AdClickListener(this, adInfo, context));
        }
    }

    /**
     * 初始化下载控制器
     *
     * @param context Activity
     * @param adInfo  广告数据实体
     */
    private void initDownloadPresenter(Activity context, AdInfo adInfo) {
        // The download listener is built with this view and the ad passed in, not the adInfo
        // field, because render sets that field only after this method returns.
        InterstitialDownloadListener interstitialDownloadListener = new InterstitialDownloadListener(this, adInfo);
        DownloadPresenter downloadPresenter = new DownloadPresenter(context, interstitialDownloadListener);
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * 根据交互类型与下载状态刷新交互布局
     */
    public void updateInteractionLayout() {
        // This depends on render having stored the ad and presenter; it reads both again through
        // their checked accessors, so a failed check or a call before render gives this method
        // null values to work with.
        AdInfo info = getAdInfo(this);
        int interactionType = VideoViewHelper.getInteractionType(ViewHelper.getInteractionInfo(info));
        // Interaction type 1 is the download flow. Any other type only sets the button text to the
        // ad's own interaction text, or to the default text resource when that is null or empty,
        // and leaves the colours and visibility unchanged.
        if (interactionType != 1) {
            // 非下载类型：使用广告文案，为空时使用默认文字
            String interactionText = CastHelper.getInteractionText(info);
            if (interactionText != null && CallDispatcher.length(interactionText) > 0) {
                ViewHelper.setText(getBottomSquareBannerInteractionTextView(this),
                        CastHelper.getInteractionText(getAdInfo(this)));
            } else {
                DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this),
                        SafeInvokers.defaultInteractionTextResId());
            }
            return;
        }

        // The state is read once and reused by every comparison below, so the whole method lays
        // out the button for a single presenter state.
        DownloadPresenter.DownloadState state = CompatBridge.getDownloadState(getDownloadPresenterOf(this));
        // The installed check runs only when no download is in progress. An installed package then
        // gets the open styling and the default text even if the presenter is idle or failed, and
        // the method returns before the download styling below.
        if (state != ObjectBridge.downloadingState()) {
            boolean installed = PackageBridge.isInstalled(BannerGate.getContext(this),
                    ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(getAdInfo(this))));
            if (installed) {
                // 已安装
                DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this),
                        SafeInvokers.defaultInteractionTextResId());
                ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
                TapAdFlags.setBackgroundResource(getBottomSquareBannerInteractionTextView(this),
                        VideoViewHelper.openButtonBackgroundResId());
                InterceptInvoker.setTextColor(getBottomSquareBannerInteractionTextView(this),
                        ExperimentUtils.getColor(CallHelper.getContext(this), TapAdHelpers.openTextColorResId()));
                return;
            }
        }

        // Every remaining case shares the download styling, a download background and white text,
        // before the state picks the text and visibility.
        TapAdFlags.setBackgroundResource(getBottomSquareBannerInteractionTextView(this),
                ReflectiveAccessor.downloadButtonBackgroundResId());
        InterceptInvoker.setTextColor(getBottomSquareBannerInteractionTextView(this),
                ExperimentUtils.getColor(CallHelper.getContext(this), android.R.color.white));
        int progress = GuardedInvokers.getProgress(getDownloadPresenterOf(this));
        DownloadPresenter.DownloadState idleState = ApiCallHelper.idleState();
        // Idle or failed skips to the not-started layout at the end. Downloading shows the
        // progress frame and hides the button. Any other state hides the frame and shows the
        // install text.
        if (state != idleState && state != ReflectiveDispatcher.failedState()) {
            if (state == ObjectBridge.downloadingState()) {
                // 下载中：显示进度条
                ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.VISIBLE);
                // The bar gets DownloadBridge.max of the presenter's progress and MIN_PROGRESS
                // (10), which gives the visible progress the floor that the constant's comment
                // describes.
                LogHelper.setProgress(getBottomSquareBannerDownloadProgressBar(this),
                        DownloadBridge.max(progress, MIN_PROGRESS));
                CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.GONE);
                return;
            }
            ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
            CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.VISIBLE);
            DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), TapAdCallBridge.installTextResId());
            return;
        }

        // 未开始下载：有安装包大小时在文字中显示
        AppInfo appInfo = TapAdCallBridge.getAppInfo(getAdInfo(this));
        long packageSize = ReflectiveDispatcher.getPackageSize(appInfo);
        if (packageSize > 0L && ApiBridge.hasText(CallBridge.getPackageSizeText(appInfo))) {
            ViewHelper.setText(getBottomSquareBannerInteractionTextView(this),
                    TapAdInvoker.format(InterceptInvoker.getString(BannerGate.getContext(this),
                                    CastHelper.downloadWithSizeFormatResId()),
                            new Object[]{CallBridge.getPackageSizeText(TapAdCallBridge.getAppInfo(getAdInfo(this)))}));
        } else {
            DownloadHelper.setText(getBottomSquareBannerInteractionTextView(this), GuardedInvokers.downloadTextResId());
        }
        // Both not-started paths end by hiding the progress frame and showing the button, which
        // undoes the layout a previous downloading state left behind.
        ReflectiveDispatcher.setVisibility(getBottomSquareBannerDownloadFrameLayout(this), View.GONE);
        CallDispatcher.setVisibility(getBottomSquareBannerInteractionTextView(this), View.VISIBLE);
    }

    // 以下静态方法仅在检查值满足条件时执行访问，否则返回 null 或不做任何事

    public static HotZoneFrameLayout getHotZoneFrameLayout(Object instance) {
        // Used only by render, which passes the result straight to setVisibility and setListener,
        // so a failed check here hands null to both calls.
        if (LogHelper2.checkGuard() <= 0) {
            return ((InterstitialLandscapeView) instance).hotZoneFrameLayout;
        }
        return null;
    }

    /**
     * This accessor's check passes only when the value is below zero, unlike most of the others;
     * updateInteractionLayout uses it to set the progress while a download runs.
     */
    public static ProgressBar getBottomSquareBannerDownloadProgressBar(Object instance) {
        if (MethodBridge.checkGuard() < 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerDownloadProgressBar;
        }
        return null;
    }

    /**
     * render sets this row to the formatted version or the shared default text.
     */
    public static TextView getBottomSquareBannerPrivacyVersionTextView(Object instance) {
        if (GuardDispatcher.checkGuard() > 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerPrivacyVersionTextView;
        }
        return null;
    }

    /**
     * Glide's override fixes the size the image is decoded to; the result is returned as its base
     * options type, and render casts it back.
     */
    public static BaseRequestOptions overrideSize(Object instance, int width, int height) {
        if (ApiBridge.checkGuard() > 0) {
            return ((RequestBuilder) instance).override(width, height);
        }
        return null;
    }

    /**
     * Gives render the banner root, which gets the TrackClickListener.
     */
    public static RelativeLayout getBottomSquareBannerRelativeLayout(Object instance) {
        if (GuardedInvoker.checkGuard() > 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerRelativeLayout;
        }
        return null;
    }

    /**
     * Read by updateInteractionLayout and by DownloadClickListener.viewInfoOf, so both see the
     * adInfo stored by the latest render rather than the one a listener captured.
     */
    public static AdInfo getAdInfo(Object instance) {
        if (AdObjectAccessor.checkGuard() >= 0) {
            return ((InterstitialLandscapeView) instance).adInfo;
        }
        return null;
    }

    /**
     * The interaction button is restyled by nearly every branch of updateInteractionLayout and
     * gets the DownloadClickListener in render.
     */
    public static TextView getBottomSquareBannerInteractionTextView(Object instance) {
        if (LogHelper.checkGuard() > 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerInteractionTextView;
        }
        return null;
    }

    /**
     * This frame holds the progress bar; updateInteractionLayout shows it only while downloading
     * and hides it in every other branch.
     */
    public static FrameLayout getBottomSquareBannerDownloadFrameLayout(Object instance) {
        if (ObjectAccessors.checkGuard() < 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerDownloadFrameLayout;
        }
        return null;
    }

    public static TextView getBottomSquareBannerPermissionTextView(Object instance) {
        if (GuardDispatcher.checkGuard() >= 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerPermissionTextView;
        }
        return null;
    }

    /**
     * When the check skips initDownloadPresenter, render leaves the downloadPresenter field with
     * its previous value, which is null on a first render.
     */
    public static void invokeInitDownloadPresenter(Object instance, Object arg1, Object arg2) {
        if (ObjectAccessors.checkGuard() < 0) {
            ((InterstitialLandscapeView) instance).initDownloadPresenter((Activity) arg1, (AdInfo) arg2);
        }
    }

    /**
     * Used by the public getter and by updateInteractionLayout for both the state and the
     * progress.
     */
    public static DownloadPresenter getDownloadPresenterOf(Object instance) {
        if (AnimationUtils.checkGuard() >= 0) {
            return ((InterstitialLandscapeView) instance).downloadPresenter;
        }
        return null;
    }

    /**
     * Holds the privacy row, hidden by render when AppInfo has no privacy text.
     */
    public static TextView getBottomSquareBannerPrivacyTextView(Object instance) {
        if (GuardedInvokers.checkGuard() <= 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerPrivacyTextView;
        }
        return null;
    }

    /**
     * The second argument must be a String URL; render passes the first image's URL from
     * CallHelper.getImageUrl.
     */
    public static RequestBuilder loadImage(Object instance, Object arg1) {
        if (ViewLoader.checkGuard() > 0) {
            return ((RequestManager) instance).load((String) arg1);
        }
        return null;
    }

    /**
     * Valid only after initView has assigned rootView; before that it returns the field's null
     * default.
     */
    public static View getRootViewOf(Object instance) {
        if (InterceptInvoker.checkGuard() > 0) {
            return ((InterstitialLandscapeView) instance).rootView;
        }
        return null;
    }

    /**
     * All four constructors call this, and it is the only path to initView in this class.
     */
    public static void invokeInitView(Object instance) {
        if (GuardDispatcher.checkGuard() > 0) {
            ((InterstitialLandscapeView) instance).initView();
        }
    }

    /**
     * Returns the shared table itself; callers pick their message by offset and length.
     */
    public static short[] getEncodedShorts() {
        if (TapAdCallHelper.checkGuard() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * render hands this view to the Glide load or to the ImageLoadTask, depending on the first
     * image's shape.
     */
    public static ImageView getAdCoverImageView(Object instance) {
        if (ConnectDispatcher.checkGuard() >= 0) {
            return ((InterstitialLandscapeView) instance).adCoverImageView;
        }
        return null;
    }

    /**
     * Shows the supplier name or the shared default text set by render.
     */
    public static TextView getBottomSquareBannerSupplierTextView(Object instance) {
        if (RequestCallHelper.checkGuard() > 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerSupplierTextView;
        }
        return null;
    }

    /**
     * This row is hidden by render when AppInfo has no description, but it keeps its
     * AdDownloadClickListener.
     */
    public static TextView getBottomSquareBannerDescribeTextView(Object instance) {
        if (ApiBridge.checkGuard() >= 0) {
            return ((InterstitialLandscapeView) instance).bottomSquareBannerDescribeTextView;
        }
        return null;
    }

    /**
     * Starts the Glide request into the given ImageView; render ignores the returned target.
     */
    public static ViewTarget intoImage(Object source, Object target) {
        if (DownloadBridge.checkGuard() < 0) {
            return ((RequestBuilder) source).into((ImageView) target);
        }
        return null;
    }

    /**
     * Glide.with(Activity) ties the image request to that Activity's lifecycle, which is why
     * render passes the Activity and not the view's context.
     */
    public static RequestManager withActivity(Object activity) {
        if (TapAdHelpers.checkGuard() >= 0) {
            return Glide.with((Activity) activity);
        }
        return null;
    }

    /**
     * Handles taps on the interaction button: it reports the click, then shows a non-download
     * interaction or sends an install or start-download action to the view's presenter, depending
     * on the readiness checks and the download state.
     */
    static class DownloadClickListener implements View.OnClickListener {

        // Encoded message text, decoded through TapAdCallBridge.transform.
        private final static short[] scrambledTable = {
            459,          486,          509,          509,          486,
            484,          459,          488,          487,          487,
            492,          507,          479,          480,          492,
            510,          425,        25562,        24201,        24203,
          24497
        };

        /**
         * These values are captured when render binds the listener; the ad captured here can
         * differ from the view's adInfo field after a later render.
         */
        final InterstitialLandscapeView view;
        final AdInfo info;
        final Activity activity;

        DownloadClickListener(InterstitialLandscapeView view, AdInfo info, Activity activity) {
            this.view = view;
            this.info = info;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The report is sent first on every tap, before any branch, with the ad's download
            // list wrapped at index 0.
            CallBridge.dispatch(com.tapsdk.tapad.internal.request.call.ApiCallHelper.create(), TapAdInvoker.wrap(DownloadBridge.toDownloadList(adInfoOf(this)), 0));
            InteractionInfo interactionInfo = ViewHelper.toInteraction(adInfoOf(this));
            // Any video state other than 1 is treated as a non-download interaction: it is shown
            // on the captured Activity and nothing is scheduled.
            if (VideoViewHelper.videoState(interactionInfo) != 1) {
                TapAdInvoker.show(activityOf(this), interactionInfo);
                return;
            }
            Action action;
            DownloadPresenter downloadPresenter;
            // The readiness and shouldShow checks are keyed by the view's current adInfo, not the
            // captured one. When the download is ready the tap ends here, and it only writes the
            // decoded message when shouldShow is false.
            boolean downloadReady = ReadinessChecker.isReady(activityOf(this), ExperimentUtils.experiment(TapAdCallBridge.toKey(viewInfoOf(viewOf(this)))));
            if (downloadReady) {
                boolean shouldShow = TapAdInvoker.shouldShow(activityOf(this), ExperimentUtils.experiment(TapAdCallBridge.toKey(viewInfoOf(viewOf(this)))));
                if (!shouldShow) {
                    Logger.write(TapAdCallBridge.transform(
                        scrambledTableOf(), 0, 21, 393
                      ));
                }
                return;
            }
            // Either the expected state or the default state refreshes the view and schedules an
            // InstallAction. The alternate state does nothing. Any other state resolves the task
            // and decides between install and a new download.
            DownloadPresenter.DownloadState downloadState = CompatBridge.stateOf(presenterOf(viewOf(this)));
            if (downloadState == DownloadStates.expectedState() ||
                    downloadState == ReflectiveDispatcher.defaultState()) {
                ApiCompatHelper.refresh(viewOf(this));
                ActionScheduler.schedule(presenterOf(viewOf(this)), new DownloadPresenter.InstallAction(viewInfoOf(viewOf(this))));
                return;
            }
            if (downloadState == ObjectBridge.altState()) {
                return;
            }
            // A task that matches gets an InstallAction and any other gets a StartDownloadAction;
            // both are scheduled on the same presenter, read with no check through getPresenter.
            boolean shouldShow2 = com.tapsdk.tapad.internal.download.core.helper.DownloadHelper.matches(TaskResolver.resolve(BannerGate.gateOf(viewOf(this)), adInfoOf(this)));
            if (shouldShow2) {
                action = new DownloadPresenter.InstallAction(viewInfoOf(viewOf(this)));
                downloadPresenter = presenterOf(viewOf(this));
            } else {
                action = new DownloadPresenter.StartDownloadAction(viewInfoOf(viewOf(this)));
                downloadPresenter = presenterOf(viewOf(this));
            }
            ActionScheduler.schedule(downloadPresenter, action);
        }

        /**
         * presenterOf and viewInfoOf take the view, not the listener: presenterOf reads the
         * presenter with no check, while viewInfoOf goes through the checked getAdInfo and can
         * return null.
         */
        public static Activity activityOf(Object p) { return ((DownloadClickListener) p).activity; }

        public static DownloadPresenter presenterOf(Object p) { return InterstitialLandscapeView.getPresenter(((InterstitialLandscapeView) p)); }

        public static short[] scrambledTableOf() { return scrambledTable; }

        public static AdInfo adInfoOf(Object p) { return ((DownloadClickListener) p).info; }

        public static InterstitialLandscapeView viewOf(Object p) { return ((DownloadClickListener) p).view; }

        public static AdInfo viewInfoOf(Object p) { return InterstitialLandscapeView.getAdInfo(((InterstitialLandscapeView) p)); }
    }

    /**
     * Handles taps on the banner root: it reports the click with the ad's download list and
     * interaction info, then shows that interaction on the captured Activity.
     */
    static class TrackClickListener implements View.OnClickListener {

        final InterstitialLandscapeView view;

        final AdInfo info;

        final Activity activity;

        TrackClickListener(InterstitialLandscapeView view, AdInfo info, Activity activity) {
            this.view = view;
            this.info = info;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            AdInfo infoA;
            InteractionInfo interactionInfo;
            Activity activity;
            List downloadList;
            // Each pass of the loop runs one step and stores the label of the next in str. The
            // steps fetch the captured ad and Activity, build the download list and interaction
            // info, create the reporter, dispatch the track report and show the interaction.
            String str = "\u06e7\u06e2\u06df";
            Reporter reporter2 = null;
            downloadList = null;
            infoA = null;
            activity = null;
            interactionInfo = null;
            boolean z = true;
            // Each step picks the next one through the hash of its state label.
            while (z) {
                // The hash of the current label picks the branch, so a label whose hash matches no
                // case reaches the default branch, which rebuilds the interaction info and moves
                // to another label.
                switch (StateHash.of(str)) {
                    case 1746909:
                        com.tapsdk.tapad.internal.dispatch.CallDispatcher.dispatchTrack(reporter2, downloadList, interactionInfo);
                        str = "\u06e4\u06e8\u06e2";
                        break;
                    case 1746936:
                        infoA = infoOf(this);
                        str = "\u06e5\u06e8\u06e1";
                        break;
                    case 1748708:
                        infoA = infoOf(this);
                        str = "\u06e4\u06e8\u06e5";
                        break;
                    case 1751774:
                        activity = activityOf(this);
                        str = "\u06df\u06e7\u06e0";
                        break;
                    case 1751777:
                        downloadList = DownloadBridge.toDownloadList(infoA);
                        str = "\u06df\u06e7\u06e3";
                        break;
                    case 1752734:
                        interactionInfo = TapAdCallBridge.toInteraction(infoA);
                        str = "\u06e7\u06e1\u06e5";
                        break;
                    case 1753695:
                        // This is the only branch that clears z, so the loop ends only when a
                        // step's label hashes to this case.
                        z = false;
                        break;
                    case 1754443:
                        TapAdInvoker.show(activity, interactionInfo);
                        str = "\u06e6\u06e8\u06e1";
                        break;
                    case 1754468:
                        reporter2 = com.tapsdk.tapad.internal.request.call.ApiCallHelper.create();
                        str = "\u06e1\u06e2\u06e5";
                        break;
                    default:
                        interactionInfo = TapAdCallBridge.toInteraction(infoA);
                        str = "\u06df\u06e6\u06e4";
                        break;
                }
            }
        }

        /**
         * Both accessors return the values captured at construction and run no check.
         */
        public static AdInfo infoOf(Object p) { return ((TrackClickListener) p).info; }

        public static Activity activityOf(Object p) { return ((TrackClickListener) p).activity; }
    }

    /**
     * Reads the cover image field directly, with no check, unlike getAdCoverImageView.
     */
    public static ImageView getIvBg(Object o) {
        return ((InterstitialLandscapeView) o).adCoverImageView;
    }

    /**
     * The presenter read that DownloadClickListener.presenterOf uses; it has no check, so it
     * returns whatever render or initDownloadPresenter last stored.
     */
    public static DownloadPresenter getPresenter(Object o) {
        return ((InterstitialLandscapeView) o).downloadPresenter;
    }

    /**
     * This static overload reads the field directly, while the instance getDownloadPresenter()
     * goes through the checked getDownloadPresenterOf.
     */
    public static DownloadPresenter getDownloadPresenter(Object view) {
        return ((InterstitialLandscapeView) view).downloadPresenter;
    }
}
