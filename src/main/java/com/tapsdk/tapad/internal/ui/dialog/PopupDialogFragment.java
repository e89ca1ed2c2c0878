/*
 * Shows a fixed-size, rounded popup with a title and confirm and cancel buttons, and reports the
 * user's choice to a Callback2. newInstance stores an optional title resource in the arguments
 * bundle and keeps the callback on the instance. onCreateView inflates the layout, and
 * onViewCreated rounds the outline, then binds the views before initView sets the title and
 * attaches ConfirmClickListener and CancelClickListener. onStart sizes and configures the dialog
 * window and shows it. Both listeners call back into getCallback and invokeDismiss, and the string
 * constants and keys are read from slices of the encoded array.
 */
package com.tapsdk.tapad.internal.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.util.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.util.task.LogWriter;
import com.tapsdk.tapad.internal.download.util.handler.ViewStateHelper;
import com.tapsdk.tapad.internal.download.util.support.ResourceValues;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.content.ContentFlags;
import com.tapsdk.tapad.internal.request.content.ViewLoader;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dialog.fragment.TapAdDialogFragment;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.report.SafeInvoker;

public class PopupDialogFragment extends TapAdDialogFragment {

    // Encoded text; each string is read from it by offset, length and key.
    private static final short[] encryptedChars = {1655, 1600, 1618, 1604, 1623, 1601, 1654, 1614, 1612, 1621, 1633, 1612, 1604, 1609, 1610, 1602, 1635, 1623, 1604, 1602, 1608, 1600, 1611, 1617, 2254, 2269, 2248, 2266, 2242, 2250, 2241, 2267, 2288, 2243, 2250, 2249, 2267, 2288, 2267, 2246, 2242, 2250, 2288, 2246, 2241, 2288, 2268, 2250, 2252, 2240, 2241, 2251, 2268, 1768, 1787, 1774, 1788, 1764, 1772, 1767, 1789, 1750, 1765, 1772, 1775, 1789, 1750, 1789, 1760, 1764, 1772, 1750, 1760, 1767, 1750, 1786, 1772, 1770, 1766, 1767, 1773, 1786, 2215, 2224, 2210, 2228, 2215, 2225, 2182, 2238, 2236, 2213, 2204, 2235, 2209, 2224, 2215, 2227, 2228, 2230, 2224, 2293, 2230, 2228, 2235, 2290, 2209, 2293, 2231, 2224, 2293, 2235, 2208, 2233, 2233, 910, 897, 907, 925, 896, 902, 907, 981, 902, 907, 960, 923, 902, 923, 899, 906, 939, 902, 921, 902, 907, 906, 925, 971, 984, 973, 991, 967, 975, 964, 990, 1013, 966, 975, 972, 990, 1013, 990, 963, 967, 975, 1013, 963, 964, 1013, 985, 975, 969, 965, 964, 974, 985};

    /**
     * The slices used across the class lie end to end in the array: 0 plus 24 here, 24 plus 29
     * next, then offsets 53, 82, 115 and 138 in later calls.
     */
    public static final String PRIMARY_TEXT = PopupHelper.decodeSlice(getEncryptedChars(), 0, 24, 1573);
    public static final String SECONDARY_TEXT = TapAdHelpers.decodeSlice(getEncryptedChars(), 24, 29, 2223);

    /**
     * Sentinel meaning that no title resource was supplied; initView uses it as the default when
     * it reads the argument back.
     */
    public static final int NONE = -1;

    private TextView titleView;

    private TextView confirmButton;

    private TextView cancelButton;

    /**
     * Held only on the instance and not in the arguments bundle, so newInstance is the only place
     * it is set.
     */
    private Callback2 callback;

    public static PopupDialogFragment newInstance(int dialogTitleRes,
                                                  Callback2 callback) {
        PopupDialogFragment fragment = new PopupDialogFragment();
        Bundle args = new Bundle();
        // The arguments are attached before the null check, so the exception is thrown after the
        // fragment was already built, and the caller receives nothing.
        ApiCallHelper.putInt(args, ExperimentUtils.getKey(getEncryptedChars(), 53, 29, 1673), dialogTitleRes);
        LogWriter.attachArgs(fragment, args);
        if (callback == null) {
            throw new IllegalArgumentException(SafeInvoker.getString(getEncryptedChars(), 82, 33, 2261));
        }
        fragment.callback = callback;
        return fragment;
    }

    public interface Callback2 {

        void onConfirm();

        void onCancel();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies style 2 with the Material alert dialog theme before any view is created.
        ApiCallHelper.setStyle(this, 2, android.R.style.Theme_Material_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = SafeInvokers.getLayoutId();
        return SafeInvoker.inflate(inflater, layoutRes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The outline provider only describes the shape; setClipToOutline on the next line is what
        // makes the corners clip.
        LogWriter.setOutlineProvider(view, new RoundOutlineProvider(this));
        ViewLoader.setClipToOutline(view, true);
        // bindView must run first, because initView reads the title and button fields that
        // bindView fills.
        invokeBindView(this, view);
        invokeInitView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = ViewHelper.getActivity(this);
        Dialog dialog = ViewLoader.getDialog(this);
        // Nothing is sized or shown when the fragment has no activity, which dpToPx needs, or when
        // the GuardedInvokers check on the activity is true.
        if (activity == null) {
            return;
        }
        if (GuardedInvokers.isAvailable(activity)) {
            return;
        }
        if (dialog != null) {
            Window window = TapAdCallHelper.getWindow(dialog);
            if (window == null) {
                return;
            }
            // These params are edited in place. They are written back through setAttributes only
            // on API 28 and above. Below that, the later setFlags call is what writes them back.
            WindowManager.LayoutParams params = ViewStateHelper.getAttributes(TapAdCallHelper.getWindow(dialog));
            // Fixes the popup at 300 by 336 dp, each value converted by ApiBridge.dpToPx against
            // the activity.
            params.width = ApiBridge.dpToPx(activity, 300.0F);
            params.height = ApiBridge.dpToPx(activity, 336.0F);
            Dialog dialog1 = ViewLoader.getDialog(this);
            if (dialog1 != null) {
                Window window1 = TapAdCallHelper.getWindow(ViewLoader.getDialog(this));
                if (window1 != null) {
                    Window window2 = TapAdCallHelper.getWindow(ViewLoader.getDialog(this));
                    View decorView = ViewStateHelper.getDecorView(window2);
                    int sdkInt = ReflectAccessor.getSdkInt();
                    if (sdkInt >= 28) {
                        // On API 28 and above, the window may extend into the short-edge display
                        // cutout area, which matches the full-screen layout flag set next.
                        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        ApiBridge.setAttributes(window2, params);
                    }
                    // Runs at any API level, after the cutout branch, and asks the decor view to
                    // lay out as if full screen.
                    GuardedInvokers.setSystemUiFlags(decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
            // With both cancel paths turned off, back presses and outside touches do not close the
            // dialog, so the buttons are the way out.
            LogHelper.setCancelable(dialog, false);
            VideoViewHelper.setCanceledOnTouchOutside(dialog, false);
            DownloadBridge.setFlags(TapAdCallHelper.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Shown last, so that the size, flags and cutout mode are already in place.
            AnimationUtils.show(dialog);
        }
    }

    private void initView() {
        // Starts as NONE, so a fragment without arguments shows the plain title.
        int dialogResId = NONE;

        Bundle arguments = CallDispatcher.getArguments(this);
        if (arguments != null) {
            dialogResId = VideoViewHelper.getInt(CallDispatcher.getArguments(this), ReflectiveAccessor.getKey(getEncryptedChars(), 138, 29, 938), NONE);
        }

        // A -1 from a missing key and an explicit -1 passed to newInstance both pick the plain
        // title. Any other value, such as a resource id passed to newInstance, goes through
        // ResourceValues.valueOf and becomes the format argument of the title format string.
        if (NONE == dialogResId) {
            ViewHelper.setText(getTitleView(this), CallHelper.getString(this, ResourceValues.getTitleRes()));
        } else {
            ViewHelper.setText(getTitleView(this), TapAdInvoker.getString(this, DownloadHelper.getTitleFormatRes(), new Object[]{ResourceValues.valueOf(dialogResId)}));
        }

        // Each listener keeps this fragment, so it can later read the callback and dismiss the
        // dialog.
        ReflectAccessor.setOnClickListener(getConfirmButton(this), new ConfirmClickListener(this));
        ReflectAccessor.setOnClickListener(getCancelButton(this), new CancelClickListener(this));
    }

    private void bindView(View view) {
        // Each view is found under the root by an id taken from a helper and cast to TextView, so
        // the layout must hold TextViews at those ids.
        titleView = (TextView) CompatBridge.getChild(view, AdObjectAccessor.getTitleViewId());
        confirmButton = (TextView) CompatBridge.getChild(view, ObjectBridge.getConfirmViewId());
        cancelButton = (TextView) CompatBridge.getChild(view, ReflectionUtils.getCancelViewId());
    }

    public static void adjustDialogView(Dialog dialog) {
        try {
            // Resolves a view id by name from the dialog context's resources, with no type or
            // package given. It then finds that view in the dialog and passes 0 to
            // setFullScreenFlags on it.
            final View view = CallHelper.findView(dialog, ApiCompatHelper.getIdentifier(ApiHelper.getResources(CallWrappers.getContext(dialog)), AdObjectAccessor.decodeSlice(getEncryptedChars(), 115, 23, 1007), null, null));
            if (view != null) {
                DownloadHelper.setFullScreenFlags(view, 0);
            }
        } catch (Exception e) {
            // Any Exception from the lookup is logged here and not rethrown.
            TapAdInvoker.logError(e);
        }
    }

    /**
     * Public and empty so the framework can recreate the fragment; its state comes from
     * newInstance and the arguments bundle.
     */
    public PopupDialogFragment() {
    }

    /**
     * Source array for every decoded string in the class. PRIMARY_TEXT and SECONDARY_TEXT read it
     * during class initialisation.
     */
    public static short[] getEncryptedChars() {
        if (DownloadHelper.guardValue() < 0) {
            return encryptedChars;
        }
        return null;
    }

    // The accessors below only act when their guard value passes the check.
    public static void invokeBindView(Object fragment, Object view) {
        if (ReflectiveCalls.guardValue() < 0) {
            ((PopupDialogFragment) fragment).bindView((View) view);
        }
    }

    public static void invokeInitView(Object fragment) {
        if (CallWrappers.guardValue() <= 0) {
            ((PopupDialogFragment) fragment).initView();
        }
    }

    public static void invokeDismiss(Object fragment) {
        // Delegates to the base class method dismissIfShowing, which both click listeners reach
        // through their own invokeDismiss.
        if (SafeInvoker.guardValue() >= 0) {
            ((TapAdDialogFragment) fragment).dismissIfShowing();
        }
    }

    public static TextView getTitleView(Object fragment) {
        if (ViewHelper.guardValue() > 0) {
            return ((PopupDialogFragment) fragment).titleView;
        }
        return null;
    }

    public static TextView getCancelButton(Object fragment) {
        if (ContentFlags.guardValue() > 0) {
            return ((PopupDialogFragment) fragment).cancelButton;
        }
        return null;
    }

    public static TextView getConfirmButton(Object fragment) {
        if (GuardedInvokers.guardValue() <= 0) {
            return ((PopupDialogFragment) fragment).confirmButton;
        }
        return null;
    }

    /**
     * Returns the callback set by newInstance; both listeners check it for null before notifying.
     */
    public static Callback2 getCallback(Object fragment) {
        if (CastHelper.guardValue() < 0) {
            return ((PopupDialogFragment) fragment).callback;
        }
        return null;
    }
}
