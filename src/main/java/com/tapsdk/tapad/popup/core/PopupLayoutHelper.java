/*
 * Builds and configures the view tree and window of an ad popup from a PopupBuilder.
 * buildPopupView runs first: it checks the host context, assembles a PopupRootView around the
 * builder's content view, ad label and close button, wires interstitial and image views to the ad
 * data when a PopupFragment callback is given, and stores the root back on the builder.
 * attachItems then wraps that stored root in a PopupViewHolder and binds the builder's click and
 * long-click listeners to its child views. setupDialog applies window flags, background, dim and
 * cancel behaviour to a Dialog and sizes its window through layoutWindow, which records the final
 * size on the builder.
 */
package com.tapsdk.tapad.popup.core;

import com.tapsdk.tapad.internal.dialog.DialogHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Preconditions;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.common.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.floating.base.CloseMargin;
import com.tapsdk.tapad.floating.base.CloseSize;
import com.tapsdk.tapad.popup.core.Popup;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.common.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.impl.support.LogWriter;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.shared.extra.SafeInvoker2;
import com.tapsdk.tapad.internal.download.impl.misc.tools.DownloadBridge2;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.shared.base.ApiCallHelper2;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors2;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.misc.common.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.interstitial.BottomInterstitialView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialLandscapeView;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;
import com.tapsdk.tapad.internal.ui.views.interstitial.RightInterstitialView;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.view.PopupRootView;
import com.tapsdk.tapad.popup.core.view.PopupViewHolder;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

/**
 * Static helper with no per-popup state; everything it reads and writes lives on the builder,
 * popup or window passed in.
 */
class PopupLayoutHelper {
    /**
     * Encoded data handed to the decode helpers through getDecodeTable; read by the static
     * initializer and by the null check in buildPopupView.
     */
    private static final short[] decodeTable = new short[]{1853, 1804, 1804, 1808, 1797, 1836, 1821, 1806, 1821, 1809, 1807, 1841, 1821, 1810, 1821, 1819, 1817, 1806, 2268, 2240, 2249, 2253, 2271, 2249, 2188, 2255, 2253, 2240, 2240, 2188, 2255, 2243, 2242, 2250, 2245, 2251, 2188, 2266, 2245, 2249, 2267, 2180, 2181};
    /**
     * Assigned once in the static initializer below and not changed afterwards.
     */
    private static final String logTag;

    /**
     * Binds listeners to the root view that buildPopupView stored on the builder, so it must run
     * after buildPopupView has returned a non-null builder. The holder is stored on the popup
     * before any listener is created, and every listener receives the same popup and holder.
     * Returns the same builder for chaining.
     */
    protected static <T extends PopupBuilder<T, ?>> T attachItems(PopupCallback popup, T builder) {
        PopupViewHolder rootView = new PopupViewHolder(ObjectBridge.getContext(builder), TapAdBridge.getRootView(builder));
        TapAdCallDispatchKt.setViewHolder(popup, rootView);
        // Called before any click listener is bound, so the listener sees the holder with no
        // listeners attached yet.
        Popup.OnViewCreatedListener viewListener = SafeInvoker.getViewCreatedListener(builder);
        if (viewListener != null) {
            LogHelper2.notifyViewCreated(SafeInvoker.getViewCreatedListener(builder), rootView);
        }

        // Per-view listeners: each key of the SparseArray is a view id and its value is the
        // OnViewClickListener for that id, so one TouchListenerA is created per entry.
        SparseArray click = TapAdUtils.getClickListeners(builder);
        if (click != null) {
            int size = CallDispatcher.size(click);

            for(int i = 0; i < size; ++i) {
                DownloadHelper.bindClickListener(rootView, ObjectBridge.keyAt(click, i), new TouchListenerA((Popup.OnViewClickListener) TapAdBridge.valueAt(click, i), popup, rootView));
            }
        }

        // Shared listener: every id in this array gets a TouchListenerB built from the builder
        // itself rather than from a per-id listener. A null or empty array binds nothing.
        int[] ids = ViewHelper.getClickViewIds(builder);
        if (ids != null) {
            int size = ViewHelper.getClickViewIds(builder).length;
            if (size > 0) {
                int[] clickIds = ViewHelper.getClickViewIds(builder);

                for(int i = 0; i < clickIds.length; ++i) {
                    DownloadHelper.bindClickListener(rootView, clickIds[i], new TouchListenerB(builder, popup, rootView));
                }
            }
        }

        // Same key-to-listener pattern as the click SparseArray above, applied to long clicks.
        SparseArray longClickListeners = CallHelper.getLongClickListeners(builder);
        if (longClickListeners != null) {
            int size = CallDispatcher.size(longClickListeners);

            for(int i = 0; i < size; ++i) {
                ObjectBridge.bindLongClickListener(rootView, ObjectBridge.keyAt(longClickListeners, i), new TouchListenerC((Popup.OnViewLongClickListener) TapAdBridge.valueAt(longClickListeners, i), popup, rootView));
            }
        }

        // Ids listed here share one builder-level long-click handler, mirroring the click id
        // array.
        int[] longClickIds = DialogHelper.getLongClickViewIds(builder);
        if (longClickIds != null) {
            int size = DialogHelper.getLongClickViewIds(builder).length;
            if (size > 0) {
                int[] viewIds = DialogHelper.getLongClickViewIds(builder);

                for(int i = 0; i < viewIds.length; ++i) {
                    ObjectBridge.bindLongClickListener(rootView, viewIds[i], new LongClickListener(builder, popup, rootView));
                }
            }
        }

        return builder;
    }

    /**
     * Returns null whenever the popup cannot be shown: null builder or context, a destroyed or
     * finishing Activity, missing ad or material data, or a failure binding an interstitial view;
     * callers must treat null as "do not show". On success the root view is stored on the builder
     * and the builder is returned. A non-null callback selects the ad path, which casts the
     * context to Activity, so that path needs an Activity context.
     */
    public static <T extends PopupBuilder<T, ?>> T buildPopupView(PopupCallback popup, PopupController.PopupFragment callback, T builder) {
        if (builder == null) {
            return null;
        }
        Context context = ObjectBridge.getContext(builder);
        if (context == null) {
            return null;
        }

        // Only an Activity context gets lifecycle checks, since showing a window for a destroyed
        // or finishing Activity fails; other contexts pass straight through.
        if (ObjectBridge.getContext(builder) instanceof Activity) {
            Activity activity = (Activity) ObjectBridge.getContext(builder);
            if (activity == null) {
                return null;
            }

            if (GuardedInvokers.isDestroyed(activity)) {
                return null;
            }

            if (CallBridge.isFinishing(activity)) {
                return null;
            }
        }

        // A content view reused from an earlier build may still sit in its old parent; it is
        // detached because a view that already has a parent cannot be added to the new root.
        if (TapAdInvoker.getContentView(builder) != null) {
            ViewParent parent = TapAdCallDispatchKt.getParent(TapAdInvoker.getContentView(builder));
            if (parent != null) {
                CallBridge.removeView((ViewGroup) TapAdCallDispatchKt.getParent(TapAdInvoker.getContentView(builder)), TapAdInvoker.getContentView(builder));
            }
        }

        // The root takes the builder's raw width and height; percentage and maximum sizing are
        // applied later to the window by layoutWindow.
        PopupRootView rootView = new PopupRootView(ObjectBridge.getContext(builder));
        LogHelper.setLayoutParams(rootView, new FrameLayout.LayoutParams(MethodBridge.getWidth(builder), ApiCompatHelper.getHeight(builder)));
        // A positive uniform radius wins; the per-corner radii are consulted only when it is zero
        // or negative.
        int cornerRadius = TapAdCallBridge.getCornerRadius(builder);
        if (cornerRadius > 0) {
            TapAdCallBridge.setCornerRadius(rootView, TapAdCallBridge.getCornerRadius(builder));
        } else {
            // a single rounded corner, identified by its index
            int radius;
            int corner;
            // Corners are tested in the order top-right, bottom-left, bottom-right, top-left and
            // only the first positive one is used; for example top-right 0 and bottom-left 8 gives
            // radius 8 with index 3, and any later corners are ignored.
            if (PopupHelper.getTopRightRadius(builder) > 0) {
                radius = PopupHelper.getTopRightRadius(builder);
                corner = 2;
            } else if (CallHelper.getBottomLeftRadius(builder) > 0) {
                radius = CallHelper.getBottomLeftRadius(builder);
                corner = 3;
            } else if (ApiBridge.getBottomRightRadius(builder) > 0) {
                radius = ApiBridge.getBottomRightRadius(builder);
                corner = 4;
            } else if (VideoViewHelper.getTopLeftRadius(builder) > 0) {
                radius = VideoViewHelper.getTopLeftRadius(builder);
                corner = 1;
            } else {
                radius = 0;
                corner = 0;
            }

            // Index 0 means no corner had a positive radius, so the root keeps square corners.
            if (corner != 0) {
                CallBridge.setCornerRadius(rootView, radius, corner);
            }
        }

        // Passes the content view and a decoded message to the precondition helper; whether
        // anything is checked depends on checkNotNullValue's length test.
        checkNotNullValue(TapAdInvoker.getContentView(builder), DialogHelper.decodeString(getDecodeTable(), 18, 25, 2220));
        if (TapAdInvoker.getContentView(builder) == null) {
            // Without a content view the root holds the builder's fallback view, and all ad
            // binding below is skipped.
            ObjectAccessors2.addView(rootView, ObjectAccessors2.getFallbackView(builder));
        } else {
            // The ad-binding steps run only when a fragment callback is supplied; without one the
            // content view is added as is.
            if (callback != null) {
                AdInfo adInfo = SafeInvoker2.getAdInfo(builder);
                if (adInfo == null) {
                    return null;
                }

                MaterialInfo material = CallHelper.getMaterialInfo(SafeInvoker2.getAdInfo(builder));
                if (material == null) {
                    return null;
                }

                // Each lookup below searches the content view for one id; a layout lacking that id
                // simply skips the binding.
                Activity activity = (Activity) ObjectBridge.getContext(builder);
                ImageView view = (ImageView) CompatBridge.findView(TapAdInvoker.getContentView(builder), ReflectAccessor.getIdTitle());
                List list = ApiCallHelper.getImages(CallHelper.getMaterialInfo(SafeInvoker2.getAdInfo(builder)));
                // The title view gets the image-list task only when the material has at least one
                // image; with an empty list it stays without a listener.
                if (view != null) {
                    int size = MethodBridge.size(list);
                    if (size > 0) {
                        DownloadHelper.setOnClickListener(view, new ImageLoadTask(activity, list, view));
                    }
                }

                ImageView imageView = (ImageView) CompatBridge.findView(TapAdInvoker.getContentView(builder), ObjectBridge.getIdImage());
                if (imageView != null) {
                    // Unlike the title and the two numbered image views, the main image and the
                    // icon are bound whether or not the image list is empty; their tasks take the
                    // builder instead of the list.
                    DownloadHelper.setOnClickListener(imageView, new PopupImageLoadTask(activity, builder, imageView));
                }

                ImageView popupIconImageView = (ImageView) CompatBridge.findView(TapAdInvoker.getContentView(builder), ReflectAccessor.getIdIcon());
                if (popupIconImageView != null) {
                    DownloadHelper.setOnClickListener(popupIconImageView, new PopupImageReloadTask(activity, builder, popupIconImageView));
                }

                ImageView image2 = (ImageView) CompatBridge.findView(TapAdInvoker.getContentView(builder), TapAdBridge.getIdImage2());
                int imageCount = MethodBridge.size(list);
                if (imageCount > 0 && image2 != null) {
                    DownloadHelper.setOnClickListener(image2, new ImageLoadTask2(activity, list, image2));
                }

                ImageView image3 = (ImageView) CompatBridge.findView(TapAdInvoker.getContentView(builder), TapAdCallBridge.getIdImage3());
                imageCount = MethodBridge.size(list);
                if (imageCount > 0 && image3 != null) {
                    DownloadHelper.setOnClickListener(image3, new ImageLoadTaskAlt(activity, list, image3));
                }

                // Right, bottom, portrait and landscape interstitial views each receive the
                // Activity, the ad info and the builder's callback; the layout decides which of
                // them exist.
                RightInterstitialView right = (RightInterstitialView) CompatBridge.findView(TapAdInvoker.getContentView(builder), AnimationUtils.getIdRight());
                if (right != null) {
                    DownloadBridge.bindRight(right, activity, SafeInvoker2.getAdInfo(builder), SafeInvokers.getCallback(builder));
                }

                BottomInterstitialView bottom = (BottomInterstitialView) CompatBridge.findView(TapAdInvoker.getContentView(builder), ObjectBridge.getIdBottom());
                if (bottom != null) {
                    DialogHelper.bindBottom(bottom, activity, SafeInvoker2.getAdInfo(builder), SafeInvokers.getCallback(builder));
                }

                InterstitialProtraitView proView = (InterstitialProtraitView) CompatBridge.findView(TapAdInvoker.getContentView(builder), ObjectBridge.getIdProtrait());
                if (proView != null) {
                    // A failure here aborts the build: a live popup is dismissed, otherwise the
                    // fragment callback is notified, and in both cases null is returned so nothing
                    // half-bound is shown.
                    try {
                        ApiCallHelper2.bindProtrait(proView, activity, SafeInvoker2.getAdInfo(builder), SafeInvokers.getCallback(builder), null);
                    } catch (Exception e1) {
                        if (popup != null) {
                            ReflectAccessor.dismiss(popup);
                        } else {
                            try {
                                VideoViewHelper.notifyCallback(callback);
                            } catch (Exception e2) {
                                // the failure is reported by returning null below
                            }
                        }
                        // Returning here happens before the content view is added to the root and
                        // before setRootView is reached.
                        return null;
                    }
                }

                InterstitialLandscapeView landscapeView = (InterstitialLandscapeView) CompatBridge.findView(TapAdInvoker.getContentView(builder), StringCodec.getIdLandscape());
                if (landscapeView != null) {
                    try {
                        VideoViewHelper.bindLandscape(landscapeView, activity, SafeInvoker2.getAdInfo(builder), SafeInvokers.getCallback(builder), null);
                    } catch (Exception e1) {
                        if (popup != null) {
                            ReflectAccessor.dismiss(popup);
                        } else {
                            try {
                                VideoViewHelper.notifyCallback(callback);
                            } catch (Exception e2) {
                                // the failure is reported by returning null below
                            }
                        }
                        return null;
                    }
                }
            }

            // Added only after every binding above has succeeded, so a failed binding never leaves
            // the content inside the root.
            ObjectAccessors2.addView(rootView, TapAdInvoker.getContentView(builder));
            if (callback != null) {
                // Style type 0 from the ad's render styles switches the host Activity's window to
                // fullscreen; other style types leave its flags alone.
                int styleType = DownloadHelper.getStyleType(ApiBridge.getRenderStyles(SafeInvoker2.getAdInfo(builder)));
                if (styleType == 0) {
                    // FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON
                    TapAdCallBridge.addWindowFlags(CastHelper.getWindow((Activity) ObjectBridge.getContext(builder)), 1152);
                }
            }
        }

        // The ad label and close view are added after the content, so they come later in the
        // root's child order and draw above it.
        View adLabelView = ObjectAccessors.getAdLabelView(builder);
        if (adLabelView != null) {
            ViewParent parent = TapAdCallDispatchKt.getParent(ObjectAccessors.getAdLabelView(builder));
            if (parent != null) {
                CallBridge.removeView((ViewGroup) TapAdCallDispatchKt.getParent(ObjectAccessors.getAdLabelView(builder)), ObjectAccessors.getAdLabelView(builder));
            }

            ObjectAccessors2.addView(rootView, ObjectAccessors.getAdLabelView(builder));
            // The label sits at the top-left with no margins, a fixed height of 12dp and a width
            // that wraps its content.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            GuardedInvokers.setMargins(params, 0, 0, 0, 0);
            params.height = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), 12.0F);
            params.width = -2;
            TapAdUtils.setLayoutParams(ObjectAccessors.getAdLabelView(builder), params);
        }

        // The close view is likewise detached from any previous parent before being added to this
        // root.
        View closeView = ApiHelper.getCloseView(builder);
        if (closeView != null) {
            ViewParent parent = TapAdCallDispatchKt.getParent(ApiHelper.getCloseView(builder));
            if (parent != null) {
                CallBridge.removeView((ViewGroup) TapAdCallDispatchKt.getParent(ApiHelper.getCloseView(builder)), ApiHelper.getCloseView(builder));
            }

            ObjectAccessors2.addView(rootView, ApiHelper.getCloseView(builder));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.TOP | Gravity.END;
            CloseMargin margin = TapAdCallDispatchKt.getCloseMargin(builder);
            int marginTop;
            int marginEnd;
            // Custom margins are given in dp and converted to pixels here; without a CloseMargin
            // the button sits 6dp from the top and end edges.
            if (margin != null) {
                marginTop = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), ExperimentUtils.getTopMargin(TapAdCallDispatchKt.getCloseMargin(builder)));
                marginEnd = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), LogHelper.getEndMargin(TapAdCallDispatchKt.getCloseMargin(builder)));
            } else {
                marginTop = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), 6.0F);
                marginEnd = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), 6.0F);
            }

            GuardedInvokers.setMargins(params, 0, marginTop, marginEnd, 0);
            // No CloseSize gives a 28dp square; a CloseSize with both dimensions non-zero is
            // converted from dp; a CloseSize with a zero height or width keeps the wrap-content
            // params set above.
            CloseSize closeSize = DownloadHelper.getCloseSize(builder);
            if (closeSize == null) {
                params.height = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), 28.0F);
                params.width = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), 28.0F);
            } else if (ReflectAccessor.getHeight(closeSize) != 0 && DownloadHelper.getWidth(DownloadHelper.getCloseSize(builder)) != 0) {
                params.height = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), ReflectAccessor.getHeight(DownloadHelper.getCloseSize(builder)));
                params.width = ObjectAccessors2.dpToPx(ObjectBridge.getContext(builder), DownloadHelper.getWidth(DownloadHelper.getCloseSize(builder)));
            }

            TapAdUtils.setLayoutParams(ApiHelper.getCloseView(builder), params);
            // The close listener receives the builder, popup and fragment callback; either of the
            // last two may be null on this path.
            ObjectBridge.setOnClickListener(ApiHelper.getCloseView(builder), new PopupClickListener(builder, popup, callback));
        }

        // Caps are applied to the root only when positive; zero or negative means no cap.
        int maxWidth = TapAdCallBridge.getMaxWidth(builder);
        if (maxWidth > 0) {
            SafeInvoker.setMaxWidth(rootView, TapAdCallBridge.getMaxWidth(builder));
        }

        int maxHeight = SafeInvokers.getMaxHeight(builder);
        if (maxHeight > 0) {
            LogWriter.setMaxHeight(rootView, SafeInvokers.getMaxHeight(builder));
        }

        // Stores the root on the builder; attachItems later reads it from there.
        LogWriter.setRootView(builder, rootView);
        return builder;
    }

    /**
     * Computes the window size in pixels and writes it both to the window attributes and to the
     * builder's appliedWidth and appliedHeight. Width starts from the builder's width; a width
     * percentage in (0, 1) replaces it with that share of the screen width, and exactly 1 gives -1
     * (match parent). Height starts at -1; a percentage in (0, 1) uses that share of screen height
     * and anything other than exactly 1 uses the builder's height.
     */
    protected static <T extends PopupBuilder<T, ?>> void layoutWindow(Window window, T builder) {
        int height = -1;
        WindowManager.LayoutParams attributes = CallDispatcher.getAttributes(window);
        int width = MethodBridge.getWidth(builder);
        int builderHeight = ApiCompatHelper.getHeight(builder);
        // Example: percentage 0.8 on a 1080-pixel screen gives (int)(0.8 * 1080) = 864.
        // Percentages of 0, below 0 or above 1 keep the builder's width.
        if (ApiCallHelper.getWidthPercent(builder) > 0.0F && ApiCallHelper.getWidthPercent(builder) < 1.0F) {
            width = (int) (ApiCallHelper.getWidthPercent(builder) * LogHelper.getScreenWidth(ObjectBridge.getContext(builder)));
        } else if (ApiCallHelper.getWidthPercent(builder) == 1.0F) {
            width = -1;
        }

        // a height percentage of exactly 1 keeps -1 (match parent)
        if (ApiCallHelper2.getHeightPercent(builder) > 0.0F && ApiCallHelper2.getHeightPercent(builder) < 1.0F) {
            height = (int) (ApiCallHelper2.getHeightPercent(builder) * SafeInvoker2.getScreenHeight(ObjectBridge.getContext(builder)));
        } else if (ApiCallHelper2.getHeightPercent(builder) != 1.0F) {
            height = builderHeight;
        }

        // A maximum wider than the screen is ignored. Otherwise a positive width is clamped, so
        // 864 with a maximum of 720 becomes 720, while a non-positive width such as -1 (match
        // parent) or -2 (wrap content) is replaced by the maximum itself.
        if (TapAdCallBridge.getMaxWidth(builder) > 0) {
            if (TapAdCallBridge.getMaxWidth(builder) <= LogHelper.getScreenWidth(ObjectBridge.getContext(builder))) {
                if (width > 0) {
                    width = SafeInvoker.min(width, TapAdCallBridge.getMaxWidth(builder));
                } else {
                    width = TapAdCallBridge.getMaxWidth(builder);
                }
            }
        }

        // Same rule for height: a maximum taller than the screen is ignored, a positive height is
        // clamped, and a non-positive height becomes the maximum.
        if (SafeInvokers.getMaxHeight(builder) > 0) {
            if (SafeInvokers.getMaxHeight(builder) <= SafeInvoker2.getScreenHeight(ObjectBridge.getContext(builder))) {
                if (height > 0) {
                    height = SafeInvoker.min(height, SafeInvokers.getMaxHeight(builder));
                } else {
                    height = SafeInvokers.getMaxHeight(builder);
                }
            }
        }

        // Gravity comes straight from the builder; only width and height are derived above.
        attributes.gravity = DownloadBridge2.getGravity(builder);
        attributes.width = width;
        attributes.height = height;
        // The applied size is kept on the builder so later code can read the size actually given
        // to the window.
        builder.appliedWidth = width;
        builder.appliedHeight = height;
        ApiBridge.setAttributes(window, attributes);
    }

    /**
     * Does nothing when the dialog has no window. Otherwise settings are applied in order: flags,
     * background, dim, window size, then cancel behaviour. The touch listener is added only when
     * outside cancellation is enabled and a view is given.
     */
    protected static <T extends PopupBuilder<T, ?>> void setupDialog(PopupCallback popup, PopupController.PopupFragment callback, Dialog dialog, View view, T builder) {
        Window window = DialogHelper.getWindow(dialog);
        if (window != null) {
            int flags = TapAdBridge.getFlags(builder);
            // Zero means no extra flags, so the window keeps its default flags.
            if (flags != 0) {
                TapAdFlags.setWindowFlags(window, TapAdBridge.getFlags(builder));
            }

            Drawable background = MethodBridge.getBackground(builder);
            if (background != null) {
                LogHelper2.setBackgroundDrawable(window, MethodBridge.getBackground(builder));
            } else {
                // With no builder background the window gets a fully transparent ColorDrawable, so
                // only the popup's own views are visible.
                LogHelper2.setBackgroundDrawable(window, new ColorDrawable(0));
            }

            float alpha = StringCodec.getDimAmount(builder);

            // A negative dim amount leaves the window's default dimming in place; 0 and above are
            // applied as given.
            if (alpha >= 0.0F) {
                ObjectBridge.setDimAmount(window, StringCodec.getDimAmount(builder));
            }

            // Sizing goes through layoutWindowRaw, which reaches layoutWindow only when its length
            // check passes.
            layoutWindowRaw(window, builder);
            VideoViewHelper.setCancelable(dialog, GuardedInvokers.isCancelable(builder));
            LogHelper.setCanceledOnTouchOutside(dialog, PopupHelper.isCanceledOnTouchOutside(builder));
            // The listener is given the same view plus the dialog, popup and fragment callback.
            if (PopupHelper.isCanceledOnTouchOutside(builder) && view != null) {
                ApiCallHelper2.setOnTouchListener(view, new DialogTouchListener(view, dialog, popup, callback));
            }

        }
    }

    /**
     * Hands out the decode table only when the length check returns zero or less; otherwise the
     * result is null.
     */
    public static short[] getDecodeTable() {
        return CastHelper.getLength() <= 0 ? decodeTable : null;
    }

    /**
     * Untyped entry to layoutWindow: the arguments are cast to Window and PopupBuilder, so other
     * types throw ClassCastException; when the length check is not positive the call has no
     * effect.
     */
    public static void layoutWindowRaw(Object window, Object builder) {
        if (ApiCallHelper2.getLength() > 0)
            layoutWindow((Window) window, (PopupBuilder) builder);
    }

    /**
     * When the length check is positive this is Preconditions.checkNotNull, which throws
     * NullPointerException with the message for a null value and returns the value otherwise; when
     * it is not positive nothing is checked and null is returned.
     */
    public static Object checkNotNullValue(Object value, Object message) {
        return ApiCompatHelper.getLength() > 0 ? Preconditions.checkNotNull(value, message) : null;
    }


    static {
        // Decoded once at class load from the start of the table returned by getDecodeTable.
        logTag = TapAdInvoker.decodeString(getDecodeTable(), 0, 18, 1916);
    }

}
