/*
 * Holds the settings of one popup as fields with chained setters and plain getters, for a subclass
 * whose show() turns them into a Popup with its delegate. Each setter stores its value and returns
 * this builder cast to Config, so a subclass must name its own type as Config. Nothing is checked
 * or copied: getters hand back exactly what was stored, or the field's default when no setter ran.
 * The public fields can also be changed directly, without any setter.
 */
package com.tapsdk.tapad.f.bridge;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.floating.base.CloseMargin;
import com.tapsdk.tapad.floating.base.CloseSize;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.Popup;

/**
 * Holds the settings of one popup; show() builds the popup and its presenter from them.
 * Setters return the builder so calls can be chained.
 */
public abstract class PopupBuilder<Config extends PopupBuilder<Config, Delegate>, Delegate extends AbstractPopupPresenter<?, ?>> {

    private Context context;
    private View contentView;
    private View rootView;
    private View anchorView;
    private View shadowView;
    private RelativeLayout container;
    private int layoutRes;
    private int windowFlags;
    private AdInfo adInfo;
    private DownloadPresenter presenter;
    /**
     * Both sizes start at -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT. This class has a
     * setter for height but none for width.
     */
    private int width = -2;
    private int height = -2;
    private float horizontalWeight;
    private float verticalWeight;
    /**
     * The popup is centered unless setGravity stores another gravity.
     */
    private int gravity = Gravity.CENTER;
    private int theme;
    private int animationStyle;
    private long timeoutMillis;
    /**
     * Stays -1 until setDimAmount stores another value; nothing here clamps the amount to a range.
     */
    private float dimAmount = -1f;
    /**
     * Both cancel flags start true and are stored apart, so turning off cancelable leaves the
     * outside-touch flag as it was.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean interceptBack;
    private Drawable background;
    private CloseSize closeSize;
    private CloseMargin closeMargin;
    private View closeView;
    private View adLabelView;
    private Popup.OnViewCreatedListener viewCreatedListener;
    /**
     * These fields are public, so callers can read or replace them directly. margin stays null
     * until setContentViewWithMargins runs and size until setOffsetY runs, and the margin getters
     * give 0 while margin is null.
     */
    public Bounds margin;
    public Offset size;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int appliedWidth;
    public int appliedHeight;
    public int[] clickViewIds;
    public int[] longClickViewIds;
    public SparseArray<Object> longClickListeners;
    private SparseArray<Object> keyListeners;
    private PopupCallback.ViewEventListener keyListener;
    private PopupCallback.TouchInterceptor touchListener;
    private PopupCallback.PopupShowListener showListener;
    private PopupCallback.PopupShowListener cancelListener;
    private PopupCallback.PopupDismissListener dismissListener;
    private PopupCallback.DismissListener backListener;
    private PopupCallback.MessageListener messageListener;

    /**
     * This form leaves context null until attachToActivity runs, so getLifecycle gives null until
     * then.
     */
    protected PopupBuilder() {
    }

    protected PopupBuilder(Activity context) {
        this.context = context;
    }

    public abstract Popup<Delegate> show();

    /**
     * Calls show() again on every call and caches nothing, so a second call repeats whatever
     * show() does.
     */
    public Popup<Delegate> getPopup() {
        return show();
    }

    /**
     * This is an unchecked cast. If a subclass's Config is not its own type, the
     * ClassCastException shows up where the caller assigns the result.
     */
    private Config self() {
        return (Config) this;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any context that was given to the constructor.
     */
    public void attachToActivity(Activity activity) {
        this.context = activity;
    }

    public Lifecycle getLifecycle() {
        // Gives null when the context is null or is not a LifecycleOwner, since instanceof is
        // false for null.
        return context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Sets the content view and the margin in one step. Each call builds a new Bounds, so an
     * earlier margin object is never changed.
     */
    public Config setContentViewWithMargins(View view, int left, int top, int right, int bottom) {
        this.contentView = view;
        this.margin = new Bounds(left, top, right, bottom);
        return self();
    }

    public int getMarginTop() {
        return margin == null ? 0 : margin.getTop();
    }

    public int getPaddingTop() {
        // Gives the same value as getMarginTop, the top of the margin bounds.
        return getMarginTop();
    }

    public int getPaddingRight() {
        // Reads the right side of the margin, which is 0 before any margin is set.
        return margin == null ? 0 : margin.getRight();
    }

    public View getRootView() {
        return rootView;
    }

    public Config setRootView(View view) {
        this.rootView = view;
        return self();
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public Config setAnchorView(View view) {
        this.anchorView = view;
        return self();
    }

    public View getShadowView() {
        return shadowView;
    }

    public Config setShadowView(View view) {
        this.shadowView = view;
        return self();
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    // Flags added to the dialog's window; 0 leaves the window's own flags.
    public int getWindowFlags() {
        return windowFlags;
    }

    public Config setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return self();
    }

    public int[] getLayoutIds() {
        // Returns the clickViewIds array itself, so writes into the returned array change the
        // builder.
        return clickViewIds;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public Config setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return self();
    }

    public DownloadPresenter getPresenter() {
        return presenter;
    }

    public Config attachPresenter(DownloadPresenter presenter) {
        this.presenter = presenter;
        return self();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Config setHeight(int height) {
        this.height = height;
        return self();
    }

    public float getHorizontalWeight() {
        return horizontalWeight;
    }

    public Config setHorizontalWeight(float weight) {
        this.horizontalWeight = weight;
        return self();
    }

    public float getVerticalWeight() {
        return verticalWeight;
    }

    // The share of the screen height the popup takes, as getHorizontalWeight is for the width.
    public float getHeightPercent() {
        return verticalWeight;
    }

    public Config setOffsetY(int offsetY) {
        // The first call creates the Offset with offsetY as its first argument and 0 as its
        // second. Later calls only update it through setOffsetY and leave its other value alone.
        // For example, setOffsetY(20) and then setOffsetY(40) build one Offset and then set 40 on
        // it.
        if (size == null) {
            size = new Offset(offsetY, 0);
        } else {
            size.setOffsetY(offsetY);
        }
        return self();
    }

    public int getGravity() {
        return gravity;
    }

    public Config setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    public int getTheme() {
        return theme;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public float getDimAlpha() {
        return dimAmount;
    }

    public Config setDimAmount(float amount) {
        this.dimAmount = amount;
        return self();
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public Config setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public Config setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return self();
    }

    public boolean isInterceptBack() {
        return interceptBack;
    }

    public Drawable getBackground() {
        return background;
    }

    public CloseSize getCloseSize() {
        return closeSize;
    }

    public CloseMargin getCloseMargin() {
        return closeMargin;
    }

    public View getCloseView() {
        return closeView;
    }

    public View getAdLabelView() {
        return adLabelView;
    }

    public Popup.OnViewCreatedListener getViewCreatedListener() {
        return viewCreatedListener;
    }

    public SparseArray<Object> getKeyListeners() {
        return keyListeners;
    }

    public Object getAt(int index) {
        // index is a position in the sparse array, not a key, because valueAt walks the stored
        // entries in key order. The result is null when keyListeners is null, and an out-of-range
        // position is left to SparseArray.
        return keyListeners == null ? null : keyListeners.valueAt(index);
    }

    public PopupCallback.ViewEventListener getKeyListener() {
        return keyListener;
    }

    public PopupCallback.TouchInterceptor getTouchListener() {
        return touchListener;
    }

    public PopupCallback.PopupShowListener getShowListener() {
        return showListener;
    }

    // The lifecycle listener of the shown popup and the check that may hold back a dismiss; none unless set.
    private com.tapsdk.tapad.popup.core.CancelListener activityListener;
    private com.tapsdk.tapad.popup.core.DismissInterceptor dismissInterceptor;

    public com.tapsdk.tapad.popup.core.CancelListener getActivityListener() {
        return activityListener;
    }

    public com.tapsdk.tapad.popup.core.DismissInterceptor getDismissInterceptor() {
        return dismissInterceptor;
    }

    public PopupCallback.PopupShowListener getCancelListener() {
        return cancelListener;
    }

    public PopupCallback.PopupDismissListener getDismissListener() {
        return dismissListener;
    }

    public PopupCallback.DismissListener getBackListener() {
        return backListener;
    }

    public Config setDismissListener(PopupCallback.DismissListener listener) {
        // Stores the listener in backListener, the field that getBackListener returns, so
        // getDismissListener is unaffected.
        this.backListener = listener;
        return self();
    }

    public PopupCallback.MessageListener getOutsideTouchListener() {
        // Returns the listener that setMessageListener stored.
        return messageListener;
    }

    public Config setMessageListener(PopupCallback.MessageListener listener) {
        this.messageListener = listener;
        return self();
    }
}
