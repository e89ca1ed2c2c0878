/*
 * Shows a web page full-screen inside a dialog fragment that has back and close buttons.
 * newInstance stores a title and a URL in the fragment's argument bundle under keys decoded from a
 * shared short array. onCreateView inflates the layout, and onViewCreated binds the three views,
 * wires their listeners and then loads the URL. onStart stretches the dialog window to full screen
 * with a transparent background. The back button walks the web view's history and dismisses the
 * dialog once none is left, while the close button hands the fragment to a separate close routine.
 */
package com.tapsdk.tapad.internal.ui.views.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.feature.common.UrlLoader;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dialog.fragment.TapAdDialogFragment;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.module.group.FragmentBinder;
import com.tapsdk.tapad.internal.download.module.helper.TextBridge;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.general.ViewIds;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.interaction.base.DefaultValues;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

/**
 * 用于浏览网页的 DialogFragment
 */
public class WebViewDialogFragment extends TapAdDialogFragment {

    /**
     * Packed data for the argument keys, split into five back-to-back slices that cover all 64
     * entries: 0–13, 14–25, 26–37, 38–51 and 52–63. Each decode call passes a start index, a
     * length and a numeric key.
     */
    private static final short[] encodedValues = new short[]{1306, 1289, 1308, 1294, 1302, 1310, 1301, 1295, 1316, 1295, 1298, 1295, 1303, 1310, 874, 889, 876, 894, 870, 878, 869, 895, 852, 894, 889, 871, 1524, 1511, 1522, 1504, 1528, 1520, 1531, 1505, 1482, 1504, 1511, 1529, 2106, 2089, 2108, 2094, 2102, 2110, 2101, 2095, 2052, 2095, 2098, 2095, 2103, 2110, 3098, 3081, 3100, 3086, 3094, 3102, 3093, 3087, 3108, 3086, 3081, 3095};
    /**
     * Both constants are decoded once, when the class loads, from the first two slices; the
     * lookups below decode their own slices at call time instead.
     */
    protected static final String ARGUMENT_TITLE = TextBridge.decode(getEncodedValues(), 0, 14, 1403);
    protected static final String ARGUMENT_URL = LogHelper.decode(getEncodedValues(), 14, 12, 779);
    public static final String TAG = ApiBridge.getTag(WebViewDialogFragment.class);

    /**
     * A null or empty title or URL, as judged by TextBridge.isEmpty, is not put into the bundle at
     * all, so later lookups of that key find nothing.
     */
    public static WebViewDialogFragment newInstance(String title, String url) {
        Bundle arguments = new Bundle();

        WebViewDialogFragment fragment = new WebViewDialogFragment();
        FragmentBinder.setArguments(fragment, arguments);
        if (!TextBridge.isEmpty(title)) {
            // Key taken from slice 38–51; the URL below uses slice 52–63, and loadWebView reads it
            // back through slice 26–37.
            TapAdUtils.putString(arguments, ReflectionUtils.decode(getEncodedValues(), 38, 14, 2139), title);
        }
        if (!TextBridge.isEmpty(url)) {
            TapAdUtils.putString(arguments, TextBridge.decode(getEncodedValues(), 52, 12, 3195), url);
        }

        return fragment;
    }

    /**
     * Filled by bindView from the inflated layout, so these stay null until onViewCreated has run.
     */
    protected ADWebView containerWebView;
    protected ImageView webBackImageView;
    protected ImageView webCloseImageView;

    /**
     * IDs come from runtime lookups rather than R constants; each cast throws ClassCastException
     * if the view found under that ID has a different type.
     */
    private void bindView(View view) {
        int ivBack = TapAdBridge.getBackImageId();
        webBackImageView = (ImageView) CompatBridge.findViewById(view, ivBack);
        int ivClose = SafeInvoker.getCloseImageId();
        webCloseImageView = (ImageView) CompatBridge.findViewById(view, ivClose);
        int webViewId = ViewIds.getWebViewId();
        containerWebView = (ADWebView) CompatBridge.findViewById(view, webViewId);
    }

    /**
     * Must run after bindView, since it loads into containerWebView. Nothing is loaded when the
     * activity is null or finishing, the arguments are null, or the stored URL is empty.
     */
    private void loadWebView() {
        Activity activity = ViewHelper.getActivity(this);
        if (activity != null && !GuardedInvokers.isFinishing(activity)) {
            Bundle arguments = CallDispatcher.getArguments(this);
            if (arguments != null) {
                // When no URL was stored, the fallback from DefaultValues is returned and then
                // filtered by the isEmpty check below.
                String url = CallWrappers.getString(arguments, ExperimentUtils.decode(getEncodedValues(), 26, 12, 1429), DefaultValues.getDefaultValue());
                if (!TextBridge.isEmpty(url)) {
                    UrlLoader.loadUrl(getContainerWebView(this), url);
                }
            }
        }
    }

    /**
     * Called from onViewCreated right after bindView. It attaches both click listeners and the web
     * callback before starting the load, so the callback is already in place when the page begins
     * loading.
     */
    protected void initView() {
        Activity activity = ViewHelper.getActivity(this);
        if (activity != null && !GuardedInvokers.isFinishing(activity)) {
            ImageView backImageView = getWebBackImageView(this);
            PopupHelper.setOnClickListener(backImageView, new BackClickListener(this));

            ImageView closeImageView = getWebCloseImageView(this);
            PopupHelper.setOnClickListener(closeImageView, new CloseClickListener(this));

            // All four hooks are empty, so load progress, received titles, page completion and URL
            // overrides cause no reaction in this fragment.
            FragmentBinder.setWebCallback(getContainerWebView(this), new ADWebView.WebViewClientDelegate() {

                @Override
                public void onLoadProgress() {
                }

                @Override
                public void onTitleReceived(String title) {
                }

                @Override
                public void onPageFinished() {
                }

                @Override
                public void onUrlOverride(String url) {
                }
            });

            // Loading comes last, after every listener and callback has been installed.
            invokeLoadWebView(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2: STYLE_NO_FRAME
        ApiCallHelper.setStyle(this, 2,
                android.R.style.Theme_DeviceDefault_NoActionBar_TranslucentDecor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource ID resolved at runtime; the layout is not attached to the container
        // because the dialog window hosts it.
        int resId = TapAdFlags.getLayoutId();
        return SafeInvoker.inflate(inflater, resId, container, false);
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog and its window are available for sizing.
        super.onStart();
        Activity activity = ViewHelper.getActivity(this);
        Dialog dialog = SafeApiCalls.getDialog(this);
        // Skips all window changes if the activity is gone or finishing or no dialog exists, for
        // example when the fragment is embedded rather than shown as a dialog.
        if (activity != null && !GuardedInvokers.isFinishing(activity) && dialog != null) {
            Window window = TapAdCallHelper.getWindow(dialog);
            if (window == null) {
                return;
            }

            // The current window attributes are changed to MATCH_PARENT in both directions and
            // written back below with setAttributes.
            WindowManager.LayoutParams params = TextBridge.getAttributes(TapAdCallHelper.getWindow(dialog));

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            // A transparent background removes the default dialog backdrop so the full-screen
            // layout shows edge to edge.
            LogHelper2.setBackground(TapAdCallHelper.getWindow(dialog), new ColorDrawable(Color.TRANSPARENT));
            ApiBridge.setAttributes(TapAdCallHelper.getWindow(dialog), params);
            // 1024: FLAG_FULLSCREEN
            DownloadBridge.setFlags(TapAdCallHelper.getWindow(dialog), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Final window adjustment, applied after the size, background and full-screen flag are
            // already set.
            TapAdCallBridge.applyWindow(TapAdCallHelper.getWindow(SafeApiCalls.getDialog(this)));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which reads the fields that bindView fills.
        invokeBindView(this, view);
        invokeInitView(this);
    }

    /**
     * Goes back in the web view history, or closes the dialog when there is nothing to go back to.
     */
    static class BackClickListener implements View.OnClickListener {
        /**
         * Strong reference to the owning fragment, kept for as long as the listener is attached to
         * the back button.
         */
        final WebViewDialogFragment fragment;

        BackClickListener(WebViewDialogFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * These helpers cast their Object argument, so passing anything other than the expected
         * type throws ClassCastException.
         */
        public static ADWebView getWebViewOf(Object fragment) {
            return ((WebViewDialogFragment) fragment).containerWebView;
        }

        public static WebViewDialogFragment getFragment(Object listener) {
            return ((BackClickListener) listener).fragment;
        }

        public static void dismissFragment(Object fragment) {
            WebViewDialogFragment.invokeDismissIfShowing((WebViewDialogFragment) fragment);
        }

        @Override
        public void onClick(View v) {
            // Example: after following two links inside the page, the first two presses step back
            // through the history and the third dismisses the dialog.
            if (ApiBridge.canGoBack(getWebViewOf(getFragment(this)))) {
                CallDispatcher.goBack(getWebViewOf(getFragment(this)));
            } else {
                dismissFragment(getFragment(this));
            }
        }
    }

    /**
     * Closes the fragment on every click, regardless of the web view's history.
     */
    static class CloseClickListener implements View.OnClickListener {
        final WebViewDialogFragment fragment;

        CloseClickListener(WebViewDialogFragment fragment) {
            this.fragment = fragment;
        }

        public static WebViewDialogFragment getFragment(Object listener) {
            return ((CloseClickListener) listener).fragment;
        }

        @Override
        public void onClick(View v) {
            // Delegates closing to VideoViewHelper.close with the owning fragment instead of
            // calling dismiss directly.
            VideoViewHelper.close(getFragment(this));
        }
    }

    /**
     * Static accessors and invokers cast the receiver and reach private or protected members; a
     * receiver of the wrong type throws ClassCastException.
     */
    public static ImageView getWebCloseImageView(Object receiver) {
        return ((WebViewDialogFragment) receiver).webCloseImageView;
    }

    /**
     * Uses the base class's dismissIfShowing, which the back listener relies on once there is no
     * history left.
     */
    public static void invokeDismissIfShowing(Object receiver) {
        ((TapAdDialogFragment) receiver).dismissIfShowing();
    }

    public static void invokeLoadWebView(Object receiver) {
        ((WebViewDialogFragment) receiver).loadWebView();
    }

    public static void invokeBindView(Object receiver, Object view) {
        ((WebViewDialogFragment) receiver).bindView((View) view);
    }

    public static void invokeInitView(Object receiver) {
        ((WebViewDialogFragment) receiver).initView();
    }

    /**
     * Returns the static array field itself, so every decode call reads the same storage.
     */
    public static short[] getEncodedValues() {
        return encodedValues;
    }

    public static ADWebView getContainerWebView(Object receiver) {
        return ((WebViewDialogFragment) receiver).containerWebView;
    }

    public static ImageView getWebBackImageView(Object receiver) {
        return ((WebViewDialogFragment) receiver).webBackImageView;
    }
}
