/*
 * Shows an ad popup through a DialogFragment and rebuilds it after the fragment is recreated. The
 * controller creates a PopupFragment in onSetUp, registers itself under a key derived from that
 * fragment, resolves a theme and shows the fragment. A fragment created without saved state gets
 * its controller back from that registry. A fragment restored from a Bundle instead reads its
 * config from the Bundle and rebuilds the layout. On dismiss the fragment hands dismiss handlers
 * to any interstitial views it finds, notifies the config's dismiss listener, then releases the
 * controller. Most static accessors act only when a guard value from another class passes a sign
 * check, returning null or 0 otherwise.
 */
package com.tapsdk.tapad.popup.core;

import com.tapsdk.tapad.internal.visibility.ApiBridge;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.FragmentFactory;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.connection.util.AdPatchBackBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchCalls;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.task.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.task.event.StringDecoder;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.loader.ConfigViews;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.StateCalls;
import com.tapsdk.tapad.internal.monitor.context.DialogContext;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

/**
 * Popup 的控制器：PopupFragment 发生重建时需要借助控制器恢复，故需要一个 Controller 来辅助。
 */
public final class PopupController extends AbstractPopupPresenter<DialogFragmentConfig, Object> {

    /**
     * Assigned in onSetUp and cleared in onDestroy, so it is null before setup and after
     * destruction; getContentView, isShowing and onRelease check for that.
     */
    private PopupFragment fragment;
    /**
     * Optional observer told about show in onSetUp and dismiss in onRelease; when null, neither
     * notification is sent.
     */
    private PopupListener listener;

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to setListener, so any earlier listener is replaced rather than added to.
     */
    public void attachListener(PopupListener listener) {
        setListener(listener);
    }

    public PopupController(final DialogFragmentConfig config) {
        super(config);
    }

    @Override
    protected void onInit() {
        // Passes this controller as the callback with its own config; attachItems forwards only
        // when ApiCallHelper.seed() is zero or negative.
        attachItems(this, CallDispatcher.getConfig(this));
    }

    @Override
    protected void onCreate2() {

    }

    @Override
    protected void onSetUp() {
        // The fragment is stored before onShow runs, so a listener that calls getFragment during
        // onShow can see it, within fragmentOf's guard.
        this.fragment = FragmentFactory.newFragment(this);
        if (listener != null) {
            listener.onShow(this);
        }
        // A resolved theme of 0 means the config gave none and the default is used; for example 0
        // becomes TapAdCallHelper.defaultTheme(), while any non-zero value is resolved again from
        // the same config and kept.
        int theme = DownloadHelper.resolveTheme((DialogFragmentConfig) CallDispatcher.getConfig(this));
        // 配置未给出主题时使用默认主题
        if (theme == 0) {
            theme = TapAdCallHelper.defaultTheme();
        } else {
            theme = DownloadHelper.resolveTheme((DialogFragmentConfig) CallDispatcher.getConfig(this));
        }
        // The fragment is shown with the config's mode and the theme chosen above.
        ApiCallHelper.showFragment(fragmentOf(this),
                DialogFragmentConfig.modeOf(CallDispatcher.getConfig(this)),
                theme
        );
    }

    @Override
    protected void onPrepare() {
        // Builds the popup view with no fragment yet; buildPopup does this only when
        // VideoViewHelper.seed() is positive and returns null otherwise.
        buildPopup(this, null, CallDispatcher.getConfig(this));
    }

    @Override
    protected void onRelease() {
        // The listener is told about dismissal before the fragment itself is dismissed.
        if (listener != null) {
            listener.onDismiss(this);
        }
        final PopupFragment fragment = fragmentOf(this);
        if (fragment != null) {
            // Skipped when there is no fragment, for example after onDestroy has cleared it.
            VideoViewHelper.dismiss(fragment);
        }
    }

    @Override
    public View getContentView() {
        // Walks fragment, dialog, window, decor view and returns null at the first missing link,
        // so callers get null rather than an exception before the dialog exists.
        final PopupFragment fragment = ObjectAccessors.getFragment(this);
        if (fragment == null) {
            return null;
        }
        final Dialog dialog = SafeApiCalls.getDialog(ObjectAccessors.getFragment(this));
        if (dialog == null) {
            return null;
        }
        final Window window = TapAdCallHelper.getWindow(SafeApiCalls.getDialog(ObjectAccessors.getFragment(this)));
        if (window == null) {
            return null;
        }
        return CallDispatcher.getDecorView(TapAdCallHelper.getWindow(
                SafeApiCalls.getDialog(ObjectAccessors.getFragment(this)))
        );
    }

    @Override
    public Object getPopup() {
        // Hands back the fragment itself as the popup object, or null when there is none.
        return ObjectAccessors.getFragment(this);
    }

    @Override
    public boolean isShowing() {
        // A controller without a fragment reports not showing instead of asking a missing dialog.
        final PopupFragment fragment = ObjectAccessors.getFragment(this);
        if (fragment == null) {
            return false;
        }
        return StateCalls.isShowing(ObjectAccessors.getFragment(this));
    }

    @Override
    protected void onDestroy() {
        // Only drops the reference; the registry entry is removed separately in the fragment's
        // onDestroyView.
        this.fragment = null;
    }

    @Override
    protected void onRestore() {
        // Shows the existing fragment again with the manager and tag taken from the config;
        // fragment may be null if onDestroy already ran.
        final PopupFragment fragment = fragmentOf(this);
        final FragmentManager manager
                = DialogContext.getManager((DialogFragmentConfig) CallDispatcher.getConfig(this));
        final String key = CallBridge.resolveTag((DialogFragmentConfig) CallDispatcher.getConfig(this));

        PopupHelper.show(fragment, manager, key);
    }

    public PopupFragment getFragment() {
        return fragmentOf(this);
    }

    // 以下静态访问器只有在守卫值满足条件时才会执行对应操作
    public static PopupFragment fragmentOf(Object object) {
        // Returns the controller's fragment only when BannerGate.seed() is zero or more, otherwise
        // null; object must be a PopupController or the cast throws.
        int seed = BannerGate.seed();
        if (seed >= 0) {
            return ((PopupController) object).fragment;
        }
        return null;
    }

    public static void releaseReferences(Object object) {
        int seed = CallDispatcher.seed();
        // Disposes the presenter only when CallDispatcher.seed() is positive; otherwise it does
        // nothing.
        if (seed > 0) {
            ((AbstractPopupPresenter) object).dispose();
        }
    }

    public static PopupBuilder buildPopup(final Object callback, final Object fragment,
                                          final Object config) {
        int seed = VideoViewHelper.seed();
        if (seed > 0) {
            return PopupLayoutHelper.buildPopupView((PopupCallback) callback, (PopupFragment) fragment, (PopupBuilder) config);
        }
        return null;
    }

    /**
     * The guard here is the reverse of buildPopup's: it forwards only for a seed of zero or below.
     */
    public static PopupBuilder attachItems(final Object callback, final Object config) {
        int seed = ApiCallHelper.seed();
        if (seed <= 0) {
            return PopupLayoutHelper.attachItems((PopupCallback) callback, (PopupBuilder) config);
        }
        return null;
    }


    /**
     * DialogFragment that owns the popup's content view and config, finds its controller through a
     * shared registry, and restores itself from a saved Bundle after recreation.
     */
    public static class PopupFragment extends DialogFragment {

        // Whether the fragment's dialog has a window, which it gets once it is shown.
        public boolean hasWindow() {
            return getDialog() != null && getDialog().getWindow() != null;
        }

        /**
         * Read only through lookupTable(); its 63 entries are used as three 21-entry spans at
         * offsets 0, 21 and 42, each decoded into a string with a different number.
         */
        private static final short[] LOOKUP_TABLE = {2815, 2770, 2778, 2775, 2772, 2780, 2813, 2761, 2778, 2780, 2774, 2782, 2773
                , 2767, 2788, 2808, 2772, 2773, 2781, 2770, 2780, 1752, 1781, 1789, 1776, 1779, 1787, 1754, 1774, 1789, 1787, 1777
                , 1785, 1778, 1768, 1731, 1759, 1779, 1778, 1786, 1781, 1787, 471, 506, 498, 511, 508, 500, 469, 481, 498, 500, 510
                , 502, 509, 487, 460, 464, 508, 509, 501, 506, 500};


        /**
         * Computed once at class load from the first span.
         */
        private static final String lookupKey = CompatBridge.decode(lookupTable(), 0, 21, 2747);

        /**
         * Set by newFragment or looked up from the registry in onCreate; stays null when the
         * fragment is recreated from saved state, so controllerOf may yield null.
         */
        private PopupController controller;

        /**
         * 保存的配置信息。
         */
        private DialogFragmentConfig config;

        /**
         * Built lazily in onCreateView and cleared in onDestroyView, so the next onCreateView
         * builds a fresh view.
         */
        private View contentView;

        /**
         * 0 for a fresh fragment, 1 once onCreate has read a config from saved state; onCreateView
         * rebuilds the layout only for 1.
         */
        private volatile int restoreState = 0;

        private DialogFragmentConfig getConfig() {
            return storedConfigOf(this);
        }

        /**
         * 创建新的 Fragment，并在注册表中登记对应的控制器。
         */
        public static PopupFragment newFragment(final PopupController controller) {
            // The controller is registered under this fragment's key before it is returned, so a
            // later onCreate with no saved state can look it up again.
            PopupFragment fragment = new PopupFragment();
            PopupHolder registry = GuardedInvoker.registry();
            int key = GuardedInvoker.keyOf(fragment);
            VideoViewHelper.register(registry, key, controller);
            fragment.controller = controller;
            fragment.config = (DialogFragmentConfig) CallDispatcher.getConfig(controller);
            return fragment;
        }

        public static void releaseController(Object object) {
            // Releases only when GuardedInvoker.seed() is positive.
            int seed = GuardedInvoker.seed();
            if (seed > 0) {
                PopupController.releaseReferences((PopupController) object);
            }
        }

        public static DialogFragmentConfig configOf(final Object object) {
            // Returns the stored config only when DownloadHelper.seed() is negative, otherwise
            // null, and onCreateView, onStart and onDismiss all pass this result on.
            int seed = DownloadHelper.seed();
            if (seed < 0) {
                return ((PopupFragment) object).getConfig();
            }
            return null;
        }

        public static void setupDialogFor(Object callback,
                                          Object fragment, Object dialog, Object contentView, Object config) {
            // Sets up the dialog only for a seed of zero or more.
            int seed = AdObjectAccessor.seed();
            if (seed >= 0) {
                PopupLayoutHelper.setupDialog((PopupCallback) callback, (PopupFragment) fragment, (Dialog) dialog,
                        (View) contentView, (PopupBuilder) config);
            }
        }

        public static View contentViewOf(Object object) {
            int seed = CallHelper.seed();
            // Returns the content view when CallHelper.seed() is zero or below, otherwise null,
            // which onCreateView would take as no view.
            if (seed <= 0) {
                return ((PopupFragment) object).contentView;
            }
            return null;
        }

        public static PopupController controllerOf(Object object) {
            int seed = ObjectBridge.seed();
            if (seed > 0) {
                return ((PopupFragment) object).controller;
            }
            return null;
        }

        public static DialogFragmentConfig storedConfigOf(Object object) {
            int seed = ReflectiveCalls.seed();
            if (seed <= 0) {
                // Reads the field through the private getConfig path only when
                // ReflectiveCalls.seed() is zero or below.
                return ((PopupFragment) object).config;
            }
            return null;
        }

        public static PopupBuilder rebuildPopup(final Object callback,
                                                final Object fragment, final Object config) {
            int seed = DispatchCalls.seed();
            // Same layout build as PopupController.buildPopup but guarded the other way, for a
            // seed of zero or below.
            if (seed <= 0) {
                return PopupLayoutHelper.buildPopupView((PopupCallback) callback, (PopupFragment) fragment, (PopupBuilder) config);
            }
            return null;
        }

        public static short[] lookupTable() {
            int seed = TapAdFlags.seed();
            // Returns the shared table, not a copy, when TapAdFlags.seed() is zero or below.
            if (seed <= 0) {
                return LOOKUP_TABLE;
            }
            return null;
        }

        public static int restoreStateOf(Object object) {
            int seed = TapAdCallDispatchKt.seed();
            // Yields the real state only for a negative seed; otherwise 0, which onCreateView
            // treats as no restore.
            if (seed < 0) {
                return ((PopupFragment) object).restoreState;
            }
            return 0;
        }

        public View getDialogView() {
            Dialog dialog = SafeApiCalls.getDialog(this);
            // Returns null when there is no dialog or the dialog has no window yet, otherwise the
            // window's decor view.
            if (dialog == null) {
                return null;
            }

            Window dialogWindow = TapAdCallHelper.getWindow(SafeApiCalls.getDialog(this));

            return dialogWindow == null ? null : CallDispatcher.getDecorView(TapAdCallHelper.getWindow(SafeApiCalls.getDialog(this)));
        }

        public boolean isDialogShowing() {
            Dialog dialog = SafeApiCalls.getDialog(this);
            // False when no dialog exists, such as before onCreateDialog has run.
            if (dialog == null) {
                return false;
            }
            return DispatchCalls.isShowing(SafeApiCalls.getDialog(this));
        }

        @Override
        public void onCreate(Bundle state) {
            super.onCreate(state);

            //如果state不为null则说明视图重建前被保存过，所以优先用被保存的信息来恢复
            if (state != null) {
                // The config is read from the Bundle under the key decoded from the second span of
                // the table.
                this.config = (DialogFragmentConfig) StateCalls.readConfig(state,
                        StringDecoder.decode(lookupTable(), 21, 21, 1692)
                );
                // Marks the fragment as restored so onCreateView rebuilds the layout before
                // creating the content view.
                this.restoreState = 1;
            } else {
                // Without saved state the controller comes from the registry entry that
                // newFragment made for this fragment's key.
                controller = (PopupController) ReflectAccessor.lookup(GuardedInvoker.registry(),
                        GuardedInvoker.keyOf(this));
                config = (DialogFragmentConfig) CallDispatcher.getConfig(controller);
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater infrater, ViewGroup parent,
                                 Bundle savedInstanceState) {
            // An existing content view is reused; a new one is built only when none is held.
            View view = contentViewOf(this);
            if (view == null) {
                if (restoreStateOf(this) == 1) {
                    // On restore the config is bound to the layout and the popup rebuilt with no
                    // callback, then the ad object is bound, before the content view is created.
                    GuardedInvoker.bindConfig(configOf(this), ViewHelper.getLayout(this));

                    //开始重建
                    rebuildPopup(null, this, configOf(this));

                    CallHelper.bindAdObject(configOf(this), AdObjectAccessor.getAdObject(this));
                }
                contentView = TapAdBridge.createView(configOf(this));
            }

            View created = contentViewOf(this);
            if (created != null) {
                // A view that already has a parent cannot be added to another, so it is detached
                // before being returned to the framework.
                ViewParent viewParent = TapAdCallDispatchKt.getParent(created);
                //内容视图已挂在其他父布局上时先移除
                if (viewParent != null) {
                    CallBridge.removeView((ViewGroup) TapAdCallDispatchKt.getParent(contentViewOf(this)),
                            contentViewOf(this));
                }
            }

            return contentViewOf(this);
        }

        @Override
        public void onDestroyView() {
            // Unregistering here pairs with the registration in newFragment, so the registry does
            // not keep this fragment's controller after its view is gone.
            super.onDestroyView();
            SafeInvokers.unregister(GuardedInvoker.registry(), GuardedInvoker.keyOf(this));
            // Clears what the config holds for this view before the content view is detached.
            Logger.attach(configOf(this), null);
            LogHelper.release(configOf(this));

            View view = contentViewOf(this);
            if (view != null) {
                ViewParent parent = TapAdCallDispatchKt.getParent(view);
                if (parent != null) {
                    CallBridge.removeView((ViewGroup) TapAdCallDispatchKt.getParent(contentViewOf(this)),
                            contentViewOf(this));
                }
            }
            // Clearing the reference forces the next onCreateView to build a new view.
            contentView = null;
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            // The config is written before super.onSaveInstanceState, under the key decoded from
            // the third span of the table.
            DialogFragmentConfig config = storedConfigOf(this);
            short[] table = lookupTable();
            String key = ReflectAccessor.decode(table, 42, 21, 403);
            DispatchCalls.writeConfig(outState, key, config);
            super.onSaveInstanceState(outState);
        }

        @Override
        public void onStart() {
            // Runs after super.onStart, when the dialog exists, so the dialog can be set up with
            // this fragment's view and config.
            super.onStart();

            PopupController controller = controllerOf(this);
            Dialog dialog = SafeApiCalls.getDialog(this);
            View view = CallDispatcher.getView(this);
            DialogFragmentConfig config = configOf(this);

            setupDialogFor(controller, this, dialog, view, config);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);

            // Each of the four interstitial views is looked up by id under the config's root view;
            // every one found gets its dismiss handler bound to the config.
            RightInterstitialView rightAdView = (RightInterstitialView) CompatBridge.findView(
                    ConfigViews.getRootView(configOf(this)),
                    AnimationUtils.rightViewId()
            );

            if (rightAdView != null) {
                AdPatchBackBridge.bindView(configOf(this), ReflectiveCalls.getDismissHandler(rightAdView));
            }

            BottomInterstitialView bottomAdView = (BottomInterstitialView) CompatBridge.findView(
                    ConfigViews.getRootView(configOf(this)),
                    ObjectBridge.bottomViewId()
            );

            if (bottomAdView != null) {
                AdPatchBackBridge.bindView(configOf(this), ApiBridge.getDismissHandler(bottomAdView));
            }

            InterstitialProtraitView portaitAdView = (InterstitialProtraitView) CompatBridge.findView(
                    ConfigViews.getRootView(configOf(this)),
                    ObjectBridge.portraitViewId()
            );

            if (portaitAdView != null) {
                AdPatchBackBridge.bindView(configOf(this), BannerGate.getDismissHandler(portaitAdView));
            }

            InterstitialLandscapeView landscapeAdView = (InterstitialLandscapeView) CompatBridge.findView(
                    ConfigViews.getRootView(configOf(this)),
                    ApiCompatHelper.landscapeViewId()
            );

            if (landscapeAdView != null) {
                AdPatchBackBridge.bindView(configOf(this), ReflectiveAccessor.getDismissHandler(landscapeAdView));
            }

            //关闭时通知已绑定的回调
            PopupCallback.DismissListener listener = SafeApiCalls.getDismissListener(configOf(this));
            // Skipped when the config has no dismiss listener; the controller passed to it may be
            // null after restore.
            if (listener != null) {
                SafeInvoker.invoke(SafeApiCalls.getDismissListener(configOf(this)), controllerOf(this));
            }

            // The controller is released last, after the views and the dismiss listener have been
            // handled.
            PopupController controller = controllerOf(this);
            if (controller != null) {
                releaseController(controller);
            }
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            // The show listener is notified only after super.show has queued the fragment, and
            // only if the config holds one.
            super.show(manager, tag);

            PopupCallback.PopupShowListener listener = DownloadHelper.getShowListener(configOf(this));
            if (listener != null) {
                CallDispatcher.notifyShown(DownloadHelper.getShowListener(configOf(this)), controllerOf(this));
            }
        }
    }

}
