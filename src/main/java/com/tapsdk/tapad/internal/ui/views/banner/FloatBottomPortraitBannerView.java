/*
 * Inflates a bottom floating banner, fills it from an AdInfo in bind, and restyles its interaction
 * button in updateState from the ad's interaction type and a DownloadPresenter's state. bind
 * stores the ad and presenter in fields that updateState, the static getters and the nested
 * listeners read later, so bind must run before any of them. The button listener routes type-1
 * interactions through the presenter, choosing a start, install or restart action from the current
 * download state; other types are opened directly. The card click reports the click monitor URLs
 * and then handles the interaction, and the describe link opens a URL taken from the ad's app
 * info.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.display.DisplayHelper;
import com.tapsdk.tapad.internal.download.misc.install.util.AppInstallUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

import java.util.Locale;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.support.state.bridge.AppStateChecker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.context.RequestContext;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.common.CommonState;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.request.client.ReporterProvider;
import com.tapsdk.tapad.internal.tracking.ClickTracker;
import java.util.List;
import com.tapsdk.tapad.internal.download.support.handler.HandlerState;
import com.tapsdk.tapad.internal.integration.util.IntegrationState;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
/**
 * Floating banner at the bottom of a portrait screen, shown by the floating banner dialog. bind
 * fills it from the ad with the dialog's presenter; updateState restyles the button from the
 * download state.
 */
public class FloatBottomPortraitBannerView extends RelativeLayout {
    /**
     * Floor for the progress bar while downloading: a reported progress of 3 is drawn as max(3,
     * 10) = 10, so the bar never looks unstarted; 42 stays 42.
     */
    public static final int MIN_PROGRESS = 10;
    RelativeLayout bottomSquareFloatRelativeLayout;
    ImageView bottomSquareFloatIconImageView;
    TextView bottomSquareFloatTitleTextView;
    TextView bottomSquareFloatDescriptionTextView;
    RelativeLayout bottomSquareFloatScoreRelativeLayout;
    TextView bottomSquareFloatRealScoreTextView;
    FrameLayout bottomSquareFloatDownloadFrameLayout;
    ProgressBar bottomSquareFloatDownloadProgressBar;
    TextView bottomSquareFloatInteractionTextView;
    TextView bottomSquareFloatDescribeTextView;
    TextView bottomSquareFloatPrivacyTextView;
    TextView bottomSquareFloatPermissionTextView;
    TextView bottomSquareFloatPrivacyVersionTextView;
    TextView bottomSquareFloatSupplierTextView;
    /**
     * Set only by bind and null before it; updateState dereferences both this and adInfo without
     * checks.
     */
    private DownloadPresenter downloadPresenter;
    private AdInfo adInfo;

    public FloatBottomPortraitBannerView(Context context) {
        super(context);
        initView();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FloatBottomPortraitBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor calls this, so each child field is cached before bind runs. The link-row
     * ids (describeTextView, privacyTextView and the rest) carry no banner prefix, unlike the ids
     * above them.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.tapad_view_feed_float_h400, this);
        bottomSquareFloatRelativeLayout = (RelativeLayout) view.findViewById(R.id.bottomSquareFloatRelativeLayout);
        bottomSquareFloatIconImageView = (ImageView) view.findViewById(R.id.bottomSquareFloatIconImageView);
        bottomSquareFloatTitleTextView = (TextView) view.findViewById(R.id.bottomSquareFloatTitleTextView);
        bottomSquareFloatDescriptionTextView = (TextView) view.findViewById(R.id.bottomSquareFloatDescriptionTextView);
        bottomSquareFloatScoreRelativeLayout = (RelativeLayout) view.findViewById(R.id.bottomSquareFloatScoreRelativeLayout);
        bottomSquareFloatRealScoreTextView = (TextView) view.findViewById(R.id.bottomSquareFloatRealScoreTextView);
        bottomSquareFloatDownloadFrameLayout = (FrameLayout) view.findViewById(R.id.bottomSquareFloatDownloadFrameLayout);
        bottomSquareFloatDownloadProgressBar = (ProgressBar) view.findViewById(R.id.bottomSquareFloatDownloadProgressBar);
        bottomSquareFloatInteractionTextView = (TextView) view.findViewById(R.id.bottomSquareFloatInteractionTextView);
        bottomSquareFloatDescribeTextView = (TextView) view.findViewById(R.id.describeTextView);
        bottomSquareFloatPrivacyTextView = (TextView) view.findViewById(R.id.privacyTextView);
        bottomSquareFloatPermissionTextView = (TextView) view.findViewById(R.id.permissionTextView);
        bottomSquareFloatPrivacyVersionTextView = (TextView) view.findViewById(R.id.privacyVersionTextView);
        bottomSquareFloatSupplierTextView = (TextView) view.findViewById(R.id.supplierTextView);
    }

    /**
     * Fills the banner from the ad and wires its clicks; the presenter is the dialog's, so every
     * download state change reaches this view through updateState.
     */
    public void bind(Activity activity, AdInfo adInfo, DownloadPresenter downloadPresenter) {
        // Both fields must be set before updateState on the line below, which reads them.
        this.downloadPresenter = downloadPresenter;
        this.adInfo = adInfo;
        bottomSquareFloatTitleTextView.setText(adInfo.materialInfo.title);
        bottomSquareFloatDescriptionTextView.setText(adInfo.materialInfo.description);
        // Glide.with(activity) ties the icon load to that activity's lifecycle.
        Glide.with(activity).load(adInfo.appInfo.appIconImage.imageUrl).into(bottomSquareFloatIconImageView);
        // Runs before the listeners are attached, so the button already matches the presenter's
        // current state when the view first shows.
        updateState();
        bottomSquareFloatInteractionTextView.setOnClickListener(new BannerClickListener(this, adInfo, activity, downloadPresenter));
        bottomSquareFloatRelativeLayout.setOnClickListener(new InteractionClickListener(this, adInfo, activity));
        bottomSquareFloatDownloadFrameLayout.setOnClickListener(new BannerActionClickListener(this));
        // The score row shows only for a strictly positive score; Locale.US keeps a dot separator
        // on every device, so 8.66 becomes "8.7" and never "8,7".
        bottomSquareFloatScoreRelativeLayout.setVisibility(adInfo.appInfo.tapScore > 0.0F ? VISIBLE : GONE);
        if (adInfo.appInfo.tapScore > 0.0F) {
            bottomSquareFloatRealScoreTextView.setText(String.format(Locale.US, "%.1f", adInfo.appInfo.tapScore));
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing link hides its row and the
        // click listener set on it cannot fire.
        bottomSquareFloatDescribeTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appDescUrl) ? GONE : VISIBLE);
        bottomSquareFloatDescribeTextView.setOnClickListener(new DownloadClickListener(this, activity, adInfo));
        bottomSquareFloatPrivacyTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPrivacyPolicy) ? GONE : VISIBLE);
        bottomSquareFloatPrivacyTextView.setOnClickListener(new InstallClickListener(this, activity, adInfo));
        bottomSquareFloatPermissionTextView.setVisibility(TextUtils.isEmpty(adInfo.appInfo.appPermissionsLink) ? GONE : VISIBLE);
        bottomSquareFloatPermissionTextView.setOnClickListener(new DetailClickListener(this, activity, adInfo));
        String version = adInfo.appInfo.appVersion;
        // An empty or null version gives "" rather than the format string with nothing filled in;
        // for "1.2.0" the text is version_format with "1.2.0" substituted.
        bottomSquareFloatPrivacyVersionTextView.setText(TextUtils.isEmpty(version) ? "" : String.format(getResources().getString(R.string.version_format), version));
        String developer = adInfo.appInfo.appDeveloper;
        bottomSquareFloatSupplierTextView.setText(TextUtils.isEmpty(developer) ? "" : developer);
    }

    /**
     * Sets the interaction button from the ad's interaction type and the presenter's state.
     */
    public void updateState() {
        TextView button = bottomSquareFloatInteractionTextView;
        // Any interaction type other than 1 only sets the label, either btnName or the default
        // "open" text. It returns before the background, colour or progress frame are touched, so
        // those keep their layout defaults.
        if (adInfo.btnInteractionInfo.interactionType != 1) {
            button.setText(TextUtils.isEmpty(adInfo.btnName) ? getContext().getString(R.string.interaction_open) : adInfo.btnName);
            return;
        }
        DownloadPresenter.DownloadState state = downloadPresenter.getDownloadState();
        // While downloading, the install check is skipped, so the progress frame stays visible
        // even if the package is already present.
        if (state != DownloadPresenter.DownloadState.DOWNLOADING && AppInstallUtils.isInstalled(getContext(), adInfo.appInfo.packageName)) {
            button.setText(R.string.interaction_open);
            bottomSquareFloatDownloadFrameLayout.setVisibility(GONE);
            button.setBackgroundResource(R.drawable.interaction_open_background);
            button.setTextColor(getResources().getColor(R.color.interaction_green));
            return;
        }
        // Every path below this uses the download styling; only the installed case above switches
        // to the green "open" look.
        button.setBackgroundResource(R.drawable.interaction_download_background);
        button.setTextColor(getResources().getColor(android.R.color.white));
        if (state == DownloadPresenter.DownloadState.DEFAULT || state == DownloadPresenter.DownloadState.ERROR) {
            AppInfo appInfo = adInfo.appInfo;
            // The size label needs both a positive apkSize and a displayable appSize. For example,
            // apkSize 0 falls back to the plain download text even when appSize is filled.
            if (appInfo.apkSize > 0L && DisplayHelper.hasValue(appInfo.appSize)) {
                button.setText(String.format(getContext().getString(R.string.interaction_download_with_size), appInfo.appSize));
            } else {
                button.setText(R.string.interaction_download);
            }
            bottomSquareFloatDownloadFrameLayout.setVisibility(GONE);
            button.setVisibility(VISIBLE);
        } else if (state == DownloadPresenter.DownloadState.DOWNLOADING) {
            bottomSquareFloatDownloadFrameLayout.setVisibility(VISIBLE);
            // Example: progress 0 just after starting is shown as MIN_PROGRESS, which is 10.
            bottomSquareFloatDownloadProgressBar.setProgress(Math.max(downloadPresenter.getDownloadProgress(), MIN_PROGRESS));
            button.setVisibility(GONE);
        } else {
            bottomSquareFloatDownloadFrameLayout.setVisibility(GONE);
            button.setVisibility(VISIBLE);
            button.setText(R.string.interaction_install);
        }
    }

    /**
     * Takes Object and casts, so passing anything but this view type throws ClassCastException.
     */
    public static AdInfo getAdInfo(Object view) {
        return ((FloatBottomPortraitBannerView) view).adInfo;
    }

    public static DownloadPresenter getPresenter(Object view) {
        return ((FloatBottomPortraitBannerView) view).downloadPresenter;
    }

    /**
     * Captures the view, ad, activity and presenter at bind time. Everything it uses is read back
     * through the guarded static accessors below, never from the fields directly.
     */
    static class BannerClickListener implements View.OnClickListener {
        final FloatBottomPortraitBannerView view;
        final AdInfo info;
        final Activity activity;
        final DownloadPresenter presenter;

        BannerClickListener(FloatBottomPortraitBannerView view, AdInfo info, Activity activity, DownloadPresenter floatBottomPortraitBannerPresenter) {
            this.view = view;
            this.info = info;
            this.activity = activity;
            this.presenter = floatBottomPortraitBannerPresenter;
        }

        @Override
        public void onClick(View v) {
            // Runs on every click, before the interaction type is checked, so even clicks that end
            // early below still dispatch it.
            CallBridge.dispatch(RequestContext.current(), TapAdInvoker.invoke(DownloadBridge.toRequest(getInfo(this)), 0));
            InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(getInfo(this));
            // interaction type 1 is handled here; any other type is opened directly
            if (VideoViewHelper.typeOf(interactionInfo) == 1) {
                // When AppStateChecker allows the key built from the view's ad, the click ends in
                // this branch. The readiness check only decides whether a log line is written.
                boolean allowed = AppStateChecker.isAllowed(getActivity(this), ExperimentUtils.toKey(TapAdCallBridge.resolve(getViewInfo(getView(this)))));

                if (allowed) {
                    boolean ready = TapAdInvoker.isReady(getActivity(this), ExperimentUtils.toKey(TapAdCallBridge.resolve(getViewInfo(getView(this)))));
                    if (!ready) {
                        Logger.log(TapAdBridge.decode(getShortData(), 0, 21, 1100));
                    }
                    return;
                }

                // The state comes from the view's own presenter. DEFAULT or the pending state
                // prepares the view and then starts a download for the view's ad.
                DownloadPresenter.DownloadState state = CompatBridge.getState(getViewPresenter(getView(this)));
                if (state == ApiCallHelper.getDefaultState() || state == ReflectiveDispatcher.getPendingState()) {
                    CallDispatcher.prepare(getView(this));
                    TapAdCallDispatchKt.dispatch(getViewPresenter(getView(this)), new DownloadPresenter.StartDownloadAction(getViewInfo(getView(this))));
                    return;
                }
                // The finished state ignores the click entirely.
                if (state == ObjectBridge.getFinishedState()) {
                    return;
                }
                // Any other state installs when DownloadHelper.isSame holds for the resolved view
                // and the ad, and otherwise restarts the download; both go to the presenter
                // captured by this listener.
                boolean isSame = DownloadHelper.isSame(ReflectiveCalls.resolve(BannerGate.resolveView(getView(this)), getInfo(this)));
                if (isSame) {
                    TapAdCallDispatchKt.dispatch(getPresenter(this), new DownloadPresenter.InstallAction(getViewInfo(getView(this))));
                } else {
                    TapAdCallDispatchKt.dispatch(getPresenter(this), new DownloadPresenter.RestartDownloadAction(getViewInfo(getView(this))));
                }
                return;
            }
            // Reached only for interaction types other than 1, which are opened directly with the
            // activity.
            TapAdInvoker.open(getActivity(this), interactionInfo);
        }

        private static final short[] shortData = {1038, 1059, 1080, 1080, 1059, 1057, 1038, 1069, 1058, 1058, 1065, 1086, 1050,
                1061, 1065, 1083, 1132, 26143, 23372, 23374, 23156};

        // Each accessor below hands out its value only when its guard value permits it, otherwise null.
        public static short[] getShortData() {
            // Each accessor consults its own guard source with its own bound. For example, a seed
            // of 0 passes here and in getView, but getViewPresenter needs a strictly positive
            // seed.
            int salt = GuardedInvokers.seed();
            if (salt <= 0) {
                return shortData;
            }
            return null;
        }

        public static FloatBottomPortraitBannerView getView(Object registerView) {
            int salt = DownloadHelper.seed();
            if (salt <= 0) {
                return ((BannerClickListener) registerView).view;
            }
            return null;
        }

        public static Activity getActivity(Object registerView) {
            int salt = ApiBridge.seed();
            if (salt >= 0) {
                return ((BannerClickListener) registerView).activity;
            }
            return null;
        }

        public static AdInfo getInfo(Object registerView) {
            int salt = SafeInvoker.seed();
            if (salt >= 0) {
                return ((BannerClickListener) registerView).info;
            }
            return null;
        }

        public static DownloadPresenter getPresenter(Object registerView) {
            int salt = VideoViewHelper.seed();
            if (salt >= 0) {
                return ((BannerClickListener) registerView).presenter;
            }
            return null;
        }

        public static DownloadPresenter getViewPresenter(Object bannerView) {
            int salt = ObjectBridge.seed();
            // Strictly greater than zero, unlike the sibling getters, so a seed of exactly 0 makes
            // this return null.
            if (salt > 0) {
                return FloatBottomPortraitBannerView.getPresenter((FloatBottomPortraitBannerView) bannerView);
            }
            return null;
        }

        public static AdInfo getViewInfo(Object bannerView) {
            int salt = ApiCompatHelper.seed();
            if (salt >= 0) {
                return FloatBottomPortraitBannerView.getAdInfo((FloatBottomPortraitBannerView) bannerView);
            }
            return null;
        }

    }

    /**
     * Card-level click: it reports first and then opens the interaction, using the ad and activity
     * captured in bind.
     */
    static class InteractionClickListener implements View.OnClickListener {
        final FloatBottomPortraitBannerView banner;
        final AdInfo info;
        final Activity activity;

        InteractionClickListener(FloatBottomPortraitBannerView banner, AdInfo info, Activity activity) {
            this.banner = banner;
            this.info = info;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The click monitor URLs go out through the shared reporter before navigation starts,
            // so tracking is sent even if opening the interaction leaves the app.
            Reporter simpleAsync = ReporterProvider.getReporter();
            AdInfo adInfo = getInfo(this);
            List clickMonitorUrls = DownloadBridge.getClickMonitorUrls(adInfo);
            InteractionInfo interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
            ClickTracker.reportClick(simpleAsync, clickMonitorUrls, interactionInfo);
            Activity currentActivity = getActivity(this);
            // Both values are fetched again through the guarded accessors instead of reusing the
            // locals above.
            adInfo = getInfo(this);
            interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
            TapAdInvoker.handleInteraction(currentActivity, interactionInfo);
        }

        // Returns the captured field only when the guard value allows it, otherwise null.
        public static AdInfo getInfo(Object instance) {
            // The ad needs a non-negative guard value, while getActivity below needs a negative
            // one from a different source.
            return CommonState.guardValue() >= 0 ? ((InteractionClickListener) instance).info : null;
        }

        // Returns the captured field only when the guard value allows it, otherwise null.
        public static Activity getActivity(Object instance) {
            return DownloadBridge.guardValue() < 0 ? ((InteractionClickListener) instance).activity : null;
        }
    }

    /**
     * Attached to the describe link, which bind shows only when appDescUrl is non-empty. It
     * launches the URL that ObjectAccessors.getUrl derives from the ad's app info.
     */
    static class DownloadClickListener implements View.OnClickListener {
        final FloatBottomPortraitBannerView banner;
        final Activity activity;
        final AdInfo info;

        DownloadClickListener(FloatBottomPortraitBannerView banner, Activity activity, AdInfo info) {
            this.banner = banner;
            this.activity = activity;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            Activity currentActivity = getActivity(this);
            AdInfo adInfo = getInfo(this);
            AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
            String url = ObjectAccessors.getUrl(appInfo);
            GuardedInvokers.launch(currentActivity, url);
        }

        // Returns the captured field only when the guard value allows it, otherwise null.
        public static AdInfo getInfo(Object instance) {
            // The ad needs a negative guard value here, while the activity needs a positive one.
            return IntegrationState.guardValue() < 0 ? ((DownloadClickListener) instance).info : null;
        }

        // Returns the captured field only when the guard value allows it, otherwise null.
        public static Activity getActivity(Object instance) {
            return HandlerState.guardValue() > 0 ? ((DownloadClickListener) instance).activity : null;
        }

    }
}
