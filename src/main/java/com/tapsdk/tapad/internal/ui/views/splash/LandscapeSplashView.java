/*
 * Builds and runs a landscape splash ad inside a RelativeLayout. Each constructor inflates the
 * layout and caches its child views. config stores the ad data and listener and sets the
 * visibility of the shake, hot-zone and interaction-button views. onAttachedToWindow posts a 200
 * ms delayed task that starts the presenter, reports the view, loads images and binds the click
 * areas. Fields are read through static accessors that take the view as an Object and return the
 * field only when a separate guardValue() comparison holds, otherwise null. Detaching or removing
 * the view cancels the pending task and presenter and unregisters the shake sensor.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.ShakeView;
import com.tapsdk.tapad.internal.animation.SensorAnimation;
import com.tapsdk.tapad.internal.animation.RotationSensorListener;
import com.tapsdk.tapad.internal.CancelEvent;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.connect.ConfigReader;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.ParentAccessor;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.bridge.AdTextHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.call.TrackerProvider;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.display.AdDisplayHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.HotZoneFrameLayout;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

/**
 * 横版开屏广告
 */
public class LandscapeSplashView extends RelativeLayout {

    /**
     * Shake indicator found by id under this view. It is started and attached to shakeController
     * only when config sees shake enabled.
     */
    private ShakeView shakeView;

    /**
     * Created by config, so it is null before config runs. That is why onDetachedFromWindow and
     * tryToRemoveSelf null-check it before unregistering.
     */
    private SensorAnimation shakeController;
    /**
     * Package-private; created only by initPresenter inside the delayed attach task. A view
     * detached within 200 ms of attaching never gets one, and a later attach replaces it with a
     * new AdTimer.
     */
    AdTimer splashPresenter;

    /**
     * The task posted by the latest onAttachedToWindow; null once the view is detached.
     */
    private Runnable pendingAttachTask;

    /**
     * 没有点击回调，那也只能不触发
     */
    private TapSplashAd.AdInteractionListener adInteractionListener;
    /**
     * Set by config and read lazily by the delayed task and every click listener, so a later
     * config call changes what those listeners use.
     */
    private AdInfo adInfo;

    // region UI
    private ViewGroup shakeViewContainer;

    /**
     * Shown or hidden by the hot-zone flag of the interaction info; its click reports item 1 of
     * the click-tracking data.
     */
    private HotZoneFrameLayout hotZoneFrameLayout;

    /**
     * Hidden whenever shake is enabled; its click reports item 0 of the click-tracking data.
     */
    private FrameLayout landscapeSplashInteractionFrameLayout;
    private TextView landscapeSplashInteractionTextView;
    /**
     * Receives the background URL from the global config in the delayed task, not an image from
     * adInfo.
     */
    private ImageView landscapeSplashBackgroundImageView;
    /**
     * Receives the first image of the ad material once the delayed task runs; it is also the view
     * the task is posted through.
     */
    private ImageView landscapeSplashCoverImageView;

    private RelativeLayout landscapeSplashAdsRelativeLayout;
    /**
     * Skip area; its click notifies the listener, if any, and removes the whole view.
     */
    private FrameLayout landscapeSplashSkipFrameLayout;
    /**
     * Given the countdown text in the delayed task; other code can reach it through getTitleView.
     */
    private TextView landscapeSplashCountDownTextView;

    private TextView adLogoTextView;

    /**
     * Visible only when the logo display mode is exactly 1.
     */
    private ImageView adLogoImageView;
    // endregion

    public LandscapeSplashView(Context context) {
        super(context);
        // Every constructor routes through invokeInitView, which calls initView only when
        // CompatBridge.guardValue() <= 0. Otherwise no child views are inflated and every view
        // field stays null.
        invokeInitView(this);
    }

    public LandscapeSplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invokeInitView(this);
    }

    public LandscapeSplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        invokeInitView(this);
    }

    /**
     * 开屏广告组装
     *
     * @param adInfo                 开屏广告数据
     * @param adInteractionListener 点击监听
     */
    public void config(AdInfo adInfo, TapSplashAd.AdInteractionListener adInteractionListener) {
        // Stored first because the getters used later in this method, and the delayed attach task,
        // read these fields back through the static accessors.
        this.adInfo = adInfo;
        this.adInteractionListener = adInteractionListener;

        // The context is converted to an Activity for the shake controller and for the
        // interactions started by the click listeners.
        Activity context = ApiCallHelper.asActivity(BannerGate.contextOf(LandscapeSplashView.this));
        // Held in a one-element array passed to newShakeCallback. The callback and this method
        // therefore share one mutable flag instead of a copied boolean.
        final boolean[] interactionEnable = {BannerGate.isShakeEnabled(ViewHelper.getInteractionInfo(adInfo))};

        // region 摇一摇初始化
        shakeController = new SensorAnimation(context, newShakeCallback(adInteractionListener, interactionEnable));
        // 摇一摇容器显示控制
        ObjectBridge.setVisibility(getShakeViewContainer(LandscapeSplashView.this), (interactionEnable[0] ? VISIBLE : GONE));

        // 热区点击根据交互信息控制
        boolean hotZoneEnable = TapAdCallDispatchKt.isHotZoneEnabled(ViewHelper.getInteractionInfo(adInfo));
        // The hot-zone flag is read separately from the shake flag, so the hot zone can be visible
        // with or without shake.
        ReflectiveDispatcher.setVisibility(getHotZoneFrameLayout(LandscapeSplashView.this), (hotZoneEnable ? VISIBLE : GONE));

        // 摇一摇开启时隐藏交互按钮
        ReflectiveDispatcher.setVisibility(getLandscapeSplashInteractionFrameLayout(LandscapeSplashView.this), (interactionEnable[0] ? GONE : VISIBLE));
        // Only with shake enabled are the animation started, the shake view attached to the
        // controller and a rotation listener installed. Without shake, the controller exists but
        // has neither.
        if (interactionEnable[0]) {
            GuardedInvoker.startAnimation(getShakeView(LandscapeSplashView.this));
            ReflectiveAccessor.attachShakeView(getShakeController(LandscapeSplashView.this), getShakeView(LandscapeSplashView.this));
            RotationSensorListener sensorListener = new RotationSensorListener();
            // For example, an angle of 30f sets a maximum angle of 30 on the listener, while 0 or
            // a negative value leaves the listener's own default untouched.
            float angle = MethodBridge.getShakeAngle(ViewHelper.getInteractionInfo(adInfo));
            // 仅在角度大于 0 时设置
            if (angle > 0) {
                BannerGate.setMaxAngle(sensorListener, angle);
            }
            // The listener is handed over only after its maximum angle is set, so the controller
            // never sees it half configured.
            AdObjectAccessor.setRotationListener(getShakeController(LandscapeSplashView.this), sensorListener);
        }
        // endregion
    }

    /**
     * 初始化 presenter 部分依赖运行时获得的广告数据
     * 广告数据在开屏广告组装时
     *
     * @see LandscapeSplashView#config(AdInfo, TapSplashAd.AdInteractionListener)
     */
    private void initPresenter() {
        // A new AdTimer is built on each call, and the delayed task calls this once per run, so
        // each attach that survives 200 ms creates a fresh presenter.
        splashPresenter = new AdTimer(newTimerCallback());
        AdTimer.AdInfoEvent adInfoEvent = new AdTimer.AdInfoEvent(getAdInfo(LandscapeSplashView.this));
        // The presenter learns the ad through an AdInfoEvent built from adInfo at this moment,
        // which is why config has to come first.
        Logger.postEvent(splashPresenter, adInfoEvent);
    }

    /**
     * 主体内容初始化
     */
    // The layout and, in its order of lookup, the ids of the countdown, cover, interaction text and
    // frame, skip frame, background and ads layout; the portrait splash gives its own.
    protected int splashLayoutId() {
        return ObjectBridge.landscapeSplashLayoutId();
    }

    /**
     * Override point: returns the timer callback the presenter is built with; by default a
     * SplashCallback over this view.
     */
    protected AdTimer.TimerCallback newTimerCallback() {
        return new SplashCallback(this);
    }

    /**
     * Override point: the flags array is the shared one-element array created in config.
     */
    protected com.tapsdk.tapad.internal.animation.AnimationListener newShakeCallback(TapSplashAd.AdInteractionListener listener, boolean[] flags) {
        return new InteractionCallback(this, listener, flags);
    }

    protected int[] splashViewIds() {
        // initView reads this array by position 0 to 6, so an override must return seven ids in
        // the same order. With fewer than seven ids, initView throws
        // ArrayIndexOutOfBoundsException.
        return new int[]{GuardedInvoker.countDownTextViewId(), ApiBridge.coverImageViewId(), ObjectBridge.interactionTextViewId(),
                CallDispatcher.interactionFrameLayoutId(), AdDisplayHelper.skipFrameLayoutId(), AdDisplayHelper.backgroundImageViewId(),
                ViewHelper.adsRelativeLayoutId()};
    }

    private void initView() {
        Context context = BannerGate.contextOf(LandscapeSplashView.this);
        // Inflates splashLayoutId() with this view as the parent, and the later lookups search the
        // returned view.
        View view = VideoViewHelper.inflate(context, splashLayoutId(), LandscapeSplashView.this);
        int[] ids = splashViewIds();
        // Each result is cast to a fixed widget type, so an id that resolves to a different widget
        // throws ClassCastException here.
        landscapeSplashCountDownTextView = (TextView) CompatBridge.findView(view, ids[0]);
        landscapeSplashCoverImageView = (ImageView) CompatBridge.findView(view, ids[1]);
        landscapeSplashInteractionTextView = (TextView) CompatBridge.findView(view, ids[2]);
        landscapeSplashInteractionFrameLayout = (FrameLayout) CompatBridge.findView(view, ids[3]);
        landscapeSplashSkipFrameLayout = (FrameLayout) CompatBridge.findView(view, ids[4]);
        // The logo ids come from fixed helpers rather than splashViewIds, so subclasses share
        // them.
        adLogoTextView = (TextView) CompatBridge.findView(view, DownloadBridge.adLogoTextViewId());
        landscapeSplashBackgroundImageView = (ImageView) CompatBridge.findView(view, ids[5]);
        adLogoImageView = (ImageView) CompatBridge.findView(view, AdViewHelper.adLogoImageViewId());
        landscapeSplashAdsRelativeLayout = (RelativeLayout) CompatBridge.findView(view, ids[6]);
        // The shake container and shake view are searched from this view itself, not from the
        // inflated view, using a different lookup helper.
        shakeViewContainer = (ViewGroup) TapAdCallDispatchKt.findViewAt(LandscapeSplashView.this, TapAdBridge.shakeViewContainerId());
        shakeView = (ShakeView) TapAdCallDispatchKt.findViewAt(LandscapeSplashView.this, TapAdHelpers.shakeViewId());
        hotZoneFrameLayout = (HotZoneFrameLayout) CompatBridge.findView(view, ApiHelper.hotZoneFrameLayoutId());
    }

    // region getter
    public static ShakeView getShakeView(Object instance) {
        // Each accessor below casts its Object to LandscapeSplashView, so a different type throws
        // ClassCastException. Each returns the field only when its own guardValue() comparison
        // holds, and that comparison differs from accessor to accessor; callers get null
        // otherwise.
        if (AdTextHelper.guardValue() >= 0) {
            return ((LandscapeSplashView) instance).shakeView;
        }
        return null;
    }

    public static SensorAnimation getShakeController(Object instance) {
        // A null here passes null into attachShakeView and setRotationListener in config, and
        // makes tryToRemoveSelf and onDetachedFromWindow skip unregistering.
        if (ApiHelper.guardValue() > 0) {
            return ((LandscapeSplashView) instance).shakeController;
        }
        return null;
    }

    public static AdTimer getSplashPresenter(Object instance) {
        // Returning null here makes onDetachedFromWindow skip posting the CancelEvent.
        if (SafeApiCalls.guardValue() > 0) {
            return ((LandscapeSplashView) instance).splashPresenter;
        }
        return null;
    }

    public static TapSplashAd.AdInteractionListener getAdInteractionListener(Object instance) {
        // This check uses < 0 where most others use > 0 or >= 0; a null result makes the skip
        // click skip notifySkip but still remove the view.
        if (TapAdFlags.guardValue() < 0) {
            return ((LandscapeSplashView) instance).adInteractionListener;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object instance) {
        if (AdObjectAccessor.guardValue() >= 0) {
            return ((LandscapeSplashView) instance).adInfo;
        }
        return null;
    }

    public static ViewGroup getShakeViewContainer(Object instance) {
        if (SafeApiCalls.guardValue() >= 0) {
            return ((LandscapeSplashView) instance).shakeViewContainer;
        }
        return null;
    }

    public static HotZoneFrameLayout getHotZoneFrameLayout(Object instance) {
        if (StringDecryptor.guardValue() > 0) {
            return ((LandscapeSplashView) instance).hotZoneFrameLayout;
        }
        return null;
    }

    public static FrameLayout getLandscapeSplashInteractionFrameLayout(Object instance) {
        if (CallBridge.guardValue() > 0) {
            return ((LandscapeSplashView) instance).landscapeSplashInteractionFrameLayout;
        }
        return null;
    }

    public static TextView getLandscapeSplashInteractionTextView(Object instance) {
        if (TapAdFlags.guardValue() <= 0) {
            return ((LandscapeSplashView) instance).landscapeSplashInteractionTextView;
        }
        return null;
    }

    public static ImageView getLandscapeSplashBackgroundImageView(Object instance) {
        if (CallWrappers.guardValue() < 0) {
            return ((LandscapeSplashView) instance).landscapeSplashBackgroundImageView;
        }
        return null;
    }

    public static ImageView getLandscapeSplashCoverImageView(Object instance) {
        if (ApiCompatHelper.guardValue() > 0) {
            return ((LandscapeSplashView) instance).landscapeSplashCoverImageView;
        }
        return null;
    }

    public static RelativeLayout getLandscapeSplashAdsRelativeLayout(Object instance) {
        if (ApiBridge.guardValue() > 0) {
            return ((LandscapeSplashView) instance).landscapeSplashAdsRelativeLayout;
        }
        return null;
    }

    public static FrameLayout getLandscapeSplashSkipFrameLayout(Object instance) {
        if (TapAdBridge.guardValue() < 0) {
            return ((LandscapeSplashView) instance).landscapeSplashSkipFrameLayout;
        }
        return null;
    }

    public static TextView getLandscapeSplashCountDownTextView(Object instance) {
        if (ReflectionUtils.guardValue() > 0) {
            return ((LandscapeSplashView) instance).landscapeSplashCountDownTextView;
        }
        return null;
    }

    public static TextView getAdLogoTextView(Object instance) {
        if (DownloadBridge.guardValue() < 0) {
            return ((LandscapeSplashView) instance).adLogoTextView;
        }
        return null;
    }

    public static ImageView getAdLogoImageView(Object instance) {
        if (CallWrappers.guardValue() < 0) {
            return ((LandscapeSplashView) instance).adLogoImageView;
        }
        return null;
    }

    public static void invokeTryToRemoveSelf(Object instance) {
        // When the guard fails, nothing runs: the sensor is not unregistered and the view stays in
        // its parent.
        if (SafeApiCalls.guardValue() > 0) {
            ((LandscapeSplashView) instance).tryToRemoveSelf();
        }
    }

    public static void invokeInitView(Object instance) {
        // The constructors depend on this call; see the guard noted at the constructors.
        if (CompatBridge.guardValue() <= 0) {
            ((LandscapeSplashView) instance).initView();
        }
    }

    public static void invokeInitPresenter(Object instance) {
        // The delayed attach task reaches initPresenter only through this call.
        if (TrackerProvider.guardValue() >= 0) {
            ((LandscapeSplashView) instance).initPresenter();
        }
    }

    public static String invokeGetBtnString(Object instance, Object adInfo) {
        // Returns null without consulting the ad when the guard fails, and the button text is then
        // set to null.
        if (ApiHelper.guardValue() >= 0) {
            return ((LandscapeSplashView) instance).getBtnString((AdInfo) adInfo);
        }
        return null;
    }

    public static short[] getEncodedTable() {
        // Feeds the decode call in onDetachedFromWindow; returns null when its guard fails.
        if (LogHelper2.guardValue() <= 0) {
            return encodedTable;
        }
        return null;
    }

    // endregion
    private String getBtnString(AdInfo adInfo) {
        // For null adInfo, a null button text or an empty one, the string resource is returned.
        // For example, empty text gives the resource string, while "Install" is returned as is.
        if (adInfo == null) {
            return SafeInvokers.getString(CallHelper.getContext(LandscapeSplashView.this), SafeApiCalls.getStringResId());
        }
        String realBtn = CastHelper.getButtonText(adInfo);
        if (null != realBtn) {
            // The button text is fetched a second time for the non-empty case rather than reusing
            // realBtn.
            return CallDispatcher.lengthOf(realBtn) == 0 ? SafeInvokers.getString(CallHelper.getContext(LandscapeSplashView.this), SafeApiCalls.getStringResId()) : CastHelper.getButtonText(adInfo);
        } else {
            return SafeInvokers.getString(CallHelper.getContext(LandscapeSplashView.this), SafeApiCalls.getStringResId());
        }
    }

    private void tryToRemoveSelf() {
        // The sensor is unregistered before the removal, so it stops even when the view has no
        // parent.
        SensorAnimation controller = getShakeController(LandscapeSplashView.this);
        if (null != controller) {
            ReflectiveCalls.unregister(controller);
        }
        // With no parent, whether never added or already removed, only the unregister step
        // happens, so repeated calls are harmless. The parent is fetched again and cast to
        // ViewGroup for the removal.
        ViewParent parent = ParentAccessor.getParent(LandscapeSplashView.this);
        if (null != parent) {
            CallBridge.removeView((ViewGroup) ParentAccessor.getParent(LandscapeSplashView.this), LandscapeSplashView.this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // super first, as View requires, before anything is posted.
        super.onAttachedToWindow();
        // The delayed task is posted through the cover image view. If that accessor returns null,
        // the view passed to postDelayed is null.
        final ImageView BackgroudImageView = getLandscapeSplashCoverImageView(LandscapeSplashView.this);
        // 延迟 200ms 后加载内容并绑定点击
        CompatBridge.postDelayed(BackgroudImageView, pendingAttachTask = new Runnable() {
            public static RequestBuilder loadUrl(Object manager, Object url) {
                // Each static helper in this task forwards to a LandscapeSplashView accessor or a
                // Glide call, and returns null when its own guardValue() check fails. Such a null
                // flows on into loadUrl, intoImageView or the setters that receive it.
                if (MethodBridge.guardValue() < 0) {
                    return ((RequestManager) manager).load((String) url);
                }
                return null;
            }

            public static TextView adLogoTextViewOf(Object instance) {
                if (AdObjectAccessor.guardValue() > 0) {
                    return LandscapeSplashView.getAdLogoTextView(instance);
                }
                return null;
            }

            public static HotZoneFrameLayout hotZoneFrameLayoutOf(Object instance) {
                if (GuardedInvokers.guardValue() < 0) {
                    return LandscapeSplashView.getHotZoneFrameLayout(instance);
                }
                return null;
            }

            public static RelativeLayout adsRelativeLayoutOf(Object instance) {
                if (ApiCompatHelper.guardValue() > 0) {
                    return LandscapeSplashView.getLandscapeSplashAdsRelativeLayout(instance);
                }
                return null;
            }

            public static ImageView coverImageViewOf(Object instance) {
                if (TapAdCallDispatchKt.guardValue() < 0) {
                    return LandscapeSplashView.getLandscapeSplashCoverImageView(instance);
                }
                return null;
            }

            public static FrameLayout skipFrameLayoutOf(Object instance) {
                if (ReflectiveCalls.guardValue() < 0) {
                    return LandscapeSplashView.getLandscapeSplashSkipFrameLayout(instance);
                }
                return null;
            }

            public static FrameLayout interactionFrameLayoutOf(Object instance) {
                if (GuardedInvokers.guardValue() <= 0) {
                    return LandscapeSplashView.getLandscapeSplashInteractionFrameLayout(instance);
                }
                return null;
            }

            public static AdInfo adInfoOf(Object instance) {
                if (TrackerProvider.guardValue() >= 0) {
                    return LandscapeSplashView.getAdInfo(instance);
                }
                return null;
            }

            public static ImageView backgroundImageViewOf(Object instance) {
                if (MethodBridge.guardValue() <= 0) {
                    return LandscapeSplashView.getLandscapeSplashBackgroundImageView(instance);
                }
                return null;
            }

            public static TextView countDownTextViewOf(Object instance) {
                if (ReflectiveDispatcher.guardValue() >= 0) {
                    return LandscapeSplashView.getLandscapeSplashCountDownTextView(instance);
                }
                return null;
            }

            public static void initPresenterOf(Object instance) {
                if (GuardedInvokers.guardValue() < 0) {
                    LandscapeSplashView.invokeInitPresenter(instance);
                }
            }

            public static TextView interactionTextViewOf(Object instance) {
                if (ConfigReader.guardValue() >= 0) {
                    return LandscapeSplashView.getLandscapeSplashInteractionTextView(instance);
                }
                return null;
            }

            public static String btnStringOf(Object instance, Object adInfo) {
                if (AdViewHelper.guardValue() >= 0) {
                    return LandscapeSplashView.invokeGetBtnString(instance, adInfo);
                }
                return null;
            }

            public static ImageView adLogoImageViewOf(Object instance) {
                if (TapAdInvoker.guardValue() < 0) {
                    return LandscapeSplashView.getAdLogoImageView(instance);
                }
                return null;
            }

            public static ViewTarget intoImageView(Object builder, Object imageView) {
                if (MethodBridge.guardValue() <= 0) {
                    return ((RequestBuilder) builder).into((ImageView) imageView);
                }
                return null;
            }

            public static RequestManager withContext(Object context) {
                if (TapAdCallBridge.guardValue() > 0) {
                    return Glide.with((Context) context);
                }
                return null;
            }

            @Override
            public void run() {
                // Detaching clears the field and each attach overwrites it, so only the newest
                // task still attached does any work. For example, attach, detach and attach again
                // within 200 ms: the first task sees the second one in the field and returns.
                if (pendingAttachTask != this) {
                    return;
                }
                // The presenter is created here, not in config, so the countdown starts only after
                // the delay and only if the view is still attached.
                initPresenterOf(LandscapeSplashView.this);
                // Reports the ad's view-tracking data once per task run, before any image is
                // loaded.
                CallBridge.track(TrackerProvider.getTracker(), DownloadBridge.getViewTrackingData(adInfoOf(LandscapeSplashView.this)));
                // 封面图取第一张图片
                intoImageView(loadUrl(withContext(BannerGate.contextOf(LandscapeSplashView.this)), CallHelper.getImageUrl((ImageInfo) SafeInvoker.getItem(ApiCallHelper.getImageList(CallHelper.getMaterial(adInfoOf(LandscapeSplashView.this))), 0))), coverImageViewOf(LandscapeSplashView.this));
                // Writes the countdown text once, immediately after the presenter is created.
                DownloadHelper.setText(countDownTextViewOf(LandscapeSplashView.this), TapAdBridge.countDownText());
                // 跳过区
                TapAdCallBridge.setOnClickListener(skipFrameLayoutOf(LandscapeSplashView.this), new View.OnClickListener() {
                    public static TapSplashAd.AdInteractionListener listenerOf(Object instance) {
                        if (ObjectBridge.guardValue() >= 0) {
                            return LandscapeSplashView.getAdInteractionListener(instance);
                        }
                        return null;
                    }

                    public static void tryToRemoveSelfOf(Object instance) {
                        if (AdViewHelper.guardValue() >= 0) {
                            LandscapeSplashView.invokeTryToRemoveSelf(instance);
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        // The listener is read again for notifySkip instead of reusing the local,
                        // and the view is removed whether or not a listener exists.
                        TapSplashAd.AdInteractionListener listener = listenerOf(LandscapeSplashView.this);
                        if (null != listener) {
                            GuardedInvoker.notifySkip(listenerOf(LandscapeSplashView.this));
                        }
                        tryToRemoveSelfOf(LandscapeSplashView.this);
                    }
                });
                // 更新按钮展示内容
                TextView interactionTextView = interactionTextViewOf(LandscapeSplashView.this);
                LandscapeSplashView outer = LandscapeSplashView.this;
                // Sets the button to the ad's button text, or to the resource string when that
                // text is missing or empty.
                ViewHelper.setText(interactionTextView, btnStringOf(outer, adInfoOf(outer)));
                // 交互按钮点击
                TapAdCallBridge.setOnClickListener(interactionFrameLayoutOf(LandscapeSplashView.this), new View.OnClickListener() {
                    public static AdInfo adInfoOf(Object instance) {
                        if (ReflectiveDispatcher.guardValue() >= 0) {
                            return LandscapeSplashView.getAdInfo(instance);
                        }
                        return null;
                    }

                    @Override
                    public void onClick(View v) {
                        // Click tracking is reported before the interaction check, so it is sent
                        // even when the ad has no interaction info.
                        CallBridge.track(TrackerProvider.getTracker(), TapAdInvoker.getItem(DownloadBridge.getClickTrackingData(adInfoOf(LandscapeSplashView.this)), 0));
                        Activity activity = ApiCallHelper.asActivity(BannerGate.contextOf(LandscapeSplashView.this));
                        InteractionInfo info = ViewHelper.getInteractionInfo(adInfoOf(LandscapeSplashView.this));
                        if (null != info) {
                            // The interaction info is fetched again rather than using the local
                            // info.
                            TapAdInvoker.performInteraction(activity, ViewHelper.getInteractionInfo(adInfoOf(LandscapeSplashView.this)));
                        }
                    }
                });
                // 热区点击
                TapAdCallBridge.setOnClickListener(hotZoneFrameLayoutOf(LandscapeSplashView.this), new View.OnClickListener() {
                    public static AdInfo adInfoOf(Object instance) {
                        if (AdViewHelper.guardValue() >= 0) {
                            return LandscapeSplashView.getAdInfo(instance);
                        }
                        return null;
                    }

                    @Override
                    public void onClick(View v) {
                        // Same flow as the interaction button, but it reports item 1 of the
                        // click-tracking data instead of item 0.
                        CallBridge.track(TrackerProvider.getTracker(), TapAdInvoker.getItem(DownloadBridge.getClickTrackingData(adInfoOf(LandscapeSplashView.this)), 1));
                        Activity activity = ApiCallHelper.asActivity(BannerGate.contextOf(LandscapeSplashView.this));
                        InteractionInfo info = ViewHelper.getInteractionInfo(adInfoOf(LandscapeSplashView.this));
                        if (null != info) {
                            TapAdInvoker.performInteraction(activity, ViewHelper.getInteractionInfo(adInfoOf(LandscapeSplashView.this)));
                        }
                    }
                });
                // 整体点击区
                TapAdFlags.setOnClickListener(adsRelativeLayoutOf(LandscapeSplashView.this), new View.OnClickListener() {
                    public static AdInfo adInfoOf(Object instance) {
                        if (ReflectAccessor.guardValue() < 0) {
                            return LandscapeSplashView.getAdInfo(instance);
                        }
                        return null;
                    }

                    @Override
                    public void onClick(View v) {
                        Activity activity = ApiCallHelper.asActivity(BannerGate.contextOf(LandscapeSplashView.this));
                        // Unlike the button and hot zone, this reads the interaction info through
                        // TapAdCallBridge and reports a click only when that info is non-null.
                        InteractionInfo info = TapAdCallBridge.getInteractionInfo(adInfoOf(LandscapeSplashView.this));
                        if (null != info) {
                            // Passes the whole click-tracking data together with the interaction
                            // info, rather than a single item.
                            AdDisplayHelper.trackClick(TrackerProvider.getTracker(), DownloadBridge.getClickTrackingData(adInfoOf(LandscapeSplashView.this)), TapAdCallBridge.getInteractionInfo(adInfoOf(LandscapeSplashView.this)));
                            TapAdInvoker.performInteraction(activity, TapAdCallBridge.getInteractionInfo(adInfoOf(LandscapeSplashView.this)));
                        }
                    }
                });
                // 广告标识图片展示策略
                ImageView adLogoImageView = adLogoImageViewOf(LandscapeSplashView.this);
                int displayMode = AdObjectAccessor.getDisplayMode(AdDisplayHelper.getLogoInfo(adInfoOf(LandscapeSplashView.this)));
                // Only mode 1 shows the logo image; 0, 2 or any other value hides it.
                CallWrappers.setVisibility(adLogoImageView, displayMode == 1 ? View.VISIBLE : View.GONE);
                // 广告标识文字，少于 5 个字符的自定义文字才替换默认文字
                String adLogoText = SafeInvokers.getString(CallHelper.getContext(LandscapeSplashView.this), ConfigReader.defaultAdLogoTextId());
                String logoText = AdTextHelper.getText(AdDisplayHelper.getLogoInfo(adInfoOf(LandscapeSplashView.this)));
                if (null != logoText) {
                    if (CallDispatcher.lengthOf(AdTextHelper.getText(AdDisplayHelper.getLogoInfo(adInfoOf(LandscapeSplashView.this)))) > 0) {
                        if (CallDispatcher.lengthOf(AdTextHelper.getText(AdDisplayHelper.getLogoInfo(adInfoOf(LandscapeSplashView.this)))) < 5) {
                            adLogoText = AdTextHelper.getText(AdDisplayHelper.getLogoInfo(adInfoOf(LandscapeSplashView.this)));
                        }
                    }
                }
                // Whichever text survived the length checks above is written, so the default shows
                // whenever the custom text was rejected.
                ViewHelper.setText(adLogoTextViewOf(LandscapeSplashView.this), adLogoText);
                // 背景图
                String backgroundUrl = ConfigReader.getBackgroundImageUrl(Logger.getConfig());
                if (null != backgroundUrl) {
                    if (CallDispatcher.lengthOf(backgroundUrl) > 0) {
                        intoImageView(loadUrl(withContext(BannerGate.contextOf(LandscapeSplashView.this)), backgroundUrl), backgroundImageViewOf(LandscapeSplashView.this));
                    }
                }
            }
        }, 200L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a message decoded from all 40 entries of encodedTable before the detach work.
        Logger.log(MethodBridge.decode(getEncodedTable(), 0, 40, 1414));
        super.onDetachedFromWindow();
        // Clearing the field makes any still-pending attach task return without doing anything.
        pendingAttachTask = null;
        // 通知 presenter 取消. A view detached before the delayed task ran has no presenter yet.
        if (null != getSplashPresenter(LandscapeSplashView.this)) {
            // The getter is called twice here, so both calls have to pass their guard for the
            // CancelEvent to be posted.
            Logger.postEvent(getSplashPresenter(LandscapeSplashView.this), new CancelEvent());
        }
        SensorAnimation controller = getShakeController(LandscapeSplashView.this);
        if (null != controller) {
            // tryToRemoveSelf also unregisters the controller, and its removeView detaches the
            // view and runs this again, so the controller can be unregistered twice.
            ReflectiveCalls.unregister(controller);
        }
    }

    /**
     * Read in full by the decode call in onDetachedFromWindow, starting at offset 0 with length
     * 40.
     */
    private static final short[] encodedTable = new short[] {1482, 1511, 1512, 1506, 1525, 1509, 1511, 1526, 1507, 1493, 1526, 1514, 1511, 1525, 1518, 1488, 1519, 1507, 1521, 1446, 1513, 1512, 1474, 1507, 1522, 1511, 1509, 1518, 1507, 1506, 1472, 1524, 1513, 1515, 1489, 1519, 1512, 1506, 1513, 1521};

    /**
     * Unlike getSplashPresenter, this reads the field without any guard check; it is null until
     * the delayed task has run.
     */
    public static AdTimer getAdTimer(Object o) {
        return ((LandscapeSplashView) o).splashPresenter;
    }

    /**
     * Unguarded counterpart of getAdInteractionListener.
     */
    public static TapSplashAd.AdInteractionListener getInteractionListener(Object o) {
        return ((LandscapeSplashView) o).adInteractionListener;
    }

    /**
     * Returns the countdown text view field directly, with no guard.
     */
    public static TextView getTitleView(Object o) {
        return ((LandscapeSplashView) o).landscapeSplashCountDownTextView;
    }

    /**
     * Calls tryToRemoveSelf directly, bypassing the guard in invokeTryToRemoveSelf.
     */
    public static void release(Object o) {
        ((LandscapeSplashView) o).tryToRemoveSelf();
    }
}
