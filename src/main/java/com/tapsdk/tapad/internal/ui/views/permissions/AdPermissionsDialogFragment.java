/*
 * Shows a dialog that lists an ad's permission groups in a vertical RecyclerView, with back and
 * close buttons that both call dismissIfShowing. Callers build it through newInstance, which
 * stores the AdPermissionCollections in the argument bundle. The lifecycle drives the rest in
 * order: onCreate sets the style, onCreateView inflates the layout, onViewCreated runs bindView to
 * fill the four view fields and then initView to wire the clicks, the title and the list, and
 * onStart sizes the dialog window to MATCH_PARENT in both directions. Static helpers that take the
 * receiver as Object wrap each field read and call.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.misc.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.misc.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.misc.handler.WindowAttributes;
import com.tapsdk.tapad.internal.download.misc.io.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.dialog.fragment.TapAdDialogFragment;
import com.tapsdk.tapad.model.entities.AdPermissionCollections;
import com.tapsdk.tapad.model.entities.PermissionGroup;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

public class AdPermissionsDialogFragment extends TapAdDialogFragment {
    /**
     * Shared table from which each string constant and bundle key is decoded, as a slice given by
     * start offset and length plus a further number passed to the decoder.
     */
    private static final short[] keyTable = {1893, 1910, 1891, 1905, 1897, 1889, 1898, 1904, 1883, 1908, 1889, 1910, 1897,
            1901, 1911, 1911, 1901, 1899, 1898, 1883, 1895, 1899, 1896, 1896, 1889, 1895, 1904, 1901, 1899, 1898, 1911,
            1375, 1402, 1358, 1403, 1388, 1395, 1399, 1389, 1389, 1399, 1393, 1392, 1389, 1461, 1446, 1459, 1441, 1465,
            1457, 1466, 1440, 1419, 1444, 1457, 1446, 1465, 1469, 1447, 1447, 1469, 1467, 1466, 1419, 1463, 1467, 1464,
            1464, 1457, 1463, 1440, 1469, 1467, 1466, 1447, 2747, 2728, 2749, 2735, 2743, 2751, 2740, 2734, 2693, 2730,
            2751, 2728, 2743, 2739, 2729, 2729, 2739, 2741, 2740, 2693, 2745, 2741, 2742, 2742, 2751, 2745, 2734, 2739,
            2741, 2740, 2729};
    public static final String ARGUMENT_PERMISSION_COLLECTIONS = TapAdFlags.decode(getKeyTable(), 0, 31, 1796);
    public static final String TAG = Logger.decode(getKeyTable(), 31, 13, 1310);

    /**
     * Set only by bindView, so these stay null until onViewCreated has run; initView and the click
     * wiring rely on that order.
     */
    private ImageView backImageView;
    private TextView titleTextView;
    private ImageView closeImageView;
    protected RecyclerView permissionsRecyclerView;

    /**
     * Fragments must keep a public no-argument constructor so the framework can recreate them, so
     * data goes in through newInstance and not through constructor parameters.
     */
    public AdPermissionsDialogFragment() {
    }

    /**
     * Each view is looked up by an id from a helper; the cast throws ClassCastException if the
     * layout holds a different widget type at that id.
     */
    private void bindView(View view) {
        backImageView = (ImageView) CompatBridge.findViewById(view, SafeInvokers.backImageViewId());
        closeImageView = (ImageView) CompatBridge.findViewById(view, DownloadHelper.closeImageViewId());
        titleTextView = (TextView) CompatBridge.findViewById(view, ViewInvalidator.titleTextViewId());
        permissionsRecyclerView = (RecyclerView) CompatBridge.findViewById(view, AnimationUtils.recyclerViewId());
    }

    /**
     * Stores the collection as a parcelable under the key from offset 44, length 31; initView
     * reads it back under the slice at offset 75, so both slices must give the same key or no list
     * is shown.
     */
    public static AdPermissionsDialogFragment newInstance(AdPermissionCollections group) {
        AdPermissionsDialogFragment fragment = new AdPermissionsDialogFragment();

        Bundle bundle = new Bundle();
        SafeInvokers.putParcelable(bundle, TapAdCallBridge.decode(getKeyTable(), 44, 31, 1492), group);
        Logger.setFragmentArguments(fragment, bundle);

        return fragment;
    }

    protected void initView() {
        // Without a usable activity the method returns before any listener or adapter is set,
        // leaving the buttons without handlers and the list empty.
        Activity activity = ViewHelper.getActivity(this);
        if (activity == null) {
            return;
        }
        if (GuardedInvokers.isActivityInvalid(activity)) {
            return;
        }

        // Back and close each get their own listener holding this fragment; both end in
        // dismissIfShowing.
        PopupHelper.setOnClickListener(getBackImageView(this),
                new BackClickListener(this));
        DownloadHelper.setText(getTitleTextView(this), TapAdInvoker.getTitleText());
        PopupHelper.setOnClickListener(getCloseImageView(this),
                new CloseClickListener(this));

        // Arguments can be absent when the fragment was not built by newInstance; a null at any
        // level skips the list.
        Bundle bundle = CallDispatcher.getArguments(this);
        if (bundle != null) {
            AdPermissionCollections
                    group =
                    (AdPermissionCollections) LogHelper2.getParcelable(bundle,
                            Logger.decode(getKeyTable(), 75, 31, 2778));
            if (group != null) {
                PermissionGroup permissionGroup = TapAdFlags.getGroup(group);
                // The list is built when either group is present, so the adapter can receive null
                // for one of them; with both null no layout manager or adapter is set.
                if (permissionGroup != null
                        || GuardedInvokers.getGroup(group) != null) {
                    // Vertical and not reversed, and attached before the adapter.
                    LinearLayoutManager linearLayoutManager =
                            new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    setRecyclerLayoutManager(getPermissionsRecyclerView(this), linearLayoutManager);
                    setRecyclerAdapter(getPermissionsRecyclerView(this),
                            new PermissionGroupAdapter(TapAdFlags.getGroup(group),
                                    GuardedInvokers.getGroup(group), activity));
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        ApiCallHelper.setStyle(this, 2, android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return SafeInvoker.inflate(inflater, Logger.layoutIdValue(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A missing activity, an invalid activity, a missing dialog or a missing window each end
        // the method early, leaving the window at its default size and background.
        Activity activity = ViewHelper.getActivity(this);
        Dialog dialog = SafeApiCalls.getDialog(this);
        if (activity == null) {
            return;
        }
        if (GuardedInvokers.isActivityInvalid(activity)) {
            return;
        }
        if (dialog == null) {
            return;
        }
        // The window fills the screen in both directions.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;

        Window window = TapAdCallHelper.getWindow(dialog);
        if (window == null) {
            return;
        }
        // Width and height written here take effect only once setAttributes applies them below, so
        // that call must follow these assignments.
        WindowManager.LayoutParams
                lp = WindowAttributes.getAttributes(TapAdCallHelper.getWindow(dialog));
        lp.width = width;
        lp.height = height;
        LogHelper2.setBackgroundDrawable(TapAdCallHelper.getWindow(dialog),
                new ColorDrawable(Color.TRANSPARENT));
        ApiBridge.setAttributes(TapAdCallHelper.getWindow(dialog), lp);
        DownloadBridge.setFlags(TapAdCallHelper.getWindow(dialog),
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TapAdCallBridge.setDialogWindow(TapAdCallHelper.getWindow(SafeApiCalls.getDialog(this)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindView must come first, since initView reads the fields it fills.
        invokeBindView(this, view);
        invokeInitView(this);
    }

    /**
     * These static wrappers cast the Object receiver, so passing any other type throws
     * ClassCastException.
     */
    public static void invokeInitView(Object receiver) {
        ((AdPermissionsDialogFragment) receiver).initView();
    }

    /**
     * Casts only to the base class, so it works for any TapAdDialogFragment; both click listeners
     * reach it.
     */
    public static void invokeDismiss(Object receiver) {
        ((TapAdDialogFragment) receiver).dismissIfShowing();
    }

    public static TextView getTitleTextView(Object receiver) {
        return ((AdPermissionsDialogFragment) receiver).titleTextView;
    }

    public static RecyclerView getPermissionsRecyclerView(Object receiver) {
        return ((AdPermissionsDialogFragment) receiver).permissionsRecyclerView;
    }

    /**
     * Takes the RecyclerView and adapter as Object; an argument of the wrong type throws
     * ClassCastException.
     */
    public static void setRecyclerAdapter(Object receiver, Object permissionGroupAdapter) {
        ((RecyclerView) receiver).setAdapter((RecyclerView.Adapter) permissionGroupAdapter);
    }

    public static void setRecyclerLayoutManager(Object receiver, Object linearLayoutManager) {
        ((RecyclerView) receiver).setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager);
    }

    public static void invokeBindView(Object receiver, Object view) {
        ((AdPermissionsDialogFragment) receiver).bindView((View) view);
    }

    public static ImageView getCloseImageView(Object receiver) {
        return ((AdPermissionsDialogFragment) receiver).closeImageView;
    }

    /**
     * Returns the shared array itself, so a caller that writes to it changes every later decode.
     */
    public static short[] getKeyTable() {
        return keyTable;
    }

    public static ImageView getBackImageView(Object receiver) {
        return ((AdPermissionsDialogFragment) receiver).backImageView;
    }
}
