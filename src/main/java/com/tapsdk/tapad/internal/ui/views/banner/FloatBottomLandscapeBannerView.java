/*
 * Shows a landscape banner ad pinned to the bottom of the screen: the layout is inflated once at
 * construction, and render fills it from an AdInfo and wires its click handlers. render must store
 * the DownloadPresenter and AdInfo before anything reads them, because the many static accessors
 * and updateInteractionLayout pull that state back from the view instance. updateInteractionLayout
 * turns the presenter's download state and the app's install status into the text, colours and
 * progress shown on the action button. InteractionClickListener, attached to the ads area, reports
 * the interaction to the ad's tracking URLs and hands it to TapAdInvoker.invokeOpen.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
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
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.keyframe.ObjectAccessors;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.manager.dispatch.TextDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.manager.info.checks.DownloadChecks;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.invoke.calls.ApiCalls;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.text.DecimalFormat;

import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import java.util.List;
/**
 * Holds references to the inflated child views plus the ad and presenter from the latest render
 * call; most collaborators reach this state through the static Object-taking accessors, which
 * throw ClassCastException if handed any other type.
 */
public class FloatBottomLandscapeBannerView extends RelativeLayout {
    /**
     * Lower bound for the visible download progress, so a download that has just started still
     * shows a bar: progress 3 is drawn as 10, while progress 42 is drawn as 42.
     */
    public static final int MIN_PROGRESS = 10;
    private LinearLayout rightBannerMasterLinearLayout;
    private TextView rightSquareBannerDescribeTextView;
    private TextView rightSquareBannerPrivacyTextView;
    private TextView rightSquareBannerSupplierTextView;
    private TextView rightSquareBannerPrivacyVersionTextView;
    private TextView rightSquareBannerPermissionTextView;
    private TextView rightSquareBannerRealScoreTextView;
    private TextView rightSquareBannerInteractionTextView;
    private FrameLayout rightSquareBannerInteractionFrameLayout;
    private ProgressBar rightSquareBannerDownloadProgressBar;
    private FrameLayout rightSquareBannerDownloadFrameLayout;
    private RelativeLayout rightSquareBannerScoreRelativeLayout;
    private RelativeLayout rightSquareBannerAdsRelativeLayout;
    /**
     * Set by render through setPresenter; null until render runs, so updateInteractionLayout needs
     * render to have been called first.
     */
    private DownloadPresenter downloadPresenter;
    /**
     * Set by render; read back through getAdInfo by updateInteractionLayout.
     */
    private AdInfo adInfo;

    /**
     * Every constructor ends in initView, so the child view fields are filled whichever one the
     * framework or caller uses.
     */
    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatBottomLandscapeBannerView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates the banner layout into this view and caches each child it later changes; all layout
     * and view ids come from helper getters.
     */
    private void initView() {
        Context context = getContext();
        // With this view passed as the root, View.inflate attaches the layout here and returns
        // this same view, so the lookup on this just below finds the same children as the lookups
        // on view.
        View view = View.inflate(context, LogHelper.getLayoutId(), this);
        rightSquareBannerInteractionTextView = (TextView) view.findViewById(PopupHelper.getInteractionTextViewId());
        rightSquareBannerDownloadProgressBar = (ProgressBar) view.findViewById(DownloadBridge.getProgressBarId());
        rightSquareBannerScoreRelativeLayout = (RelativeLayout) view.findViewById(AdViewHelper.getScoreLayoutId());
        rightSquareBannerRealScoreTextView = (TextView) view.findViewById(CompatBridge.getRealScoreViewId());
        rightSquareBannerDescribeTextView = (TextView) findViewById(ObjectAccessors.getDescribeViewId());
        rightSquareBannerPrivacyTextView = (TextView) view.findViewById(CallWrappers.getPrivacyViewId());
        rightSquareBannerPermissionTextView = (TextView) view.findViewById(ReflectAccessor.getPermissionViewId());
        rightSquareBannerDownloadFrameLayout = (FrameLayout) view.findViewById(TapAdCallHelper.getDownloadFrameViewId());
        rightBannerMasterLinearLayout = (LinearLayout) view.findViewById(DownloadBridge.getMasterLayoutId());
        rightSquareBannerInteractionFrameLayout = (FrameLayout) view.findViewById(ApiBridge.getInteractionFrameViewId());
        rightSquareBannerPrivacyVersionTextView = (TextView) view.findViewById(LogHelper.getPrivacyVersionViewId());
        rightSquareBannerSupplierTextView = (TextView) view.findViewById(SafeInvoker.getSupplierViewId());
        rightSquareBannerAdsRelativeLayout = (RelativeLayout) view.findViewById(ReflectiveAccessor.getAdsLayoutId());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Logs a text decoded from the first 27 entries of the shared short table before the
        // superclass handles the detach.
        Logger.logDetach(TapAdCallDispatchKt.decodeText(getEncodedShorts(), 0, 27, 2289));
        super.onDetachedFromWindow();
    }

    /**
     * Storing the presenter and ad first matters: the static accessors and the interaction layout
     * update below read both back from the fields.
     */
    public void render(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter) {
        setPresenter(this, downloadPresenter);
        this.adInfo = adInfo;
        ((TextView) findViewById(TapAdUtils.getTitleId())).setText(DownloadChecks.getTitle(CallHelper.getMaterial(adInfo)));
        ((TextView) findViewById(Logger.getDescriptionId())).setText(TextDispatcher.getDescription(CallHelper.getMaterial(adInfo)));
        ImageView imageView = (ImageView) findViewById(ReflectAccessor.getImageId());
        // Glide is bound to the activity through getRequestManager, which casts its argument to
        // Activity; the icon URL comes from the AppInfo inside the ad.
        intoImageView(createRequestBuilder(getRequestManager(activity),
                CallHelper.getImageUrl(SafeInvoker.getIcon(TapAdCallBridge.getAppInfo(adInfo)))), imageView);
        ApiCalls.updateInteractionLayout(this);
        // The action button gets the main click handler, and the ads area gets the reporting
        // handler defined further down.
        getInteractionTextView(this).setOnClickListener(new BannerClickListener(this, adInfo, activity, downloadPresenter));
        getAdsRelativeLayout(this).setOnClickListener(new InteractionClickListener(this, adInfo, activity));

        // A score above zero shows the score block; zero or a negative score hides it with GONE,
        // so it takes no space.
        getScoreRelativeLayout(this).setVisibility(
                ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)) > 0.0F ? View.VISIBLE : View.GONE);
        if (ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)) > 0.0F) {
            try {
                // The number pattern is decoded from entries 27 to 29 of the shared table; any
                // failure while formatting is swallowed and leaves the score text unchanged.
                String scoreText = new DecimalFormat(ApiCallHelper.decodeString(getEncodedShorts(), 27, 3, 482))
                        .format(ApiCallHelper.getScore(TapAdCallBridge.getAppInfo(adInfo)));
                getRealScoreTextView(this).setText(scoreText);
            } catch (Exception ignored) {
            }
        }

        getInteractionFrameLayout(this).setOnClickListener(new DownloadClickListener(this));
        // The describe, privacy and permission links each appear only when their URL from AppInfo
        // is non-empty, and each has its own click listener.
        getDescribeTextView(this).setVisibility(
                TextDispatcher.isEmpty(LogAccessors.getDescribeUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        getDescribeTextView(this).setOnClickListener(new DeepLinkClickListener(this, activity, adInfo));

        getPrivacyTextView(this).setVisibility(
                TextDispatcher.isEmpty(ReflectiveDispatcher.getPrivacyUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        getPrivacyTextView(this).setOnClickListener(new AppDetailClickListener(this, activity, adInfo));

        getPermissionTextView(this).setVisibility(
                TextDispatcher.isEmpty(AnimationUtils.getPermissionUrl(TapAdCallBridge.getAppInfo(adInfo))) ? View.GONE : View.VISIBLE);
        getPermissionTextView(this).setOnClickListener(new LinkClickListener(this, activity, adInfo));

        // A new global layout listener is added on every render call, so rendering the same view
        // twice registers two listeners.
        getBannerMasterLinearLayout(this).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));

        // A non-empty version is passed into the string resource format, for example a version of
        // 2.1 goes in as the argument; a null or empty version shows the default text instead.
        String version = ApiCallHelper.getVersion(TapAdCallBridge.getAppInfo(adInfo));
        String defaultText = TapAdCallDispatchKt.getDefaultText();
        getPrivacyVersionTextView(this).setText(version != null && version.length() > 0
                ? String.format(getContext().getString(TapAdInvoker.getPrivacyVersionFormatId()),
                        ApiCallHelper.getVersion(TapAdCallBridge.getAppInfo(adInfo)))
                : defaultText);

        // Same rule as the version: a null or empty supplier falls back to the shared default
        // text.
        String supplier = TapAdInvoker.getSupplier(TapAdCallBridge.getAppInfo(adInfo));
        getSupplierTextView(this).setText(supplier != null && supplier.length() > 0
                ? TapAdInvoker.getSupplier(TapAdCallBridge.getAppInfo(adInfo))
                : defaultText);
    }

    /**
     * Only reached through the static setPresenter, which casts both arguments.
     */
    private void providePresenter(DownloadPresenter downloadPresenter) {
        this.downloadPresenter = downloadPresenter;
    }

    // Static accessors for this view's state.

    public static TextView getPrivacyTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerPrivacyTextView;
    }

    public static TextView getRealScoreTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerRealScoreTextView;
    }

    /**
     * The argument must be an Activity; Glide then ties the image request to that activity's
     * lifecycle.
     */
    public static RequestManager getRequestManager(Object o) {
        return Glide.with((Activity) o);
    }

    public static TextView getPrivacyVersionTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerPrivacyVersionTextView;
    }

    public static TextView getPermissionTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerPermissionTextView;
    }

    public static TextView getInteractionTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerInteractionTextView;
    }

    public static FrameLayout getInteractionFrameLayout(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerInteractionFrameLayout;
    }

    /**
     * The second argument must be a String URL; the request starts only when into is called on the
     * builder.
     */
    public static RequestBuilder createRequestBuilder(Object o, Object o1) {
        return ((RequestManager) o).load((String) o1);
    }

    public static LinearLayout getBannerMasterLinearLayout(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightBannerMasterLinearLayout;
    }

    public static TextView getDescribeTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerDescribeTextView;
    }

    public static DownloadPresenter getDownloadPresenter(Object o) {
        return ((FloatBottomLandscapeBannerView) o).downloadPresenter;
    }

    public static RelativeLayout getScoreRelativeLayout(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerScoreRelativeLayout;
    }

    /**
     * Runs initView again on the given instance, inflating the layout a second time into it.
     */
    public static void invokeInitView(Object o) {
        ((FloatBottomLandscapeBannerView) o).initView();
    }

    public static ProgressBar getDownloadProgressBar(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerDownloadProgressBar;
    }

    public static FrameLayout getDownloadFrameLayout(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerDownloadFrameLayout;
    }

    public static RelativeLayout getAdsRelativeLayout(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerAdsRelativeLayout;
    }

    public static TextView getSupplierTextView(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerSupplierTextView;
    }

    public static void setPresenter(Object o, Object o1) {
        ((FloatBottomLandscapeBannerView) o).providePresenter((DownloadPresenter) o1);
    }

    /**
     * Starts the Glide load into the given ImageView and returns Glide's target for that request.
     */
    public static ViewTarget intoImageView(Object o, Object o1) {
        return ((RequestBuilder) o).into((ImageView) o1);
    }

    public static AdInfo getAdInfo(Object o) {
        return ((FloatBottomLandscapeBannerView) o).adInfo;
    }

    /**
     * Returns the shared table itself; callers pick a slice by offset and length, entries 0 to 26
     * for the detach log and 27 to 29 for the score pattern.
     */
    public static short[] getEncodedShorts() {
        return FloatBottomLandscapeBannerView.encodedShorts;
    }

    // Encoded string data, read through the decoders.
    private static final short[] encodedShorts = {2195, 2192, 2207, 2207, 2196, 2179, 2257, 2206, 2207, 2229, 2196, 2181, 2192, 2194, 2201, 2196, 2197, 2231, 2179, 2206, 2204, 2214, 2200, 2207, 2197, 2206, 2182, 449, 460, 466};

    /**
     * Picks the action button's look from the ad and the presenter. Interaction type 1 follows the
     * download state: if the app is installed and not downloading, it shows the open text with the
     * installed style and stops early. Otherwise it applies the default style and then, for the
     * default or failed state, shows either the size label or the plain download text. While
     * downloading it shows the progress frame instead of the text; any other state shows the
     * continue text. Any other interaction type only changes the text.
     */
    public void updateInteractionLayout() {
        AdInfo adInfo = getAdInfo(this);
        if (VideoViewHelper.toInt(ViewHelper.getInteractionType(adInfo)) == 1) {
            DownloadPresenter.DownloadState state = CompatBridge.getDownloadState(getDownloadPresenter(this));
            // The downloading check comes first, so an app that is already installed but is being
            // downloaded again still shows progress rather than the open button.
            if (state != ObjectBridge.getDownloadingState()
                    && DownloadChecks.isInstalled(getContext(),
                    ExperimentUtils.getPackageName(TapAdCallBridge.getAppInfo(getAdInfo(this))))) {
                getInteractionTextView(this).setText(SafeInvokers.getOpenTextId());
                getDownloadFrameLayout(this).setVisibility(View.GONE);
                getInteractionTextView(this).setBackgroundResource(VideoViewHelper.getInstalledBackgroundId());
                getInteractionTextView(this).setTextColor(
                        getContext().getResources().getColor(TapAdHelpers.getInstalledTextColorId()));
                return;
            }
            // Resets background and text colour to the defaults, because an earlier call may have
            // left the installed style on the same button.
            getInteractionTextView(this).setBackgroundResource(ReflectiveAccessor.getDefaultBackgroundId());
            getInteractionTextView(this).setTextColor(getContext().getResources().getColor(android.R.color.white));
            // Read here for every state, but used only in the downloading branch.
            int progress = GuardedInvokers.getProgress(getDownloadPresenter(this));
            if (state == ApiCallHelper.getDefaultState() || state == ReflectiveDispatcher.getFailedState()) {
                AppInfo appInfo = TapAdCallBridge.getAppInfo(getAdInfo(this));
                long apkSize = ReflectiveDispatcher.getApkSize(appInfo);
                // The size text needs both a positive apkSize and a size label that
                // ApiBridge.isValid accepts; an apkSize of 0 falls back to the download text even
                // when a label exists.
                if (apkSize > 0L && ApiBridge.isValid(CallBridge.getSizeLabel(appInfo))) {
                    getInteractionTextView(this).setText(String.format(
                            getContext().getString(CastHelper.getSizeFormatId()),
                            CallBridge.getSizeLabel(TapAdCallBridge.getAppInfo(getAdInfo(this)))));
                } else {
                    getInteractionTextView(this).setText(GuardedInvokers.getDownloadTextId());
                }
                getDownloadFrameLayout(this).setVisibility(View.GONE);
                getInteractionTextView(this).setVisibility(View.VISIBLE);
                return;
            }
            if (state == ObjectBridge.getDownloadingState()) {
                getDownloadFrameLayout(this).setVisibility(View.VISIBLE);
                // Math.max applies the MIN_PROGRESS floor, so a presenter reporting 0 still draws
                // a bar at 10.
                getDownloadProgressBar(this).setProgress(Math.max(progress, MIN_PROGRESS));
                getInteractionTextView(this).setVisibility(View.GONE);
                return;
            }
            // Reached for any state other than default, failed or downloading, and shows the
            // continue text with the progress frame hidden.
            getDownloadFrameLayout(this).setVisibility(View.GONE);
            getInteractionTextView(this).setVisibility(View.VISIBLE);
            getInteractionTextView(this).setText(TapAdCallBridge.getContinueTextId());
        } else {
            // For non-download ads, a non-empty button text from the ad wins; a null or empty one
            // falls back to the open text. The progress frame's visibility is not changed on this
            // path.
            String buttonText = CastHelper.getButtonText(adInfo);
            if (buttonText != null && buttonText.length() > 0) {
                getInteractionTextView(this).setText(CastHelper.getButtonText(getAdInfo(this)));
            } else {
                getInteractionTextView(this).setText(SafeInvokers.getOpenTextId());
            }
        }
    }

    /**
     * Click handler for the ads area; it captures the banner view, the ad and the activity at
     * render time and reads them back through getInfo and getActivity.
     */
    static class InteractionClickListener implements View.OnClickListener {

        final FloatBottomLandscapeBannerView view;
        final AdInfo info;
        final Activity activity;

        InteractionClickListener(FloatBottomLandscapeBannerView view, AdInfo info, Activity activity) {
            this.view = view;
            this.info = info;
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // All locals start as null and are filled by the steps of the loop below, so the
            // reporting and open calls get whatever those steps have set when their cases run.
            Reporter reporter = null;
            List trackers = null;
            Activity activity = null;
            InteractionInfo interaction = null;
            AdInfo info = null;
            String state = "\u06e7\u06e4";
            // Each state string selects the next step until the final state returns
            while (true) {
                // Each pass runs one step chosen by the value StringCodec.stateOf gives for the
                // current state string, then sets the next string; the steps fetch the reporter,
                // the captured ad and activity, build an InteractionInfo, collect the tracking
                // URLs, report the interaction and open it. Case 1749849 is the only exit, and an
                // unmatched value runs the default case, which loads the activity.
                switch (StringCodec.stateOf(state)) {
                    case 56541:
                        reporter = com.tapsdk.tapad.internal.bridge2.ApiCallHelper.getReporter();
                        state = "\u06e2\u06e0\u06e0";
                        continue;
                    case 56568:
                        info = getInfo(this);
                        state = "\u06e4\u06e7";
                        continue;
                    case 56480:
                        TapAdInvoker.invokeOpen(activity, interaction);
                        state = "\u06e2\u06e8\u06df";
                        continue;
                    case 1748709:
                        CallDispatcher.reportInteraction(reporter, trackers, interaction);
                        state = "\u06e8\u06e8";
                        continue;
                    case 1748611:
                        interaction = TapAdCallBridge.toInteractionInfo(info);
                        state = "\u06e1\u06e2\u06e6";
                        continue;
                    case 56451:
                        interaction = TapAdCallBridge.toInteractionInfo(info);
                        state = "\u06e5\u06e5";
                        continue;
                    case 1755431:
                        trackers = DownloadBridge.getTrackingUrls(info);
                        state = "\u06e1\u06df\u06e1";
                        continue;
                    case 1749602:
                        info = getInfo(this);
                        state = "\u06e8\u06e2\u06e1";
                        continue;
                    case 1749849:
                        return;
                    default:
                        activity = getActivity(this);
                        state = "\u06e8\u06e0";
                        continue;
                }
            }
        }

        /**
         * Returns the captured activity only when VideoViewHelper.seed() is zero or more; a
         * negative value gives null.
         */
        public static Activity getActivity(Object obj) {
            // The guard value decides whether the captured field is handed out
            if (VideoViewHelper.seed() >= 0) {
                return ((InteractionClickListener) obj).activity;
            }
            return null;
        }

        /**
         * Unlike getActivity, needs StringDecryptor.seed() to be strictly positive: a value of 0
         * returns null here.
         */
        public static AdInfo getInfo(Object obj) {
            // The guard value decides whether the captured field is handed out
            if (StringDecryptor.seed() > 0) {
                return ((InteractionClickListener) obj).info;
            }
            return null;
        }
    }

    /**
     * Returns the same field as getInteractionFrameLayout.
     */
    public static FrameLayout frameLayoutOf(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerInteractionFrameLayout;
    }

    /**
     * Returns the same field as getBannerMasterLinearLayout.
     */
    public static LinearLayout linearLayoutOf(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightBannerMasterLinearLayout;
    }

    /**
     * Returns the same field as getScoreRelativeLayout.
     */
    public static RelativeLayout relativeLayoutOf(Object o) {
        return ((FloatBottomLandscapeBannerView) o).rightSquareBannerScoreRelativeLayout;
    }

    /**
     * Returns the same field as getDownloadPresenter, null before render has run.
     */
    public static DownloadPresenter getPresenter(Object o) {
        return ((FloatBottomLandscapeBannerView) o).downloadPresenter;
    }
}
