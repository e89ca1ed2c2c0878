/*
 * Displays one interstitial ad as a RelativeLayout and drives its app download from the ad's
 * button. Every constructor inflates the layout and caches its child views in fields, and render
 * then fills them from an AdInfo: title, description, icon, score, links, version, supplier, logo
 * label and hot zone, with a click listener on each active part. render also stores the AdInfo and
 * a DownloadPresenter, which onInteractionButtonClick and updateInteractionLayout read later. Both
 * of those methods branch on the interaction type and on the presenter's download state, so the
 * button's look matches the action a click would take. Static methods take an Object receiver,
 * cast it and expose private fields and methods to other classes.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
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
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.LoggingHelper;
import com.tapsdk.tapad.internal.logging.LoggingUtils;
import com.tapsdk.tapad.internal.monitor.base.MaterialHelper;
import com.tapsdk.tapad.internal.monitor.check.LayoutIds;
import com.tapsdk.tapad.internal.platform.feature.ViewIds;
import com.tapsdk.tapad.internal.query.LogoInfoHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.resource.ColorIds;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.text.InteractionHelper;
import com.tapsdk.tapad.internal.text.format.ClickEvents;
import com.tapsdk.tapad.internal.text.format.FormatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.text.DecimalFormat;

import com.tapsdk.tapad.internal.messaging.Reporter;
import java.util.List;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.dispatch.view.ViewInvalidator;
import com.tapsdk.tapad.internal.logging.LogHelper2;
public class RightInterstitialView extends RelativeLayout {
    /**
     * Passed with the presenter's progress to DownloadBridge.max while the download frame is
     * shown, so the bar's value never comes from the raw progress alone.
     */
    public static final int MIN_PROGRESS = 10;
    // 编码后的字符串数据
    private static final short[] encodedStrings = {1855, 1852, 1843, 1843, 1848, 1839, 1917, 1842, 1843, 1817, 1848, 1833, 1852,
            1854, 1845, 1848, 1849, 1819, 1839, 1842, 1840, 1802, 1844, 1843, 1849, 1842, 1834, 850, 873, 871, 872, 884,
            834, 865, 878, 878, 869, 882, 854, 873, 869, 887, 800, 24915, 23552, 23554, 23864, 2962, 2975, 2945};
    /**
     * Package-private and set only by providePresenter or initDownloadPresenter, both reached from
     * render. DownloadClickListener reads it directly and skips the click while it is null.
     */
    DownloadPresenter downloadPresenter;
    /**
     * The view fields below are assigned once by initView from the inflated layout. After that
     * they are read only through the static accessors, so a layout change must keep every id that
     * initView looks up.
     */
    private RelativeLayout rightSquareBannerAdsRelativeLayout;
    private RelativeLayout rightSquareBannerScoreRelativeLayout;
    private TextView rightSquareBannerRealScoreTextView;
    private TextView rightSquareBannerPermissionTextView;
    private TextView rightSquareBannerSupplierTextView;
    private TextView rightSquareBannerPrivacyVersionTextView;
    private TextView rightSquareBannerPrivacyTextView;
    private TextView rightSquareBannerInteractionTextView;
    private TextView rightSquareBannerDescribeTextView;
    private ImageView rightSquareAdLogoImageView;
    private TextView rightSquareAdLogoTextView;
    private ProgressBar rightSquareBannerDownloadProgressBar;
    private FrameLayout rightSquareBannerDownloadFrameLayout;
    private FrameLayout rightSquareBannerInteractionFrameLayout;
    private HotZoneFrameLayout rightSquareBannerHotZoneFrameLayout;
    private LinearLayout rightBannerMasterLinearLayout;
    /**
     * 广告对象
     */
    private AdInfo adInfo;

    /**
     * Each constructor calls initView after super, so the children exist before render or any
     * accessor runs.
     */
    public RightInterstitialView(Context context) {
        super(context);
        initView();
    }

    public RightInterstitialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RightInterstitialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from Android API 21, so this
     * overload is only usable on those devices.
     */
    public RightInterstitialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 获取 DownloadPresenter 对象
     *
     * @return DownloadPresenter 对象
     */
    public DownloadPresenter getDownloadPresenter() {
        // Returns null until render or one of the static setters has stored a presenter.
        return downloadPresenter;
    }

    /**
     * Overwrites any presenter already held. render calls it when the caller passes a non-null
     * presenter, and callProvidePresenter exposes it to other classes.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * Casts both arguments, so anything other than a Glide RequestManager and a String URL throws
     * ClassCastException. Glide's load starts a Drawable request that does nothing until into is
     * called.
     */
    public static RequestBuilder loadRequest(Object requestManager, Object url) {
        RequestBuilder<Drawable> builder = ((RequestManager) requestManager).load((String) url);
        return builder;
    }

    /**
     * Glide.with(Activity) ties the request to the activity's lifecycle, so a pending icon load
     * stops along with that activity.
     */
    public static RequestManager glideWith(Object activity) {
        return Glide.with((Activity) activity);
    }

    /**
     * Glide's into(ImageView) starts the load and shows the result in the given view, returning
     * the target that holds it.
     */
    public static ViewTarget intoTarget(Object requestBuilder, Object imageView) {
        return ((RequestBuilder) requestBuilder).into((ImageView) imageView);
    }

    /**
     * Returns the shared array itself. Every decode call here reads a slice of it by offset,
     * length and key, so changing or reordering entries changes every message built from it.
     */
    public static short[] getEncodedStrings() {
        return encodedStrings;
    }

    /**
     * The call* methods below let other classes reach the private initView, providePresenter and
     * initDownloadPresenter. Passing a receiver that is not a RightInterstitialView throws
     * ClassCastException.
     */
    public static void callInitView(Object view) {
        ((RightInterstitialView) view).initView();
    }

    public static void callProvidePresenter(Object view, Object presenter) {
        ((RightInterstitialView) view).providePresenter((DownloadPresenter) presenter);
    }

    public static void callInitDownloadPresenter(Object view, Object activity, Object adInfo) {
        ((RightInterstitialView) view).initDownloadPresenter((Activity) activity, (AdInfo) adInfo);
    }

    /**
     * Each *Of accessor returns the child view cached by initView, with no lookup at call time.
     */
    public static TextView adLogoTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareAdLogoTextView;
    }

    public static TextView describeTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerDescribeTextView;
    }

    public static TextView interactionTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerInteractionTextView;
    }

    public static TextView privacyVersionTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerPrivacyVersionTextView;
    }

    public static ProgressBar progressBarOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerDownloadProgressBar;
    }

    public static TextView realScoreTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerRealScoreTextView;
    }

    public static RelativeLayout scoreLayoutOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerScoreRelativeLayout;
    }

    public static TextView permissionTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerPermissionTextView;
    }

    public static ImageView adLogoImageOf(Object view) {
        return ((RightInterstitialView) view).rightSquareAdLogoImageView;
    }

    public static TextView supplierTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerSupplierTextView;
    }

    public static FrameLayout interactionFrameOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerInteractionFrameLayout;
    }

    public static RelativeLayout adsLayoutOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerAdsRelativeLayout;
    }

    public static HotZoneFrameLayout hotZoneOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerHotZoneFrameLayout;
    }

    public static TextView privacyTextOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerPrivacyTextView;
    }

    /**
     * Returns null until render has stored the ad. onInteractionButtonClick and
     * updateInteractionLayout read the ad only through this accessor.
     */
    public static AdInfo adInfoOf(Object view) {
        return ((RightInterstitialView) view).adInfo;
    }

    /**
     * Same field that DownloadClickListener reads directly, so both see a presenter replaced by a
     * later render.
     */
    public static DownloadPresenter downloadPresenterOf(Object view) {
        return ((RightInterstitialView) view).downloadPresenter;
    }

    public static LinearLayout masterLayoutOf(Object view) {
        return ((RightInterstitialView) view).rightBannerMasterLinearLayout;
    }

    public static FrameLayout downloadFrameOf(Object view) {
        return ((RightInterstitialView) view).rightSquareBannerDownloadFrameLayout;
    }

    /**
     * 初始化 DownloadPresenter
     *
     * @param adInfo 广告对象
     */
    private void initDownloadPresenter(Activity activity, AdInfo adInfo) {
        // The listener keeps this view and the ad, so presenter callbacks can reach this view's
        // layout. The new presenter replaces any earlier one without further handling.
        PresenterListener listener = new PresenterListener(this, adInfo);
        DownloadPresenter downloadPresenter = new DownloadPresenter(activity, listener);
        this.downloadPresenter = downloadPresenter;
    }


    private void initView() {
        // Inflates into this view as parent, then looks up each child on the returned root and
        // casts it. A layout whose view at an id has a different type fails here with
        // ClassCastException.
        View rootView = VideoViewHelper.inflate(BannerGate.getContext(this), AdObjectAccessor.rightInterstitialLayoutId(), this);
        //互动内容
        rightSquareBannerInteractionTextView = (TextView) CompatBridge.findViewById(rootView, PopupHelper.interactionTextId());
        //进度条试图
        rightSquareBannerDownloadProgressBar = (ProgressBar) CompatBridge.findViewById(rootView, DownloadBridge.progressBarId());
        // The score container and the score text are separate fields, so render can hide the whole
        // row and still write the number into the text.
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) CompatBridge.findViewById(rootView, LayoutIds.scoreLayoutId());
        rightSquareBannerRealScoreTextView = (TextView) CompatBridge.findViewById(rootView, CompatBridge.realScoreId());
        //描述信息
        rightSquareBannerDescribeTextView = (TextView) CompatBridge.findViewById(rootView, ObjectAccessors.describeTextId());
        //隐私信息试图
        rightSquareBannerPrivacyTextView = (TextView) CompatBridge.findViewById(rootView, ApiBridge.privacyTextId());
        //权限文本试图
        rightSquareBannerPermissionTextView = (TextView) CompatBridge.findViewById(rootView, ReflectAccessor.permissionTextId());
        //应用下载布局
        rightSquareBannerDownloadFrameLayout = (FrameLayout) CompatBridge.findViewById(rootView, TapAdCallHelper.downloadFrameId());
        //右边栏模式
        rightBannerMasterLinearLayout = (LinearLayout) CompatBridge.findViewById(rootView, DownloadBridge.masterLayoutId());
        //互动布局
        rightSquareBannerInteractionFrameLayout = (FrameLayout) CompatBridge.findViewById(rootView, TapAdInvoker.interactionFrameId());
        //隐私版本试图
        rightSquareBannerPrivacyVersionTextView = (TextView) CompatBridge.findViewById(rootView, LoggingHelper.privacyVersionTextId());
        //供应商文本试图
        rightSquareBannerSupplierTextView = (TextView) CompatBridge.findViewById(rootView, ReflectiveDispatcher.supplierTextId());
        // Logo text and logo image are looked up separately because render shows or hides the
        // image on its own but always sets the text.
        rightSquareAdLogoTextView = (TextView) CompatBridge.findViewById(rootView, ViewIds.adLogoTextId());
        rightSquareAdLogoImageView = (ImageView) CompatBridge.findViewById(rootView, ApiCallHelper.adLogoImageId());
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) CompatBridge.findViewById(rootView, ViewIds.adsLayoutId());
        // The hot zone is cast to HotZoneFrameLayout, so the layout must use that class at this
        // id.
        rightSquareBannerHotZoneFrameLayout = (HotZoneFrameLayout) CompatBridge.findViewById(rootView, CompatBridge.hotZoneId());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a fixed message taken from the first 27 entries of encodedStrings, then calls super
        // so the platform's own detach handling still runs.
        Logger.log(PopupHelper.decode(getEncodedStrings(), 0, 27, 1885));
        super.onDetachedFromWindow();
    }

    /**
     * Reports the click with its click type before any branch, so each press is counted, including
     * ones ignored below during a download.
     */
    public void onInteractionButtonClick(Activity activity, int adClickType) {
        // 记录 点击埋点
        CallBridge.report(ClickEvents.clickEvent(),
                InteractionHelper.withClickType(DownloadBridge.getTrackInfo(adInfoOf(this)), adClickType));
        // Only interaction type 1 goes down the install or download path. Every other type opens
        // the interaction target and returns.
        AdInfo info = adInfoOf(this);
        InteractionInfo clickInfo = ViewHelper.getInteractionInfo(info);
        // 交互状态
        int interactionState = VideoViewHelper.getInteractionType(clickInfo);
        if (interactionState != 1) {
            // 如果是打开地址交互形式
            InteractionHelper.openInteraction(activity, clickInfo);
            return;
        }
        // 应用已安装则直接打开
        boolean installed = ObjectBridge.isAppInstalled(activity, ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(info)));
        // An installed package is launched instead of downloaded. A failed launch only logs a
        // message taken from encodedStrings at offset 27, length 20, and never falls through to
        // the download path.
        if (installed) {
            boolean opened = InteractionHelper.launchApp(activity,
                    ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(adInfoOf(this))));
            if (!opened) {
                Logger.log(LoggingHelper.decode(getEncodedStrings(), 27, 20, 768));
            }
            return;
        }
        // The presenter's current state picks the action. render must have stored a presenter, or
        // this reads state from a null presenter.
        DownloadPresenter.DownloadState state = CompatBridge.getDownloadState(downloadPresenterOf(this));
        DownloadPresenter.DownloadState defaultState = ApiCallHelper.defaultState();
        DownloadPresenter presenter;
        Action action;
        // The default state and the error state both refresh the layout first and then start a new
        // download, so a failed download restarts from the beginning.
        if (state == defaultState || state == ReflectiveCalls.errorState()) {
            DownloadBridge.updateLayout(this);
            presenter = downloadPresenterOf(this);
            action = new DownloadPresenter.StartDownloadAction(adInfoOf(this));
        } else if (state == TapAdCallDispatchKt.downloadingState()) {
            return;
        } else if (DownloadHelper.exists(CallWrappers.getDownloadFile(BannerGate.getContext(this), adInfoOf(this)))) {
            // 安装包文件存在
            presenter = downloadPresenterOf(this);
            // In any other state, an installer file already on disk is installed rather than
            // downloaded again. Without that file, the download is resumed.
            action = new DownloadPresenter.InstallAction(adInfoOf(this));
        } else {
            presenter = downloadPresenterOf(this);
            action = new DownloadPresenter.ResumeDownloadAction(adInfoOf(this));
        }
        // Each branch that reaches here has set both presenter and action, and they are dispatched
        // once.
        SafeApiCalls.dispatch(presenter, action);
    }

    /**
     * A presenter supplied by the caller is used as is, so several views can share one. Without
     * one, a new presenter is built for this activity and ad.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter) {
        if (downloadPresenter != null) {
            providePresenter(downloadPresenter);
        } else {
            // 如果 downloadPresenter 为空，内部主动创建
            initDownloadPresenter(activity, adInfo);
        }
        // Stored after the presenter and before any binding, because the listeners and
        // updateLayout below read the ad through adInfoOf.
        this.adInfo = adInfo;

        //广告标题（文案）
        ViewHelper.setText((TextView) SafeApiCalls.findViewById(this, TapAdUtils.titleId()),
                ObjectBridge.getTitle(MaterialHelper.getMaterial(adInfo)));
        //描述信息（文案）
        ViewHelper.setText((TextView) SafeApiCalls.findViewById(this, Logger.descriptionId()),
                SafeInvoker.getDescription(MaterialHelper.getMaterial(adInfo)));
        //渲染图标
        final ImageView settingsImageView = (ImageView) SafeApiCalls.findViewById(this, ReflectAccessor.iconId());
        //glideWith  将icon的链接加载到imageView中
        intoTarget(loadRequest(glideWith(activity),
                MaterialHelper.getImageUrl(ReflectiveDispatcher.getIconImage(TapAdCallBridge.getAppInfo(adInfo)))),
                settingsImageView);
        // Called after the ad and presenter are both set, so the button reflects the current
        // download state as soon as the view is shown.
        DownloadBridge.updateLayout(this);
        //----------------监听跳转以及点击区域----------------------------------
        TapAdCallBridge.setOnClickListener(downloadFrameOf(this), new DownloadClickListener(this));
        //交互按钮点击
        ReflectAccessor.setOnClickListener(interactionTextOf(this),
                new AnimationClickListener(this, activity));
        //单击跳转
        TapAdFlags.setOnClickListener(adsLayoutOf(this), new InteractionClickListener(this, adInfo, activity));
        //评分
        RelativeLayout scoreLayout = scoreLayoutOf(this);
        // Score 0 or below hides the row. For example, a score of 0 gives GONE and leaves the
        // score text untouched.
        float score = ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo));
        CallBridge.setVisibility(scoreLayout, score > 0.0F ? View.VISIBLE : View.GONE);
        float score1 = ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo));
        // The score is read again for each use. Only a positive score is formatted, with a pattern
        // decoded from three entries of encodedStrings.
        if (score1 > 0.0F) {
            // Any formatting exception is swallowed, so the text keeps whatever it held before.
            try {
                String scoreText = MaterialHelper.formatScore(new DecimalFormat(FormatHelper.decode(getEncodedStrings(),
                        47, 3, 2993)),
                        ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)));
                // Written only when formatting succeeds, into the text inside the row made visible
                // above.
                ViewHelper.setText(realScoreTextOf(this), scoreText);
            } catch (Exception e) {
                // 格式化失败时保留原有评分文本
            }
        }
        //应用描述可视化
        TextView describeTextView = describeTextOf(this);
        // The describe link shows only when the app's describe URL is non-empty. Its listener is
        // attached either way, so a hidden view simply gets no clicks.
        CallDispatcher.setVisibility(describeTextView,
                SafeInvoker.isEmpty(LoggingUtils.getDescribeUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setOnClickListener(describeTextOf(this),
                new AppInfoClickListener(this, activity, adInfo));
        //隐私协议可视化
        TextView privacyTextView = privacyTextOf(this);
        // Same rule for the privacy link, keyed on the privacy URL.
        CallDispatcher.setVisibility(privacyTextView,
                SafeInvoker.isEmpty(ReflectiveCalls.getPrivacyUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setOnClickListener(privacyTextOf(this),
                new DownloadInfoClickListener(this, activity, adInfo));
        //应用权限可视化
        TextView permissionTextView = permissionTextOf(this);
        // Same rule for the permission link, keyed on the permission URL. Its AdClickListener
        // takes activity before adInfo, unlike InteractionClickListener.
        CallDispatcher.setVisibility(permissionTextView,
                SafeInvoker.isEmpty(AnimationUtils.getPermissionUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        ReflectAccessor.setOnClickListener(permissionTextOf(this),
                new AdClickListener(this, activity, adInfo));

        //全局布局监听
        FormatHelper.addOnGlobalLayoutListener(ApiBridge.getViewTreeObserver(masterLayoutOf(this)), new GlobalLayoutListener(this));
        //------------------渲染版本以及供应商文案----------------
        //版本信息
        String versionName = ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo));
        // One default text serves both as the version fallback and as the supplier fallback.
        String displayText = SafeApiCalls.defaultText();
        // A null or zero-length version shows the default text. Otherwise the version name fills a
        // string resource format.
        if (versionName != null && CallDispatcher.length(versionName) > 0) {
            String versionText = InteractionHelper.format(SafeInvokers.getString(MaterialHelper.getContext(this),
                    InteractionHelper.versionFormatId()),
                    new Object[]{ApiCallHelper.getVersionName(TapAdCallBridge.getAppInfo(adInfo))});
            ViewHelper.setText(privacyVersionTextOf(this), versionText);
        } else {
            ViewHelper.setText(privacyVersionTextOf(this), displayText);
        }
        //供应商文本
        String developerName = InteractionHelper.getDeveloperName(TapAdCallBridge.getAppInfo(adInfo));
        // The supplier shows the developer name only when it is non-empty. For example, a null
        // developer name leaves the same default text that an empty version would show.
        if (developerName != null && CallDispatcher.length(developerName) > 0) {
            displayText = InteractionHelper.getDeveloperName(TapAdCallBridge.getAppInfo(adInfo));
        }
        ViewHelper.setText(supplierTextOf(this), displayText);

        //----------------渲染广告图标--------------
        final ImageView logoImageView = adLogoImageOf(this);
        // The logo image is visible only when the display flag equals 1. Any other value,
        // including 0, hides it.
        int logoFlag = AdObjectAccessor.getDisplayFlag(LogoInfoHelper.getLogoInfo(adInfo));
        ApiBridge.setVisibility(logoImageView,
                logoFlag == 1 ? View.VISIBLE : View.GONE);
        // Starts from the string resource and is replaced only by a short custom label.
        String adLabel = SafeInvokers.getString(MaterialHelper.getContext(this), SafeInvoker.adLabelTextId());
        // 标签文字为空或过长时使用默认文案
        String iconText = ObjectBridge.getLogoText(LogoInfoHelper.getLogoInfo(adInfo));
        if (iconText != null && CallDispatcher.length(iconText) > 0) {
            int length = CallDispatcher.length(ObjectBridge.getLogoText(LogoInfoHelper.getLogoInfo(adInfo)));
            // The custom label is used only when it has 1 to 4 characters. For example, a
            // 4-character label is shown, while a 5-character one falls back to the resource text.
            if (length < 5) {
                adLabel = ObjectBridge.getLogoText(LogoInfoHelper.getLogoInfo(adInfo));
            }
        }
        ViewHelper.setText(adLogoTextOf(this), adLabel);

        // 热区
        boolean flag = SafeApiCalls.isHotZoneEnabled(ViewHelper.getInteractionInfo(adInfo));
        // The hot zone is visible only when the interaction info enables it.
        HotZoneFrameLayout hotZoneLayout = hotZoneOf(this);
        ReflectiveCalls.setVisibility(hotZoneLayout, flag ? View.VISIBLE : View.GONE);
        // The dismiss listener is attached only when the hot zone is enabled, so a hidden zone
        // gets no listener from this call.
        if (flag) {
            TapAdCallBridge.setOnClickListener(hotZoneOf(this), new DismissClickListener(this, activity));
        }
    }

    /**
     * Repaints the button and download frame from the stored ad and the presenter's state, using
     * the same state branches as onInteractionButtonClick.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = adInfoOf(this);
        // 交互状态
        int interactionState = VideoViewHelper.getInteractionType(ViewHelper.getInteractionInfo(adInfo));
        // For non-download interactions, the ad's button text is shown when non-empty, otherwise a
        // default string resource. The download frame is not touched here.
        if (interactionState != 1) {
            //按钮文案
            String label = CastHelper.getButtonText(adInfo);
            if (label != null && CallDispatcher.length(label) > 0) {
                ViewHelper.setText(interactionTextOf(this),
                        CastHelper.getButtonText(adInfoOf(this)));
            } else {
                DownloadHelper.setText(interactionTextOf(this),
                        SafeInvokers.defaultButtonTextId());
            }
            return;
        }
        // An installed app gets the installed style, except while a download is running, where the
        // download UI is kept so the progress stays visible.
        DownloadPresenter.DownloadState state = CompatBridge.getDownloadState(downloadPresenterOf(this));
        DownloadPresenter.DownloadState downloadingState = TapAdCallDispatchKt.downloadingState();
        if (state != downloadingState && ObjectBridge.isAppInstalled(BannerGate.getContext(this),
                ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(adInfoOf(this))))) {
            // 应用已安装
            DownloadHelper.setText(interactionTextOf(this), SafeInvokers.defaultButtonTextId());
            // Hides the progress frame and switches the button's background and text color to the
            // installed resources.
            ReflectiveCalls.setVisibility(downloadFrameOf(this), View.GONE);
            TapAdFlags.setBackgroundResource(interactionTextOf(this), VideoViewHelper.installedBackgroundId());
            ReflectiveDispatcher.setTextColor(interactionTextOf(this),
                    ExperimentUtils.getColor(MaterialHelper.getContext(this), ColorIds.installedTextColorId()));
            return;
        }
        // All remaining download states share this background and white text color, and only their
        // text and visibility differ below.
        TapAdFlags.setBackgroundResource(interactionTextOf(this), ViewIds.downloadBackgroundId());
        // 按钮的标题 使用白色
        ReflectiveDispatcher.setTextColor(interactionTextOf(this),
                ExperimentUtils.getColor(MaterialHelper.getContext(this), android.R.color.white));
        //进度条总进度
        int downloadProgress = GuardedInvokers.getProgress(downloadPresenterOf(this));
        // Default or error state shows the size text when size is above 0 and the size text passes
        // isValid. For example, a size of 0 shows the plain download string.
        if (state == ApiCallHelper.defaultState() || state == ReflectiveCalls.errorState()) {
            AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
            long size = ReflectiveCalls.getSize(appInfo);
            if (size > 0L && TapAdInvoker.isValid(CallBridge.getSizeText(appInfo))) {
                ViewHelper.setText(interactionTextOf(this),
                        InteractionHelper.format(ReflectiveDispatcher.getString(BannerGate.getContext(this),
                                CastHelper.sizeFormatId()),
                                new Object[]{CallBridge.getSizeText(TapAdCallBridge.getAppInfo(adInfoOf(this)))}));
            } else {
                DownloadHelper.setText(interactionTextOf(this), GuardedInvokers.downloadTextId());
            }
            // The frame is hidden and the button shown, so no stale progress remains after an
            // error.
            ReflectiveCalls.setVisibility(downloadFrameOf(this), View.GONE);
            CallDispatcher.setVisibility(interactionTextOf(this), View.VISIBLE);
        } else if (state == TapAdCallDispatchKt.downloadingState()) {
            // While downloading, the frame replaces the button, and the bar gets a value built
            // from the progress and MIN_PROGRESS.
            ReflectiveCalls.setVisibility(downloadFrameOf(this), View.VISIBLE);
            LoggingHelper.setProgress(progressBarOf(this),
                    DownloadBridge.max(downloadProgress, MIN_PROGRESS));
            CallDispatcher.setVisibility(interactionTextOf(this), View.GONE);
        } else {
            // Any other state shows the button with the continue text, matching the resume or
            // install action a click takes.
            ReflectiveCalls.setVisibility(downloadFrameOf(this), View.GONE);
            CallDispatcher.setVisibility(interactionTextOf(this), View.VISIBLE);
            DownloadHelper.setText(interactionTextOf(this), TapAdCallBridge.continueTextId());
        }
    }

    // 下载按钮
    static class DownloadClickListener implements View.OnClickListener {

        /**
         * Strong reference to the host view, kept for as long as the listener stays attached.
         */
        final RightInterstitialView view;

        DownloadClickListener(final RightInterstitialView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // Reads the field when clicked, not at render time, so it uses the latest presenter
            // and ignores clicks while none is set.
            DownloadPresenter downloadPresenter = this.view.downloadPresenter;
            if (downloadPresenter != null) {
                TapAdCallDispatchKt.dispatchClick(downloadPresenter, new DownloadPresenter.ClickAction());
            }
        }
    }


    /**
     * Unlike DownloadClickListener, this listener keeps the ad and activity passed at render time,
     * not the view's current fields.
     */
    static class InteractionClickListener implements View.OnClickListener {

        final RightInterstitialView view;
        final AdInfo info;
        final Activity activity;

        InteractionClickListener(final RightInterstitialView view, final AdInfo info, final Activity activity) {
            this.view = view;
            this.info = info;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Reports the ad's click list through the shared reporter before opening the
            // interaction, so the report goes out even if opening fails.
            Reporter reporter = com.tapsdk.tapad.internal.bridge2.ApiCallHelper.reporter();
            List<String> clickList = DownloadBridge.listOf(info);
            com.tapsdk.tapad.internal.dispatch.CallDispatcher.dispatchInteraction(
                    reporter,
                    clickList,
                    TapAdCallBridge.interactionInfo(info)
            );
            // Opens the interaction info taken again from the captured ad.
            TapAdInvoker.invoke(activity, TapAdCallBridge.interactionInfo(info));
        }
    }

    static class AdClickListener implements View.OnClickListener {
        /**
         * Fields are final and captured at render. The static getters below read them only through
         * a seed check.
         */
        final RightInterstitialView interstitialView;
        final AdInfo adInfo;
        final Activity activity;

        AdClickListener(RightInterstitialView rightInterstitialView, Activity activity, AdInfo adInfo) {
            this.interstitialView = rightInterstitialView;
            this.activity = activity;
            this.adInfo = adInfo;
        }

        // Returns the captured ad info when the seed check passes, otherwise null.
        public static AdInfo  getAdInfo(Object listener) {
            // The dispatch starts at i = 49. A negative seed moves i to 204, which returns the
            // field. Any other seed breaks out to 239, where the inner loop steps 17 to 54 and the
            // method returns null.
            int seed = ViewInvalidator.nextSeed();
            int i = (1616 ^ 0x661) ;
            label0:
            for (;;) {
                switch (i) {
                    case 49:
                        if (seed < 0) {
                            i = (1709 ^ 0x661) ;
                            continue label0;
                        }
                        break;
                    default:
                        i ^= 0x661;
                        continue label0;
                    case 14:
                        break;
                    case 239:
                        AdInfo result = null;
                        int i1 = (1740 ^ 0x6dd) ;
                        label1:
                        for (;;) {
                            switch (i1) {
                                default:
                                    i1 ^= 0x6dd;
                                    break;
                                case 17:
                                    i1 = (1771 ^ 0x6dd) ;
                                    break;
                                case 54:
                                    break label1;
                            }
                        }
                        return result;
                    case 204:
                        return ((AdClickListener)listener).adInfo;
                }
                i = (1678 ^ 0x661) ;
            }
        }

        // Returns the captured activity when the seed check passes, otherwise null.
        public static Activity  getActivity(Object listener) {
            // Traces like getAdInfo, but the test is seed <= 0, so a seed of exactly 0 still
            // returns the activity, while getAdInfo returns null for it.
            int seed = LogHelper2.nextSeed();
            int i = (1616 ^ 0x661) ;
            label0:
            for (;;) {
                switch (i) {
                    case 49:
                        if (seed <= 0) {
                            i = (1709 ^ 0x661) ;
                            continue label0;
                        }
                        break;
                    default:
                        i ^= 0x661;
                        continue label0;
                    case 14:
                        break;
                    case 239:
                        Activity result = null;
                        int i1 = (1740 ^ 0x6dd) ;
                        label1:
                        for (;;) {
                            switch (i1) {
                                default:
                                    i1 ^= 0x6dd;
                                    break;
                                case 17:
                                    i1 = (1771 ^ 0x6dd) ;
                                    break;
                                case 54:
                                    break label1;
                            }
                        }
                        return result;
                    case 204:
                        return ((AdClickListener)listener).activity;
                }
                i = (1678 ^ 0x661) ;
            }
        }

        @Override
        public void  onClick(View view) {
            // These locals carry values between the steps of the state loop below. Each step reads
            // what an earlier step wrote.
            AppInfo appInfo = null;
            String state = "\u06e2\u06e7\u06e4";
            String packageName = null;
            Activity activity = null;
            AdInfo adInfo = null;
            // StringCodec.decodeState turns the state string into the next case. The steps fetch
            // the ad and activity through the seed-checked getters, derive the app info and its
            // package name, and open that package. Case 56413 ends the loop.
            label0:for(;;)switch(StringCodec.decodeState(state)) {
                case 1746974:
                    // Uses the activity and package name set by earlier steps. Whether a null left
                    // by the getters is accepted is up to GuardedInvokers.
                    GuardedInvokers.openPackage(activity, packageName);
                    state = "\u06e3\u06e0";
                    continue;
                case 1748803:
                    appInfo = TapAdCallBridge.getAppInfo(adInfo);
                    state = "\u06e5\u06e2\u06e0";
                    continue;
                case 1752547:
                    packageName = AnimationUtils.getPackageName(appInfo);
                    state = "\u06df\u06e8\u06e7";
                    continue;
                case 1749823:
                    activity = getActivity(this);
                    state = "\u06e3\u06e5";
                    continue;
                case 56413:
                    break label0;
                default:
                    adInfo = getAdInfo(this);
                    state = "\u06e1\u06e5\u06e7";
                    continue;
            }
        }
    }

    /**
     * Returns the same field as interactionFrameOf.
     */
    public static FrameLayout findFrameLayout(Object o) {
        return ((RightInterstitialView) o).rightSquareBannerInteractionFrameLayout;
    }

    /**
     * Returns the same field as masterLayoutOf.
     */
    public static LinearLayout findLinearLayout(Object o) {
        return ((RightInterstitialView) o).rightBannerMasterLinearLayout;
    }

    /**
     * Returns the same field as scoreLayoutOf.
     */
    public static RelativeLayout findRelativeLayout(Object o) {
        return ((RightInterstitialView) o).rightSquareBannerScoreRelativeLayout;
    }
}
