/*
 * Builds and drives a portrait banner ad view. The constructors inflate one of two layouts and
 * cache its children. render then fills title, description, icon, score, version, supplier, logo
 * and tags from an AdInfo and wires listeners for the ad area, action button, download frame,
 * close button, hot zone and landing-page links. updateInteractionLayout redraws the action button
 * from the interaction type, whether the app is installed and the DownloadPresenter state; the
 * nested DownloadListener hands the view to a refresh helper on download events and queues
 * installation on completion. A null presenter in render makes the view standalone (useAlone),
 * which enables the close button, show tracking on attach and listener callbacks for clicks and
 * close.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.ViewCalls;
import com.tapsdk.tapad.exceptions.AppInfoCalls;
import com.tapsdk.tapad.facade.bridge.ShakeControl;
import com.tapsdk.tapad.facade.bridge.TrackCalls;
import com.tapsdk.tapad.facade.config.AdInfoCalls;
import com.tapsdk.tapad.facade.config.TextIds;
import com.tapsdk.tapad.internal.CancelEvent;
import com.tapsdk.tapad.internal.ClickBinder;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.CenteredImageSpan;
import com.tapsdk.tapad.internal.animation.RotationSensorListener;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.animation.TextValues;
import com.tapsdk.tapad.internal.animation.support.LayoutRefresher;
import com.tapsdk.tapad.internal.colors.ColorIds;
import com.tapsdk.tapad.internal.download.DownloadCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.ProgressCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.TextViewCalls;
import com.tapsdk.tapad.internal.download.modules.connect.TextChecks;
import com.tapsdk.tapad.internal.download.modules.connect.state.ParentCalls;
import com.tapsdk.tapad.internal.download.modules.dispatch.LayoutCalls;
import com.tapsdk.tapad.internal.download.modules.dispatch.ResourceText;
import com.tapsdk.tapad.internal.download.modules.file.FileChecks;
import com.tapsdk.tapad.internal.download.modules.support.InteractionCalls;
import com.tapsdk.tapad.internal.download.modules.support.io.AppChecks;
import com.tapsdk.tapad.internal.download.modules.support.io.ShakeCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.modules.text.ViewText;
import com.tapsdk.tapad.internal.launch.Launcher;
import com.tapsdk.tapad.internal.launch.res.LayoutIds;
import com.tapsdk.tapad.internal.launch.res.ResIds;
import com.tapsdk.tapad.internal.logging.AdTypes;
import com.tapsdk.tapad.internal.logging.LayoutTweaks;
import com.tapsdk.tapad.internal.logging.ProgressViews;
import com.tapsdk.tapad.internal.logo.LogoInfos;
import com.tapsdk.tapad.internal.misc.collections.ListCalls;
import com.tapsdk.tapad.internal.misc.collections.StringCalls;
import com.tapsdk.tapad.internal.misc.log.BannerEvents;
import com.tapsdk.tapad.internal.misc.res.ResourceCalls;
import com.tapsdk.tapad.internal.panel.frame.HotZoneIds;
import com.tapsdk.tapad.internal.state.DownloadStates;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentViews;
import com.tapsdk.tapad.internal.tracker.experiment.ShakeIcons;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.TagView;
import com.tapsdk.tapad.internal.ui.views.video.ViewInflater;
import com.tapsdk.tapad.internal.units.UiUnits;
import com.tapsdk.tapad.internal.view.ImageViews;
import com.tapsdk.tapad.internal.view.binding.ViewBinder;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.ClickNotifier;
import com.tapsdk.tapad.popup.core.view.TagCalls;
import com.tapsdk.tapad.popup.core.view.ViewFinder;

import java.text.DecimalFormat;
import java.util.List;

import com.tapsdk.tapad.internal.action.util.AdCallDispatch;
import com.tapsdk.tapad.internal.api.ApiBridgeUnused;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.download.tools.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.tools.task.LogWriter;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.AdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.AdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
public class PortraitBannerView extends RelativeLayout {

    /**
     * Lowest progress the download bar shows; updateInteractionLayout clamps with the same value,
     * so a reported 4 draws as 10 and 37 draws as 37.
     */
    public static final int MIN_PROGRESS = 10;
    /**
     * Shared encoded text table, read by decode helpers in four slices (offset 0 length 27, 27/23,
     * 50/3, 53/1) that together cover all 54 entries, each slice with its own key.
     */
    private static final short[] short_ = {1888, 1891, 1900, 1900, 1895, 1904, 1826, 1901, 1900, 1862, 1895, 1910, 1891, 1889, 1898, 1895, 1894, 1860, 1904, 1901, 1903, 1877, 1899, 1900, 1894, 1901, 1909, 1730, 1789, 1760, 1766, 1760, 1779, 1787, 1766, 1744, 1779, 1788, 1788, 1783, 1760, 1732, 1787, 1783, 1765, 1714, 25793, 22930, 22928, 22698, 3099, 3094, 3080, 2164};
    private RelativeLayout portraitAdsRelativeLayout;
    private HotZoneFrameLayout portraitBannerAdHotZoneFrameLayout;
    private ImageView portraitBannerAdLogoImageView;
    private LinearLayout portraitBannerAdLogoLinearLayout;
    private TextView portraitBannerAdLogoTextView;
    private ImageView portraitCloseBannerImageView;
    private TextView portraitDescribeTextView;
    private FrameLayout portraitDownloadFrameLayout;
    private ProgressBar portraitDownloadProgressBar;
    private TextView portraitInteractionTextView;
    private TextView portraitPermissionTextView;
    private TextView portraitPrivacyTextView;
    private TextView portraitPrivacyVersionTextView;
    private TextView portraitRealScoreTextView;
    private LinearLayout portraitScoreLinearLayout;
    private TextView portraitSupplierTextView;
    /**
     * Ad type name set by setType and compared with the feed type to hide the logo group;
     * constructors run before setType, so it is still null during initView.
     */
    private String adType;
    /**
     * Created at most once, in the first render with shake on, and reused by later renders;
     * updateInteractionLayout starts or stops it and onPause stops it.
     */
    private SensorAnimation shakeController;
    /**
     * Created once alongside the controller and passed to it on start; its sensitivity is set only
     * when the ad supplies a value above zero.
     */
    private RotationSensorListener shakeDetector;
    /**
     * Two tinted copies of the same shake icon, rebuilt on each shake-enabled render: green
     * (accent colour) for the installed state, white otherwise. They stay null if render never
     * enabled shake, which makes updateInteractionLayout skip the icon.
     */
    private Drawable greenShakeDrawable;
    private Drawable whiteShakeDrawable;
    /**
     * Either built by initPresenter for a standalone view or passed into render and shared; read
     * by the click paths, the download listener and detach.
     */
    DownloadPresenter downloadPresenter;
    /**
     * Caller's shake switch from render; the ad's interaction info must also allow shake before
     * any icon or sensor is used.
     */
    boolean shakeEnable = false;
    TapBannerAd.BannerInteractionListener bannerInteractionListener;
    private AdInfo adInfo;
    private TagView tagView;
    /**
     * True only when render created the presenter itself. It shows the close button and gates show
     * tracking on attach, click notification in onInteractionButtonClick and the close callback.
     */
    private boolean useAlone;

    /**
     * The four framework constructors all inflate the tagged banner layout through initView; no ad
     * data is shown until render runs.
     */
    public PortraitBannerView(Context context) {
        super(context);
        initViewOf(this);
    }

    public PortraitBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewOf(this);
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewOf(this);
    }

    public PortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViewOf(this);
    }

    /**
     * Chooses between the tagged and plain layouts from the ad's tags but does not store adInfo;
     * render still has to be called with the ad.
     */
    public PortraitBannerView(Context context, AdInfo adInfo) {
        super(context);
        initViewOf(this, adInfo);
    }

    /**
     * Detaches the view from its parent if it has one; a view with no parent is left as is. The
     * parent is cast to ViewGroup before removal.
     */
    private void tryToRemoveSelf() {
        ViewParent parent = ParentCalls.getParent(this);
        if (parent != null) {
            TrackCalls.removeView((ViewGroup) ParentCalls.getParent(this), this);
        }
    }

    /**
     * Builds a presenter on this view's context with a DownloadListener that reports download
     * events back to this view; render uses it only when no presenter is passed in.
     */
    private void initPresenter() {
        downloadPresenter = new DownloadPresenter(BannerGate.getContext(this), new DownloadListener(this));
    }

    /**
     * Inflates the tagged layout into this view and caches every child the class uses.
     * initView(AdInfo) repeats the same lookups, so a new child must be added in both.
     */
    private void initView() {
        View view = ViewInflater.inflate(BannerGate.getContext(this), LayoutIds.bannerLayoutId(), this);
        portraitInteractionTextView = (TextView) ViewFinder.findViewById(view, ExperimentViews.interactionTextId());
        portraitDownloadProgressBar = (ProgressBar) ViewFinder.findViewById(view, ResIds.progressBarId());
        portraitDownloadFrameLayout = (FrameLayout) ViewFinder.findViewById(view, ProgressViews.downloadFrameId());
        portraitScoreLinearLayout = (LinearLayout) ViewFinder.findViewById(view, ClickBinder.scoreLayoutId());
        portraitRealScoreTextView = (TextView) ViewFinder.findViewById(view, ViewBinder.realScoreTextId());
        portraitCloseBannerImageView = (ImageView) ViewFinder.findViewById(view, ClickBinder.closeImageId());
        portraitDescribeTextView = (TextView) ViewBinder.findViewById(this, LayoutRefresher.describeTextId());
        portraitPrivacyTextView = (TextView) ViewFinder.findViewById(view, ImageViews.privacyTextId());
        portraitPermissionTextView = (TextView) ViewFinder.findViewById(view, ClickBinder.permissionTextId());
        portraitPrivacyVersionTextView = (TextView) ViewFinder.findViewById(view, ProgressViews.privacyVersionTextId());
        portraitSupplierTextView = (TextView) ViewFinder.findViewById(view, ParentCalls.supplierTextId());
        portraitBannerAdLogoTextView = (TextView) ViewFinder.findViewById(view, ViewFinder.logoTextId());
        portraitBannerAdLogoImageView = (ImageView) ViewFinder.findViewById(view, ViewInflater.logoImageId());
        portraitAdsRelativeLayout = (RelativeLayout) ViewFinder.findViewById(view, TagCalls.adsLayoutId());
        portraitBannerAdLogoLinearLayout = (LinearLayout) ViewFinder.findViewById(view, LayoutIds.logoLayoutId());
        tagView = (TagView) ViewFinder.findViewById(view, ResIds.tagViewId());
        // Called from a constructor, this check sees adType before setType can have run; render
        // repeats it so a type set afterwards still hides the logo group.
        if (DownloadCalls.isSame(getAdType(this), ResourceText.nameOf(AdTypes.feedType()))) {
            TextViewCalls.setVisibility(getPortraitBannerAdLogoTextView(this), GONE);
            ImageViews.setVisibility(getPortraitBannerAdLogoImageView(this), GONE);
            LayoutCalls.setVisibility(getPortraitBannerAdLogoLinearLayout(this), GONE);
        }
        portraitBannerAdHotZoneFrameLayout = (HotZoneFrameLayout) ViewFinder.findViewById(view, HotZoneIds.hotZoneLayoutId());
    }

    /**
     * Picks the layout by tag count: one or more tags use the tagged banner layout, none or a null
     * list use the plain layout. The child lookups then mirror initView.
     */
    private void initView(AdInfo info) {
        List list = TagCalls.getTags(info);
        View view;
        // 有标签时使用带标签的布局
        if (list != null && ListCalls.size(list) > 0) {
            view = ViewInflater.inflate(BannerGate.getContext(this), LayoutIds.bannerLayoutId(), this);
            // tagView is only looked up in the tagged layout, so with the plain layout it stays
            // null and render skips setting tags.
            tagView = (TagView) ViewFinder.findViewById(view, ResIds.tagViewId());
        } else {
            view = ViewInflater.inflate(BannerGate.getContext(this), AdInfoCalls.plainLayoutId(), this);
        }
        portraitInteractionTextView = (TextView) ViewFinder.findViewById(view, ExperimentViews.interactionTextId());
        portraitDownloadProgressBar = (ProgressBar) ViewFinder.findViewById(view, ResIds.progressBarId());
        portraitDownloadFrameLayout = (FrameLayout) ViewFinder.findViewById(view, ProgressViews.downloadFrameId());
        portraitScoreLinearLayout = (LinearLayout) ViewFinder.findViewById(view, ClickBinder.scoreLayoutId());
        portraitRealScoreTextView = (TextView) ViewFinder.findViewById(view, ViewBinder.realScoreTextId());
        portraitCloseBannerImageView = (ImageView) ViewFinder.findViewById(view, ClickBinder.closeImageId());
        portraitDescribeTextView = (TextView) ViewBinder.findViewById(this, LayoutRefresher.describeTextId());
        portraitPrivacyTextView = (TextView) ViewFinder.findViewById(view, ImageViews.privacyTextId());
        portraitPermissionTextView = (TextView) ViewFinder.findViewById(view, ClickBinder.permissionTextId());
        portraitPrivacyVersionTextView = (TextView) ViewFinder.findViewById(view, ProgressViews.privacyVersionTextId());
        portraitSupplierTextView = (TextView) ViewFinder.findViewById(view, ParentCalls.supplierTextId());
        portraitBannerAdLogoTextView = (TextView) ViewFinder.findViewById(view, ViewFinder.logoTextId());
        portraitBannerAdLogoImageView = (ImageView) ViewFinder.findViewById(view, ViewInflater.logoImageId());
        portraitAdsRelativeLayout = (RelativeLayout) ViewFinder.findViewById(view, TagCalls.adsLayoutId());
        portraitBannerAdLogoLinearLayout = (LinearLayout) ViewFinder.findViewById(view, LayoutIds.logoLayoutId());
        if (DownloadCalls.isSame(getAdType(this), ResourceText.nameOf(AdTypes.feedType()))) {
            TextViewCalls.setVisibility(getPortraitBannerAdLogoTextView(this), GONE);
            ImageViews.setVisibility(getPortraitBannerAdLogoImageView(this), GONE);
            LayoutCalls.setVisibility(getPortraitBannerAdLogoLinearLayout(this), GONE);
        }
        portraitBannerAdHotZoneFrameLayout = (HotZoneFrameLayout) ViewFinder.findViewById(view, HotZoneIds.hotZoneLayoutId());
    }

    /**
     * Stores a presenter supplied by the caller instead of creating one.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    /**
     * The static accessors below take a plain Object and cast it, so anything other than a
     * PortraitBannerView throws ClassCastException; they return fields as they are, including null
     * before render.
     */
    public static TextView getPortraitRealScoreTextView(Object object){
        return ((PortraitBannerView)object).portraitRealScoreTextView;
    }
    public static RelativeLayout getPortraitAdsRelativeLayout(Object object){
        return ((PortraitBannerView)object).portraitAdsRelativeLayout;
    }
    public static SensorAnimation getShakeController(Object object){
        return ((PortraitBannerView)object).shakeController;
    }
    public static TextView getPortraitPrivacyVersionTextView(Object object){
        return ((PortraitBannerView)object).portraitPrivacyVersionTextView;
    }
    public static TagView getTagView(Object object){
        return ((PortraitBannerView)object).tagView;
    }
    /**
     * Glide's into: starts loading the built request into the given ImageView and returns the
     * target.
     */
    public static ViewTarget loadInto(Object object1, Object object2){
        return ((RequestBuilder) object1).into((ImageView) object2);
    }
    public static String getAdType(Object object){
        return ((PortraitBannerView)object).adType;
    }
    public static TextView getPortraitDescribeTextView(Object object){
        return ((PortraitBannerView)object).portraitDescribeTextView;
    }
    /**
     * Exposes the shared text table to the decode helpers used in this class.
     */
    public static short[] getShortTable(){
        return short_;
    }
    /**
     * Object-taking wrappers around the two initView overloads; the constructors call them.
     */
    public static void initViewOf(Object object, Object object2){
        ((PortraitBannerView)object).initView((AdInfo) object2);
    }
    public static TextView getPortraitPrivacyTextView(Object object){
        return ((PortraitBannerView)object).portraitPrivacyTextView;
    }
    public static LinearLayout getPortraitScoreLinearLayout(Object object){
        return ((PortraitBannerView)object).portraitScoreLinearLayout;
    }
    public static RotationSensorListener getShakeDetector(Object object){
        return ((PortraitBannerView)object).shakeDetector;
    }
    public static boolean getUseAlone(Object object){
        return ((PortraitBannerView)object).useAlone;
    }
    public static Drawable getWhiteShakeDrawable(Object object){
        return ((PortraitBannerView)object).whiteShakeDrawable;
    }
    public static TextView getPortraitBannerAdLogoTextView(Object object){
        return ((PortraitBannerView)object).portraitBannerAdLogoTextView;
    }
    public static void tryRemoveSelf(Object object){
        ((PortraitBannerView)object).tryToRemoveSelf();
    }
    public static HotZoneFrameLayout getHotZoneFrameLayout(Object object){
        return ((PortraitBannerView)object).portraitBannerAdHotZoneFrameLayout;
    }
    public static void initViewOf(Object object){
        ((PortraitBannerView)object).initView();
    }
    public static TextView getPortraitSupplierTextView(Object object){
        return ((PortraitBannerView)object).portraitSupplierTextView;
    }
    public static LinearLayout getPortraitBannerAdLogoLinearLayout(Object object){
        return ((PortraitBannerView)object).portraitBannerAdLogoLinearLayout;
    }
    public static TextView getPortraitInteractionTextView(Object object){
        return ((PortraitBannerView)object).portraitInteractionTextView;
    }
    public static TapBannerAd.BannerInteractionListener getBannerInteractionListener(Object object){
        return ((PortraitBannerView)object).bannerInteractionListener;
    }
    public static ImageView getPortraitCloseBannerImageView(Object object){
        return ((PortraitBannerView)object).portraitCloseBannerImageView;
    }
    public static DownloadPresenter getDownloadPresenter(Object object){
        return ((PortraitBannerView)object).downloadPresenter;
    }
    public static Drawable getGreenShakeDrawable(Object object){
        return ((PortraitBannerView)object).greenShakeDrawable;
    }
    /**
     * Static wrapper render uses to store a caller-supplied presenter.
     */
    public static void setPresenter(Object object1, Object object2){
        ((PortraitBannerView)object1).providePresenter((DownloadPresenter) object2);
    }
    public static ProgressBar getPortraitDownloadProgressBar(Object object){
        return ((PortraitBannerView)object).portraitDownloadProgressBar;
    }
    public static TextView getPortraitPermissionTextView(Object object){
        return ((PortraitBannerView)object).portraitPermissionTextView;
    }
    public static ImageView getPortraitBannerAdLogoImageView(Object object){
        return ((PortraitBannerView)object).portraitBannerAdLogoImageView;
    }
    /**
     * Static wrapper render uses when no presenter is passed in.
     */
    public static void initPresenterOf(Object object){
        ((PortraitBannerView)object).initPresenter();
    }
    /**
     * Glide's load with a URL string; render pairs it with loadInto to fetch the app icon.
     */
    public static RequestBuilder loadUrl(Object object1, Object object2){
        return ((RequestManager)object1).load((String)object2);
    }
    public static AdInfo getAdInfo(Object object){
        return ((PortraitBannerView)object).adInfo;
    }
    public static FrameLayout getPortraitDownloadFrameLayout(Object object){
        return ((PortraitBannerView)object).portraitDownloadFrameLayout;
    }
    public static boolean getShakeEnable(Object object){
        return ((PortraitBannerView)object).shakeEnable;
    }
    /**
     * Glide.with on a Context; render passes the application context, so the icon request follows
     * the application rather than the activity lifecycle.
     */
    public static RequestManager getGlideManager(Object object) {
        return Glide.with((Context) object);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes the button only when render has stored an ad and built a shake controller, so
        // the shake animation resumes after a reattach.
        if (getAdInfo(this) != null && getShakeController(this) != null) {
            updateInteractionLayout();
        }
        // Each attach of a standalone view records a show event and calls the listener's show
        // callback, so detaching and attaching again reports another show.
        if (getUseAlone(this)) {
            TrackCalls.track(ResIds.trackKey(), DownloadCalls.showEvent(getAdInfo(this)));
            TapBannerAd.BannerInteractionListener listener = getBannerInteractionListener(this);
            if (listener != null) {
                BannerEvents.notifyShow(listener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a fixed message from the shared table before teardown.
        Logger.log(BannerEvents.decode(getShortTable(), 0, 27, 1794));
        super.onDetachedFromWindow();
        // Stops the shake animation so the sensor does not keep running once the view is off
        // screen.
        onPause();
        DownloadPresenter downloadPresenterLocal = getDownloadPresenter(this);
        if (downloadPresenterLocal != null) {
            // Tells the presenter to cancel; this happens for a presenter passed in by the caller
            // as well as one the view created.
            ViewBinder.dispatch(downloadPresenterLocal, new CancelEvent());
        }
    }

    /**
     * Forwards to a shared handler with callOnClick set to true.
     */
    public void onInteractionButtonClick(Activity activity, int source) {
        InteractionCalls.onInteractionButtonClick(this, activity, source, true);
    }

    /**
     * Records a click event tagged with the given source, then acts by interaction type: type 1
     * goes through the download state checks below, any other type hands the interaction info to
     * Launcher.openWeb.
     */
    public void onInteractionButtonClick(Activity activity, int source, boolean callOnClick) {
        TrackCalls.track(ResIds.trackKey(), Launcher.withSource(DownloadCalls.clickEvent(getAdInfo(this)), source));
        InteractionInfo info = ViewText.getInteractionInfo(getAdInfo(this));
        int type = ViewInflater.getInteractionType(info);
        // Order matters: installed-and-not-downloading is checked first, so an installed app opens
        // even when the presenter is idle, paused or finished.
        if (type == 1) {
            DownloadPresenter.DownloadState state = ViewFinder.getState(getDownloadPresenter(this));
            // 已安装时直接打开应用
            if (state != DownloadStates.downloading()
                    && AppChecks.isInstalled(activity, ExperimentViews.getPackageName(AdInfoCalls.getAppInfo(getAdInfo(this))))) {
                if (!Launcher.openApp(activity, ExperimentViews.getPackageName(AdInfoCalls.getAppInfo(getAdInfo(this))))) {
                    // Only logs when the app cannot be opened; no download is started as a
                    // fallback.
                    Logger.log(BannerGate.decode(getShortTable(), 27, 23, 1682));
                }
            } else if (state == AppInfoCalls.idleState() || state == InteractionCalls.pausedState()) {
                // The button is refreshed before the start action is sent, so it reflects the
                // state at the moment of the click.
                LayoutRefresher.updateInteractionLayout(this);
                ViewBinder.dispatch(getDownloadPresenter(this), new DownloadPresenter.StartDownloadAction(getAdInfo(this)));
            } else if (state == DownloadStates.downloading()) {
                // A click during a download does nothing and returns before the listener is
                // notified.
                return;
            } else if (FileChecks.exists(ShakeCalls.getApkFile(BannerGate.getContext(this), getAdInfo(this)))) {
                ViewBinder.dispatch(getDownloadPresenter(this), new DownloadPresenter.InstallAction(getAdInfo(this)));
            } else {
                ViewBinder.dispatch(getDownloadPresenter(this), new DownloadPresenter.RestartDownloadAction(getAdInfo(this)));
            }
            TapBannerAd.BannerInteractionListener listener = getBannerInteractionListener(this);
            // Only a standalone view reports the click to the listener.
            if (listener != null && getUseAlone(this)) {
                ClickNotifier.notifyClick(listener);
            }
        } else {
            Launcher.openWeb(activity, info);
        }
    }

    /**
     * Fills the banner from adInfo and wires all listeners. A null presenter makes the view
     * standalone: it creates its own presenter, shows the close button and places logo and close
     * by the ad's close position. A given presenter is shared and the close button hidden. On a
     * repeat call shake objects are reused while drawables, texts and listeners are replaced.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter presenter, TapBannerAd.BannerInteractionListener listener, boolean shakeEnable) {
        // Both fields are set first because updateInteractionLayout and the click listeners read
        // them back from the view.
        this.shakeEnable = shakeEnable;
        this.adInfo = adInfo;
        if (shakeEnable && BannerGate.isShakeEnabled(ViewText.getInteractionInfo(adInfo))) {
            // Shake objects need both the caller's switch and the ad's own shake flag to be on.
            if (getShakeController(this) == null) {
                shakeController = new SensorAnimation(activity, new AnimationListener(this, activity));
            }
            if (getShakeDetector(this) == null) {
                shakeDetector = new RotationSensorListener();
                float sensitivity = ListCalls.getShakeSensitivity(ViewText.getInteractionInfo(adInfo));
                // A sensitivity of zero or below leaves the detector at its default.
                if (sensitivity > 0.0F) {
                    BannerGate.setSensitivity(getShakeDetector(this), sensitivity);
                }
            }
            // mutate gives this copy its own state, so tinting it green does not change other
            // users of the same drawable resource, including the white copy built next.
            greenShakeDrawable = DownloadCalls.getDrawable(ResourceCalls.getResources(this), ShakeIcons.shakeDrawableId()).mutate();
            // Bounds are 20dp square, the size the image span draws inside the button text.
            Logger.setBounds(greenShakeDrawable, 0, 0, UiUnits.dp2px(BannerGate.getContext(this), 20.0F), UiUnits.dp2px(BannerGate.getContext(this), 20.0F));
            Launcher.setTint(getGreenShakeDrawable(this), ExperimentViews.getColor(ResourceCalls.getResources(this), ColorIds.accentColorId()));
            whiteShakeDrawable = DownloadCalls.getDrawable(ResourceCalls.getResources(this), ShakeIcons.shakeDrawableId()).mutate();
            Logger.setBounds(whiteShakeDrawable, 0, 0, UiUnits.dp2px(BannerGate.getContext(this), 20.0F), UiUnits.dp2px(BannerGate.getContext(this), 20.0F));
            Launcher.setTint(getWhiteShakeDrawable(this), ExperimentViews.getColor(ResourceCalls.getResources(this), android.R.color.white));
        }
        // No presenter: the view owns its download flow, so it marks itself standalone and shows
        // the close button.
        if (presenter == null) {
            initPresenterOf(this);
            useAlone = true;
            ImageViews.setVisibility(getPortraitCloseBannerImageView(this), VISIBLE);
            int closePosition = ResourceCalls.intValue(InteractionCalls.getClosePosition(adInfo));
            // closePosition 0 puts the logo on the left and close on the right; any other value
            // mirrors them. START and END are added next to LEFT and RIGHT so right-to-left
            // layouts follow the same placement.
            if (closePosition == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BannerGate.getLayoutParams(getPortraitBannerAdLogoLinearLayout(this));
                ViewText.addRule(params, ALIGN_PARENT_LEFT, TRUE);
                ViewText.addRule(params, ALIGN_PARENT_START, TRUE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ViewCalls.getLayoutParams(getPortraitCloseBannerImageView(this));
                ViewText.addRule(params1, ALIGN_PARENT_RIGHT, TRUE);
                ViewText.addRule(params1, ALIGN_PARENT_END, TRUE);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BannerGate.getLayoutParams(getPortraitBannerAdLogoLinearLayout(this));
                ViewText.addRule(params, ALIGN_PARENT_RIGHT, TRUE);
                ViewText.addRule(params, ALIGN_PARENT_END, TRUE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ViewCalls.getLayoutParams(getPortraitCloseBannerImageView(this));
                ViewText.addRule(params1, ALIGN_PARENT_LEFT, TRUE);
                ViewText.addRule(params1, ALIGN_PARENT_START, TRUE);
            }
            // Layout is requested on both views so the newly added alignment rules take effect.
            LayoutTweaks.requestLayout(getPortraitBannerAdLogoLinearLayout(this));
            ExperimentViews.requestLayout(getPortraitCloseBannerImageView(this));
        } else {
            // Shared presenter: close is hidden, and show, click and close callbacks are not sent
            // from this view.
            useAlone = false;
            setPresenter(this, presenter);
            ImageViews.setVisibility(getPortraitCloseBannerImageView(this), GONE);
        }
        // Stored for the attach, click and close paths; may be null, and each use checks for that.
        bannerInteractionListener = listener;
        //显示App描述
        ViewText.setText((TextView) ViewBinder.findViewById(this, ViewText.titleTextId()), AppChecks.getTitle(ResourceCalls.getMaterial(adInfo)));
        ViewText.setText((TextView) ViewBinder.findViewById(this, TextIds.descriptionTextId()), TextChecks.getDescription(ResourceCalls.getMaterial(adInfo)));

        ImageView icon = (ImageView) ViewBinder.findViewById(this, DownloadCalls.iconImageId());
        // The icon URL comes from the ad's app info and is loaded through the application
        // context's Glide manager.
        loadInto(loadUrl(getGlideManager(ListCalls.getApplicationContext(activity)), ResourceCalls.getUrl(ParentCalls.getIcon(AdInfoCalls.getAppInfo(adInfo)))), icon);

        TagView tagView1 = getTagView(this);
        if (tagView1 != null) {
            // Tags are drawn only when the tagged layout was inflated; the numeric arguments are
            // passed through unchanged.
            ViewCalls.setTags(tagView1, TagCalls.getTags(adInfo), 10, 3, 0);
        }

        // Runs after adInfo, presenter and drawables are set, since it reads all three to pick the
        // button text, colours and shake icon.
        LayoutRefresher.updateInteractionLayout(this);
        // The ad area opens the ad through AdClickListener, the download frame forwards a
        // ClickAction to the presenter, and the action button goes through ViewActionListener.
        ViewCalls.setOnClickListener(getPortraitAdsRelativeLayout(this), new AdClickListener(this, adInfo, activity, listener));
        AdInfoCalls.setOnClickListener(getPortraitDownloadFrameLayout(this), new DownloadClickListener(this));
        ClickBinder.setOnClickListener(getPortraitInteractionTextView(this), new ViewActionListener(this, activity));
        // The score row shows only for a score above zero; e.g. 0 hides the row and 4.5 shows it.
        LayoutCalls.setVisibility(getPortraitScoreLinearLayout(this), AppInfoCalls.getScore(AdInfoCalls.getAppInfo(adInfo)) > 0.0F ? VISIBLE : GONE);
        if (AppInfoCalls.getScore(AdInfoCalls.getAppInfo(adInfo)) > 0.0F) {
            try {
                // Formats the score with a DecimalFormat pattern read from the shared table; a
                // format error leaves the row's existing text.
                String scoreStr = ResourceCalls.format(new DecimalFormat(ShakeCalls.decode(getShortTable(), 50, 3, 3128)), AppInfoCalls.getScore(AdInfoCalls.getAppInfo(adInfo)));
                ViewText.setText(getPortraitRealScoreTextView(this), scoreStr);
            } catch (Exception e) {
                // 评分格式化失败时保持原有文本
            }
        }
        // The close listener removes this view from its parent and, for a standalone view, tells
        // the listener.
        TagCalls.setOnClickListener(getPortraitCloseBannerImageView(this), new CloseClickListener(this, listener));

        //显示描述呼出落地页
        TextViewCalls.setVisibility(getPortraitDescribeTextView(this), TextChecks.isEmpty(AdTypes.getDescribeUrl(AdInfoCalls.getAppInfo(adInfo))) ? GONE : VISIBLE);
        // Each landing-page link is hidden when its URL is empty and otherwise gets its own
        // listener bound to the activity and ad.
        ClickBinder.setOnClickListener(getPortraitDescribeTextView(this), new PortraitBannerDownloadClickListener(this, activity, adInfo));

        //显示隐私权限呼出落地页
        TextViewCalls.setVisibility(getPortraitPrivacyTextView(this), TextChecks.isEmpty(InteractionCalls.getPrivacyUrl(AdInfoCalls.getAppInfo(adInfo))) ? GONE : VISIBLE);
        ClickBinder.setOnClickListener(getPortraitPrivacyTextView(this), new PortraitBannerOpenClickListener(this, activity, adInfo));

        //显示权限以及呼出落地页
        TextViewCalls.setVisibility(getPortraitPermissionTextView(this), TextChecks.isEmpty(TextValues.getPermissionUrl(AdInfoCalls.getAppInfo(adInfo))) ? GONE : VISIBLE);
        ClickBinder.setOnClickListener(getPortraitPermissionTextView(this), new PortraitBannerInstallClickListener(this, activity, adInfo));

        // Version line: a non-empty versionName fills the version format string; null or empty
        // shows the empty text.
        String versionName = AppInfoCalls.getVersionName(AdInfoCalls.getAppInfo(adInfo));
        // The same empty text is the supplier fallback below; the version branch does not change
        // it.
        String text = ViewBinder.emptyText();
        if (versionName != null && TextViewCalls.length(versionName) > 0) {
            String versionText = Launcher.format(ResourceText.getString(ResourceCalls.getResources(this), Launcher.versionFormatId()),
                    new Object[]{AppInfoCalls.getVersionName(AdInfoCalls.getAppInfo(adInfo))});
            ViewText.setText(getPortraitPrivacyVersionTextView(this), versionText);
        } else {
            ViewText.setText(getPortraitPrivacyVersionTextView(this), text);
        }

        //App开发商信息部分
        String supplierName = Launcher.getSupplierName(AdInfoCalls.getAppInfo(adInfo));
        // A supplier name of at least one character replaces the empty text; otherwise the
        // supplier line shows the empty text.
        if (supplierName != null && TextViewCalls.length(supplierName) > 0) {
            text = Launcher.getSupplierName(AdInfoCalls.getAppInfo(adInfo));
        }
        ViewText.setText(getPortraitSupplierTextView(this), text);

        //判断信息流/banner是否展示LOGO
        if (DownloadCalls.isSame(getAdType(this), ResourceText.nameOf(AdTypes.feedType()))) {
            // Feed type hides the whole logo group; any other type shows the logo text and, for
            // logo type 1 only, the logo image.
            TextViewCalls.setVisibility(getPortraitBannerAdLogoTextView(this), GONE);
            ImageViews.setVisibility(getPortraitBannerAdLogoImageView(this), GONE);
            LayoutCalls.setVisibility(getPortraitBannerAdLogoLinearLayout(this), GONE);
        } else {
            ImageView logoImg = getPortraitBannerAdLogoImageView(this);
            ImageViews.setVisibility(logoImg, ShakeControl.getLogoType(LogoInfos.getLogoInfo(adInfo)) == 1 ? VISIBLE : GONE);
            String logoText = ResourceText.getString(ResourceCalls.getResources(this), TextChecks.logoTextId());
            String customLogoText = AppChecks.getLogoText(LogoInfos.getLogoInfo(adInfo));
            // 自定义LOGO文字不足5个字符时才替换默认文字
            if (customLogoText != null && TextViewCalls.length(customLogoText) > 0
                    && TextViewCalls.length(AppChecks.getLogoText(LogoInfos.getLogoInfo(adInfo))) < 5) {
                // e.g. a custom text of 2 characters replaces the default; one of 6 characters, or
                // an empty or null one, keeps the default resource string.
                logoText = AppChecks.getLogoText(LogoInfos.getLogoInfo(adInfo));
            }
            ViewText.setText(getPortraitBannerAdLogoTextView(this), logoText);
        }

        //是否允许点击广告区域触发落地页
        boolean interactionOpen = ViewBinder.isHotZoneEnabled(ViewText.getInteractionInfo(adInfo));
        // The hot zone is shown only when the ad's interaction info allows it, and only then gets
        // a listener.
        HotZoneFrameLayout hotzoneLayout = getHotZoneFrameLayout(this);
        InteractionCalls.setVisibility(hotzoneLayout, interactionOpen ? VISIBLE : GONE);
        if (interactionOpen) {
            // The listener holds this view and the activity.
            AdInfoCalls.setOnClickListener(getHotZoneFrameLayout(this), new HotZoneClickListener(this, activity));
        }
    }

    /**
     * Must be called before render for the feed check there to hide the logo group.
     */
    public void setType(String type) {
        this.adType = type;
    }

    /**
     * Redraws the action button. Type 1 installed: open text, installed background, accent text,
     * green icon. Type 1 not installed: download background, white text and icon, then by
     * presenter state: idle or paused shows size or download text, downloading shows the progress
     * frame instead of the button, any other state shows install text. Other types show their
     * button text or open text. Finally it prepends the shake icon and starts or stops the sensor,
     * or just stops the sensor.
     */
    public void updateInteractionLayout() {
        Drawable bg = getWhiteShakeDrawable(this);
        AdInfo info = getAdInfo(this);
        // Cleared only in the downloading branch, where the button is hidden and the shake icon
        // and sensor are not used.
        boolean shakeAllowed = true;
        if (ViewInflater.getInteractionType(ViewText.getInteractionInfo(info)) == 1) {
            if (AppChecks.isInstalled(BannerGate.getContext(this), ExperimentViews.getPackageName(AdInfoCalls.getAppInfo(getAdInfo(this))))) {
                FileChecks.setText(getPortraitInteractionTextView(this), ResourceText.openTextId());
                ViewCalls.setBackgroundResource(getPortraitInteractionTextView(this), LogoInfos.installedBackgroundId());
                ParentCalls.setTextColor(getPortraitInteractionTextView(this), ExperimentViews.getColor(ResourceCalls.getResources(this), ColorIds.accentColorId()));
                InteractionCalls.setVisibility(getPortraitDownloadFrameLayout(this), GONE);
                bg = getGreenShakeDrawable(this);
            } else {
                ViewCalls.setBackgroundResource(getPortraitInteractionTextView(this), ColorIds.downloadBackgroundId());
                ParentCalls.setTextColor(getPortraitInteractionTextView(this), ExperimentViews.getColor(ResourceCalls.getResources(this), android.R.color.white));
                bg = getWhiteShakeDrawable(this);
                // Progress is read for every state but only applied in the downloading branch.
                DownloadPresenter.DownloadState state = ViewFinder.getState(getDownloadPresenter(this));
                int progress = ProgressCalls.getProgress(getDownloadPresenter(this));
                if (state == AppInfoCalls.idleState() || state == InteractionCalls.pausedState()) {
                    AppInfo appInfo = AdInfoCalls.getAppInfo(getAdInfo(this));
                    long appSize = InteractionCalls.getApkSize(appInfo);
                    // Size text is used only when the APK size is positive and a size string
                    // exists; e.g. size 0 falls back to the plain download text.
                    if (appSize > 0L && UiUnits.hasText(TrackCalls.getSizeText(appInfo))) {
                        ViewText.setText(getPortraitInteractionTextView(this), Launcher.format(ParentCalls.getString(BannerGate.getContext(this), LayoutCalls.sizeFormatId()),
                                new Object[]{TrackCalls.getSizeText(AdInfoCalls.getAppInfo(getAdInfo(this)))}));
                    } else {
                        FileChecks.setText(getPortraitInteractionTextView(this), ProgressCalls.downloadTextId());
                    }
                    InteractionCalls.setVisibility(getPortraitDownloadFrameLayout(this), GONE);
                    TextViewCalls.setVisibility(getPortraitInteractionTextView(this), VISIBLE);
                } else if (state == DownloadStates.downloading()) {
                    InteractionCalls.setVisibility(getPortraitDownloadFrameLayout(this), VISIBLE);
                    // Clamped to at least 10, so a fresh download at 0 or 3 still shows a visible
                    // bar and 55 shows 55.
                    ProgressViews.setProgress(getPortraitDownloadProgressBar(this), DownloadCalls.max(progress, 10));
                    TextViewCalls.setVisibility(getPortraitInteractionTextView(this), GONE);
                    shakeAllowed = false;
                } else {
                    InteractionCalls.setVisibility(getPortraitDownloadFrameLayout(this), GONE);
                    TextViewCalls.setVisibility(getPortraitInteractionTextView(this), VISIBLE);
                    FileChecks.setText(getPortraitInteractionTextView(this), AdInfoCalls.installTextId());
                }
            }
        } else {
            // Non-download ads keep the open text unless the ad provides a non-empty button text.
            String buttonText = LayoutCalls.getButtonText(info);
            if (buttonText != null && TextViewCalls.length(buttonText) > 0) {
                ViewText.setText(getPortraitInteractionTextView(this), LayoutCalls.getButtonText(getAdInfo(this)));
            } else {
                FileChecks.setText(getPortraitInteractionTextView(this), ResourceText.openTextId());
            }
        }
        // Every branch that reaches here with shake allowed has just set the button text, so the
        // icon is prepended to fresh text and never stacks on an earlier icon.
        if (shakeAllowed && getShakeEnable(this)) {
            AdInfo currentInfo = getAdInfo(this);
            // bg is null when render never built the drawables, e.g. shake was off at render time;
            // then the icon is skipped and the sensor stopped below.
            if (currentInfo != null && bg != null && BannerGate.isShakeEnabled(ViewText.getInteractionInfo(currentInfo))) {
                // 在按钮文字前插入摇一摇图标
                CenteredImageSpan span = new CenteredImageSpan(bg, 0, UiUnits.dp2px(BannerGate.getContext(this), 4.0F));
                StringBuilder builder = new StringBuilder();
                // One placeholder character from the shared table goes first; the image span
                // covers exactly that character, from 0 to 1.
                AdInfoCalls.append(builder, AppInfoCalls.decode(getShortTable(), 53, 1, 2128));
                AdInfoCalls.append(builder, TextValues.asString(ViewFinder.getText(getPortraitInteractionTextView(this))));
                SpannableString shakeText = new SpannableString(StringCalls.asString(builder));
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // join the span.
                LayoutIds.setSpan(shakeText, span, 0, 1, 33);
                ViewText.setText(getPortraitInteractionTextView(this), shakeText);
                if (getShakeController(this) != null) {
                    // The sensor runs only while this banner itself is visible; otherwise the icon
                    // is shown but the animation stopped.
                    if (TextViewCalls.getVisibility(this) == VISIBLE) {
                        ShakeControl.start(getShakeController(this), getShakeDetector(this));
                    } else {
                        ShakeCalls.stop(getShakeController(this));
                    }
                }
                // Returning here skips the stop below, which would otherwise halt the animation
                // just started.
                return;
            }
        }
        // Any path without the shake icon, including downloading, stops a running animation.
        SensorAnimation controller = getShakeController(this);
        if (controller != null) {
            ShakeCalls.stop(controller);
        }
    }

    /**
     * Stops the shake animation only; the presenter and any download keep running. Does nothing
     * when no controller was built.
     */
    public void onPause() {
        SensorAnimation controller = getShakeController(this);
        if (controller != null) {
            ShakeCalls.stop(controller);
        }
    }

    /**
     * Forwards a click on the download frame, shown while downloading, to the presenter as a
     * ClickAction.
     */
    static class DownloadClickListener implements View.OnClickListener {
        final PortraitBannerView view;

        DownloadClickListener(PortraitBannerView view) {
            this.view = view;
        }

        // 访问器：标志检查通过时返回字段，否则返回 null
        public static DownloadPresenter getDownloadPresenter(Object o) {
            if (LogHelper.getFlag() > 0) {
                return ((PortraitBannerView) o).downloadPresenter;
            }
            return null;
        }

        public static PortraitBannerView getBannerView(Object o) {
            if (ApiBridgeUnused.getFlag() > 0) {
                return ((DownloadClickListener) o).view;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // Both accessors must pass their flag checks to yield the presenter; when the result
            // is null the click is ignored.
            DownloadPresenter presenter = getDownloadPresenter(getBannerView(this));
            if (presenter != null) {
                AdCallDispatch.dispatch(presenter, new DownloadPresenter.ClickAction());
            }
        }
    }

    /**
     * Handles taps on the hot zone layout, which render attaches only when the ad allows it.
     */
    static class HotZoneClickListener implements View.OnClickListener {

        final PortraitBannerView view;
        final Activity activity;

        HotZoneClickListener(PortraitBannerView view, Activity activity) {
            this.view = view;
            this.activity = activity;
        }

        // Yields the activity only while the guard value is negative, otherwise null.
        public static Activity getActivity(Object o) {
            if (ViewInvalidator.guardValue() < 0) {
                return ((HotZoneClickListener) o).activity;
            }
            return null;
        }

        // Yields the banner view only while the guard value is not negative, otherwise null.
        public static PortraitBannerView getView(Object o) {
            if (LogWriter.guardValue() >= 0) {
                return ((HotZoneClickListener) o).view;
            }
            return null;
        }

        @Override
        public void onClick(View v) {
            // Passes the banner view, the activity and the constant 1 to a dispatcher; either of
            // the first two may be null when its guard fails.
            ReflectiveAccessor.dispatch(getView(this), getActivity(this), 1);
        }
    }

    /**
     * Handles the close button, which is visible only on standalone views.
     */
    static class CloseClickListener implements View.OnClickListener {
        final PortraitBannerView view;
        final TapBannerAd.BannerInteractionListener listener;

        CloseClickListener(PortraitBannerView view,
                                 TapBannerAd.BannerInteractionListener listener) {
            this.view = view;
            this.listener = listener;
        }

        // 访问器：标志检查通过时返回字段或执行调用，否则返回 null / false
        public static PortraitBannerView getBannerView(Object o) {
            if (AdBridge.getFlag() < 0) {
                return ((CloseClickListener) o).view;
            }
            return null;
        }

        /**
         * Reports the view's useAlone flag when its check passes, else false, so the close
         * callback fires only for standalone views.
         */
        public static boolean isViewReady(Object o) {
            if (ReflectionUtils.getFlag() > 0) {
                return PortraitBannerView.isReady((PortraitBannerView) o);
            }
            return false;
        }

        /**
         * Removes the banner from its parent through onInteractionClick when its check passes.
         */
        public static void handleClick(Object o) {
            if (ExperimentUtils.getFlag() >= 0) {
                PortraitBannerView.onInteractionClick((PortraitBannerView) o);
            }
        }

        public static TapBannerAd.BannerInteractionListener getListener(Object o) {
            if (AdHelpers.getFlag() >= 0) {
                return ((CloseClickListener) o).listener;
            }
            return null;
        }

        @Override
        public void onClick(View l) {
            // The view is removed before the listener is told, so the callback runs with the
            // banner already out of the hierarchy.
            handleClick(getBannerView(this));

            TapBannerAd.BannerInteractionListener interactionListener = getListener(this);
            if (interactionListener != null) {
                // The listener is called only when it exists and the view is standalone.
                if (isViewReady(getBannerView(this))) {
                    BannerGate.notifyListener(getListener(this));
                }
            }
        }
    }

    /**
     * Receives presenter download events for one banner view: it logs start, progress, pause and
     * cancel, hands the view to a refresh helper on every state change, updates the bar directly
     * on progress and asks for installation on completion.
     */
    static class DownloadListener implements DownloadPresenter.DownloadListener {

        // Encoded string table, decoded by offset, length and key.
        private static final short[] ENCODED_SHORTS = {657, 662, 651, 652, 665, 660, 660, 728, 651, 653, 667, 667, 669, 651, 651,
                1156, 1153, 1173, 1168, 1157, 1172, 1205, 1182, 1158, 1183, 1181, 1182, 1168, 1173, 1185, 1155, 1182, 1174,
                1155, 1172, 1154, 1154, 1227, 1914, 1917, 1888, 1895, 1906, 1919, 1919, 1843, 1909, 1906, 1914, 1919, 2008,
                2003, 1995, 2002, 2000, 2003, 2013, 2008, 2041, 1998, 1998, 2003, 1998};

        final PortraitBannerView view;

        DownloadListener(PortraitBannerView view) {
            this.view = view;
        }

        /**
         * Returns the owning view only while its guard is negative; the callbacks pass the result
         * on as given.
         */
        public static PortraitBannerView getView(Object o) {
            if (ViewInvalidator.guardValue() < 0) {
                return ((DownloadListener) o).view;
            }
            return null;
        }

        public static ProgressBar getProgressBar(Object o) {
            if (TapAdCallHelper.guardValue() > 0) {
                return PortraitBannerView.progressBarOf((PortraitBannerView) o);
            }
            return null;
        }

        /**
         * Returns the listener's own text table, read in four slices (0/15, 15/23, 38/12, 50/13)
         * that cover all 63 entries.
         */
        public static short[] getEncodedShorts() {
            if (ApiHelper.guardValue() > 0) {
                return ENCODED_SHORTS;
            }
            return null;
        }

        public static AdInfo getAdInfo(Object o) {
            if (TapAdFlags.guardValue() < 0) {
                return PortraitBannerView.adInfoOf((PortraitBannerView) o);
            }
            return null;
        }

        public static DownloadPresenter getDownloadPresenter(Object o) {
            if (ObjectBridge.guardValue() > 0) {
                return ((PortraitBannerView) o).downloadPresenter;
            }
            return null;
        }

        @Override
        public void onDownloadStart() {
            // Logs the start message, then hands the view to the refresh helper.
            LogWriter.write(ViewInvalidator.decodeString(getEncodedShorts(), 0, 15, 760));
            ObjectAccessors.refresh(getView(this));
        }

        @Override
        public void onDownloadProgress(int progress) {
            StringBuilder builder = new StringBuilder();
            // Builds a log line from a fixed prefix followed by the progress number.
            TapAdCallBridge.append(builder, SafeInvoker.decodeString(getEncodedShorts(), 15, 23, 1265));
            CallDispatcher.appendInt(builder, progress);
            LogWriter.write(StringCodec.finish(builder));
            // Only progress above 10 is pushed to the bar here; e.g. 7 is logged but leaves the
            // bar at the floor of 10 from updateInteractionLayout, while 42 sets it to 42.
            if (progress > 10) {
                LogHelper.log(getProgressBar(getView(this)), progress);
            }
        }

        @Override
        public void onDownloadPause() {
            // Pause and cancel log a message before refreshing; failure refreshes without logging.
            LogWriter.write(TapAdUtils.decodeString(getEncodedShorts(), 38, 12, 1811));
            ObjectAccessors.refresh(getView(this));
        }

        @Override
        public void onDownloadFailed() {
            ObjectAccessors.refresh(getView(this));
        }

        @Override
        public void onDownloadComplete() {
            // After the refresh, completion dispatches an InstallAction for the view's ad to the
            // view's presenter, so a finished download goes straight to installation.
            ObjectAccessors.refresh(getView(this));
            PortraitBannerView bannerView = getView(this);
            TapAdCallDispatchKt.dispatch(getDownloadPresenter(bannerView), new DownloadPresenter.InstallAction(getAdInfo(bannerView)));
        }

        @Override
        public void onDownloadCancel() {
            LogWriter.write(ObjectBridge.decodeString(getEncodedShorts(), 50, 13, 1980));
            ObjectAccessors.refresh(getView(this));
        }
    }

    /**
     * Static helpers the nested listeners use to reach this view's fields.
     */
    public static AdInfo adInfoOf(Object o) {
        return ((PortraitBannerView) o).adInfo;
    }

    /**
     * Returns useAlone: true only for a view that created its own presenter.
     */
    public static boolean isReady(Object o) {
        return ((PortraitBannerView) o).useAlone;
    }

    /**
     * Removes the view from its parent; the close listener calls it when its check passes.
     */
    public static void onInteractionClick(Object o) {
        ((PortraitBannerView) o).tryToRemoveSelf();
    }

    /**
     * Returns the cached progress bar the download listener updates.
     */
    public static ProgressBar progressBarOf(Object o) {
        return ((PortraitBannerView) o).portraitDownloadProgressBar;
    }
}
