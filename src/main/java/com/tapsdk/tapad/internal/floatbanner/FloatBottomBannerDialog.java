/*
 * Shows an ad as a full-screen, transparent dialog fragment with a banner pinned to the bottom,
 * using either a portrait or a landscape banner view depending on the ad's material type.
 * newInstance stores the AdInfo in the fragment arguments. onViewCreated then reads it back, binds
 * the views and drops the unused banner, and binds the remaining banner to the activity, the ad
 * and the presenter. setPresenter must run before the view is created, or initView finds no
 * presenter and only notifies dismissal. Download events from the presenter are forwarded to
 * whichever banner is still attached, and the close logo reports dismissal to the DismissListener.
 */
package com.tapsdk.tapad.internal.floatbanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.extras.InflaterCalls;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dialog.fragment.TapAdDialogFragment;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.handler.WindowCalls;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.impl.io.graphics.PlatformCalls;
import com.tapsdk.tapad.internal.download.impl.task.FragmentCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.layout.calls.DialogAccess;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.FloatBottomPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

public class FloatBottomBannerDialog extends TapAdDialogFragment {
  /**
   * Every string lookup in this class slices this 61-entry table by start offset, length and key:
   * LOG_TAG reads 22 entries from offset 0, and the other three lookups read 13 entries each from
   * offsets 22, 35 and 48, which together cover the whole table.
   */
  private static final short[] ENCODED_STRINGS = {1293, 1319, 1316, 1322, 1343, 1314, 1317, 1324, 1295, 1314, 1322, 1319, 1316,
          1324, 1293, 1337, 1322, 1324, 1318, 1326, 1317, 1343, 2983, 3002, 2998, 2992, 2979, 2973, 2979, 2982, 2973,
          2987, 2988, 2980, 2989, 2772, 2761, 2757, 2755, 2768, 2798, 2768, 2773, 2798, 2776, 2783, 2775, 2782, 1219,
          1246, 1234, 1236, 1223, 1273, 1223, 1218, 1273, 1231, 1224, 1216, 1225};
  public static final String LOG_TAG = ReflectAccessor.decode(encodedStrings(), 0, 22, 1355);
  private static final String ARGS_KEY = AdObjectAccessor.decode(encodedStrings(), 22, 13, 3010);
  private FloatBottomPortraitBannerView portraitBanner;
  private FloatBottomLandscapeBannerView landscapeBanner;
  private RelativeLayout container;
  private ImageView logo;
  /**
   * Reused buffer, filled only on the landscape path of bindView, where its height sizes the
   * container.
   */
  private DisplayMetrics metrics = new DisplayMetrics();
  private AdInfo adInfo;
  private DownloadPresenter presenter;
  private DismissListener listener;

  /**
   * Passes the ad through fragment arguments rather than a field, so readArguments can recover it
   * in onViewCreated, including after the framework recreates the fragment.
   */
  public static FloatBottomBannerDialog newInstance(AdInfo adInfo) {
    FloatBottomBannerDialog dialog = new FloatBottomBannerDialog();
    Bundle arguments = new Bundle();
    SafeInvokers.putParcelable(arguments, TapAdCallHelper.decode(encodedStrings(), 35, 13, 2737), adInfo);
    FragmentCalls.setArguments(dialog, arguments);
    return dialog;
  }

  /**
   * Must be called before the view is created, because initView reads the presenter field and
   * treats null as a reason to notify dismissal.
   */
  public void setPresenter(DownloadPresenter presenter) {
    // the listener is registered only for the first presenter
    if (presenterOf(this) == null) {
      CallDispatcher.setPresenterListener(presenter, new PresenterListener(this));
    }
    this.presenter = presenter;
  }

  public void setListener(DismissListener listener) {
    this.listener = listener;
  }

  /**
   * Reached from the close logo, and from bindView or initView when the activity or presenter is
   * missing; videos are stopped before the listener is told, and nothing happens beyond that when
   * no listener is set.
   */
  private void notifyDismiss() {
    VideoViewHelper.stopVideos(this);
    DismissListener listener = listenerOf(this);
    if (listener != null) {
      CallDispatcher.notifyDismiss(listener);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ApiCallHelper.setStyle(this, 2, android.R.style.Theme_Material_Dialog_Alert);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // FullScreenDialog is used so that a back press also stops videos; the no-title feature has to
    // be requested here, before any content is set on the window, since Window.requestFeature
    // fails once content exists.
    FullScreenDialog dialog = new FullScreenDialog(this, ViewHelper.activityOf(this), PopupHelper.themeOf(this));
    Window window = TapAdCallHelper.windowOf(dialog);
    DownloadHelper.requestFeature(window, Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the dialog fragment adds the returned view to its dialog
    // itself.
    return InflaterCalls.inflate(inflater, ApiCallHelper.layoutId(), container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: readArguments sets adInfo, which bindView reads for the material type, and
    // bindView nulls the unused banner field before initView binds the remaining one.
    readArgumentsOf(this);
    bindViewOf(this, view);
    initViewOf(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    final Activity activity = ViewHelper.activityOf(this);
    Dialog dialog = DialogAccess.dialogOf(this);

    // Any of these early returns leaves the window with its default size and skips the explicit
    // show call.
    if (CallWrappers.isUnavailable(activity)) {
      return;
    }

    if (dialog == null) {
      return;
    }

    Window window = TapAdCallHelper.windowOf(dialog);
    if (window == null) {
      return;
    }

    // params is the window's own attributes object, but width, height and cutout mode only take
    // effect once it is passed back through setAttributes below.
    WindowManager.LayoutParams params = WindowCalls.attributesOf(TapAdCallHelper.windowOf(dialog));
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

    // A transparent background means only the banner layout is drawn over the activity beneath.
    LogHelper2.setBackground(TapAdCallHelper.windowOf(dialog), new ColorDrawable(Color.TRANSPARENT));

    // On this path the window also gets short-edge cutout mode on API 28 and later and a
    // full-screen decor layout flag; both paths end the same way, by applying params, setting
    // FLAG_FULLSCREEN and showing the dialog.
    if (DialogAccess.dialogOf(this) != null) {
      Window w = TapAdCallHelper.windowOf(DialogAccess.dialogOf(this));

      if (w != null) {
        Window dialogWindow = TapAdCallHelper.windowOf(DialogAccess.dialogOf(this));
        View decor = WindowCalls.decorViewOf(dialogWindow);

        // layoutInDisplayCutoutMode exists only from API 28, hence the version guard before
        // writing the field.
        if (ReflectAccessor.sdkInt() >= Build.VERSION_CODES.P) {
          params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
          ApiBridge.setAttributes(dialogWindow, params);
        }

        GuardedInvokers.setSystemUiVisibility(decor, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ApiBridge.setAttributes(TapAdCallHelper.windowOf(dialog), params);
        PlatformCalls.setFlags(TapAdCallHelper.windowOf(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SafeInvokers.show(dialog);

        return;
      }
    }

    // Fallback path when the dialog or its window is not reachable again: same size, flags and
    // show, but without the cutout mode or the decor view flag.
    ApiBridge.setAttributes(TapAdCallHelper.windowOf(dialog), params);
    PlatformCalls.setFlags(TapAdCallHelper.windowOf(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    SafeInvokers.show(dialog);
  }

  @Override
  public boolean shouldShowRequestPermissionRationale(String permission) {
    return super.shouldShowRequestPermissionRationale(permission);
  }

  /**
   * If the fragment has no arguments, for example because it was not built through newInstance,
   * adInfo stays null.
   */
  private void readArguments() {
    final Bundle arguments = CallDispatcher.argumentsOf(this);
    if (arguments != null) {
      AdInfo adInfo = (AdInfo) LogHelper2.getValue(arguments, CallWrappers.decode(encodedStrings(), 48, 13, 1190));
      this.adInfo = adInfo;
    }
  }

  private void bindView(View view) {
    Activity activity = ViewHelper.activityOf(this);

    // With no activity the fields stay null and dismissal is reported; initView repeats the same
    // check and reports again.
    if (activity == null) {
      notifyDismissOf(this);
      return;
    }
    this.container = (RelativeLayout) CompatBridge.findView(view, PlatformCalls.containerId());
    this.portraitBanner = (FloatBottomPortraitBannerView) CompatBridge.findView(view, ObjectBridge.portraitBannerId());
    this.landscapeBanner = (FloatBottomLandscapeBannerView) CompatBridge.findView(view, SafeInvokers.landscapeBannerId());
    this.logo = (ImageView) CompatBridge.findView(view, ApiHelper.logoId());

    // initView computes the material type the same way, so both methods must keep the same branch
    // condition, or initView would bind a banner whose field is null.
    int materialType = ReflectionUtils.materialType(ApiBridge.typeOf(adInfoOf(this)));

    // material types 1 and 2 use the portrait banner, all others the landscape one
    if (materialType == 2 || materialType == 1) {
      CallBridge.setVisibility(landscapeBannerOf(this), View.GONE);
      // The root view is cast to ViewGroup, so the layout's root must be one; removing the unused
      // banner and nulling its field leaves releaseBanners with a single non-null target.
      AnimationUtils.removeView((ViewGroup) view, landscapeBannerOf(this));
      landscapeBanner = null;
      CallBridge.setVisibility(portraitBannerOf(this), View.VISIBLE);
      LogHelper2.setGravity(portraitBannerOf(this), Gravity.BOTTOM);
      return;
    }

    CallBridge.setVisibility(portraitBannerOf(this), View.GONE);
    AnimationUtils.removeView((ViewGroup) view, portraitBannerOf(this));
    portraitBanner = null;
    CallBridge.setVisibility(landscapeBannerOf(this), View.VISIBLE);
    // Fills metrics from the default display of the activity's window manager and writes the
    // derived height into the container's layout params in place; this happens before the first
    // layout pass, so no extra layout request is made.
    ApiHelper.applyMetrics(PlatformCalls.defaultDisplayOf(ReflectiveAccessor.windowManagerOf(activity)), metricsOf(this));

    ReflectiveAccessor.layoutParamsOf(containerOf(this)).height = CallBridge.heightOf(metricsOf(this));
  }

  /**
   * Called on every presenter download event; the portrait field is checked first, and when
   * bindView returned early both fields are null and nothing happens.
   */
  private void releaseBanners() {
    FloatBottomPortraitBannerView portraitBanner = portraitBannerOf(this);
    if (portraitBanner != null) {
      CallDispatcher.updatePortraitBanner(portraitBanner);
      return;
    }
    FloatBottomLandscapeBannerView landscapeBanner = landscapeBannerOf(this);
    if (landscapeBanner != null) {
      SafeApiCalls.updateLandscapeBanner(landscapeBanner);
    }
  }

  private void initView() {
    Activity activity = ViewHelper.activityOf(this);

    if (activity == null) {
      notifyDismissOf(this);
      return;
    }
    DownloadPresenter presenter = presenterOf(this);

    // A missing presenter means setPresenter was not called in time; the banner is left unbound
    // and only dismissal is reported.
    if (presenter == null) {
      notifyDismissOf(this);
      return;
    }
    AdInfo adInfo = adInfoOf(this);
    int materialType = ReflectionUtils.materialType(ApiBridge.typeOf(adInfo));

    if (materialType == 2 || materialType == 1) {
      // Same branch condition as bindView, so the banner bound here is the one left visible there.
      PopupHelper.bind(portraitBannerOf(this), activity, adInfoOf(this), presenterOf(this));
    } else {
      TapAdBridge.bind(landscapeBannerOf(this), activity, adInfo, presenter);
    }
    // The logo doubles as the close control and ends in notifyDismiss.
    PopupHelper.setOnClickListener(logoOf(this), new CloseClickListener(this));
  }

  /**
   * Every callback, including progress, does the same forwarding and ignores its argument; the
   * listener holds the dialog until pauseBanners clears it from the presenter.
   */
  private static class PresenterListener implements DownloadPresenter.DownloadListener {
    final FloatBottomBannerDialog dialog;

    PresenterListener(FloatBottomBannerDialog dialog) {
      this.dialog = dialog;
    }

    public static FloatBottomBannerDialog getOuter(Object source) {
      return ((PresenterListener) source).dialog;
    }

    public static void releaseOuterBanners(Object outer) {
      releaseBannersOf((FloatBottomBannerDialog) outer);
    }

    @Override
    public void onDownloadStart() {
      releaseOuterBanners(getOuter(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
      releaseOuterBanners(getOuter(this));
    }

    @Override
    public void onDownloadPause() {
      releaseOuterBanners(getOuter(this));
    }

    @Override
    public void onDownloadComplete() {
      releaseOuterBanners(getOuter(this));
    }

    @Override
    public void onDownloadFailed() {
      releaseOuterBanners(getOuter(this));
    }

    @Override
    public void onDownloadCancel() {
      releaseOuterBanners(getOuter(this));
    }
  }

  /**
   * Holds the dialog so a click on the logo can report dismissal without an inner-class reference.
   */
  private static class CloseClickListener implements View.OnClickListener {
    final FloatBottomBannerDialog dialog;

    CloseClickListener(FloatBottomBannerDialog dialog) {
      this.dialog = dialog;
    }

    public static FloatBottomBannerDialog getOuter(Object source) {
      return ((CloseClickListener) source).dialog;
    }

    public static void clickClose(Object outer) {
      notifyDismissOf((FloatBottomBannerDialog) outer);
    }

    @Override
    public void onClick(View v) {
      clickClose(getOuter(this));
    }
  }

  /**
   * The back press runs the default Dialog handling first and then stops videos; it does not call
   * the DismissListener.
   */
  private static class FullScreenDialog extends Dialog {
    final FloatBottomBannerDialog dialog;

    FullScreenDialog(FloatBottomBannerDialog dialog, Context context, int theme) {
      super(context, theme);
      this.dialog = dialog;
    }

    public static FloatBottomBannerDialog getOuter(Object source) {
      return ((FullScreenDialog) source).dialog;
    }

    @Override
    public void onBackPressed() {
      super.onBackPressed();
      VideoViewHelper.stopVideos(getOuter(this));
    }
  }

  /**
   * Implemented by the host to react when the close control is tapped or when the banner cannot be
   * set up.
   */
  public interface DismissListener {
    void onDismiss();
  }

  /**
   * Every static accessor below takes Object and casts it, so passing anything other than this
   * dialog throws ClassCastException.
   */
  public static void readArgumentsOf(Object source) {
    ((FloatBottomBannerDialog) source).readArguments();
  }

  public static void releaseBannersOf(Object source) {
    ((FloatBottomBannerDialog) source).releaseBanners();
  }

  public static DisplayMetrics metricsOf(Object source) {
    return ((FloatBottomBannerDialog) source).metrics;
  }

  public static RelativeLayout containerOf(Object source) {
    return ((FloatBottomBannerDialog) source).container;
  }

  public static ImageView logoOf(Object source) {
    return ((FloatBottomBannerDialog) source).logo;
  }

  public static void initViewOf(Object source) {
    ((FloatBottomBannerDialog) source).initView();
  }

  public static FloatBottomPortraitBannerView portraitBannerOf(Object source) {
    return ((FloatBottomBannerDialog) source).portraitBanner;
  }

  public static DismissListener listenerOf(Object source) {
    return ((FloatBottomBannerDialog) source).listener;
  }

  public static AdInfo adInfoOf(Object source) {
    return ((FloatBottomBannerDialog) source).adInfo;
  }

  public static FloatBottomLandscapeBannerView landscapeBannerOf(Object source) {
    return ((FloatBottomBannerDialog) source).landscapeBanner;
  }

  public static DownloadPresenter presenterOf(Object source) {
    return ((FloatBottomBannerDialog) source).presenter;
  }

  public static void bindViewOf(Object source, Object view) {
    ((FloatBottomBannerDialog) source).bindView((View) view);
  }

  /**
   * Returns the shared array itself, so a caller writing into it would change every later string
   * lookup.
   */
  public static short[] encodedStrings() {
    return ENCODED_STRINGS;
  }

  public static void notifyDismissOf(Object source) {
    ((FloatBottomBannerDialog) source).notifyDismiss();
  }

  // Stops the dialog's presenter from driving the banners once the dialog goes away.
  public static void pauseBanners(Object dialog) {
    // Only the presenter currently in the field loses its listener, after which download events no
    // longer reach the banners.
    DownloadPresenter presenter = ((FloatBottomBannerDialog) dialog).presenter;
    if (presenter != null) {
      CallDispatcher.setPresenterListener(presenter, null);
    }
  }
}
