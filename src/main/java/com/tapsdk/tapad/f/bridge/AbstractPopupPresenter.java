/*
 * Base for presenters that own one popup and its view holder. The constructor stores the config,
 * then runs onCreate2, onInit, onSetUp, onAttach and onPrepare in that order. dismiss posts a
 * DismissTask or a RefreshTask, and both end in refresh and so in onRelease. show posts a
 * ReleaseTask that calls onRestore and may schedule a ViewUpdateTask. clearReferences undoes
 * attach, and the static accessors let the task classes reach private state.
 */
package com.tapsdk.tapad.f.bridge;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.common.ObjectResolver;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.loader.ViewLoader;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.popup.core.DismissInterceptor;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

/**
 * Popup presenter holds a Popup actually
 * and be responsible for the initialization and destroy
 *
 */

public abstract class AbstractPopupPresenter<Config extends PopupBuilder<Config, ?>, Popup> implements PopupCallback {

    private final Config config;
    private com.tapsdk.tapad.popup.core.Popup<?> popup;
    private ViewHolder popupView;

    /**
     * These hooks run before the subclass constructor body and its field initializers, so they
     * must not depend on subclass fields.
     */
    protected AbstractPopupPresenter(Config config) {
        this.config = config;
        onCreate2();
        onInit();
        onSetUp();
        onAttach();
        onPrepare();
    }

    protected void onAttach() {
    }

    protected abstract void onPrepare();

    public Config getConfig() {
        return config;
    }

    /**
     * Not the real dismiss of Popup
     * Maybe be intercepted
     */
    @Override
    public void dismiss() {
        // A blocked dismissal with no interceptor only posts a DismissTask, and only if the
        // resolved object is valid. A blocked dismissal with an interceptor falls through to the
        // RefreshTask, like an allowed one.
        if (!ObjectBridge.canDismiss(ObjectBridge.unwrap(this))) {
            DismissInterceptor interceptor = TapAdCallHelper.getDismissInterceptor(ObjectBridge.unwrap(this));
            if (interceptor == null) {
                if (AdObjectAccessor.isValid(ObjectResolver.resolve(ObjectBridge.unwrap(this)))) {
                    ApiCallHelper.post(new DismissTask(this));
                }
                return;
            }
        }
        // A failure while posting goes to TapAdInvoker.handleError and does not reach the caller.
        try {
            ApiCallHelper.post(new RefreshTask(this));
        } catch (Exception e) {
            TapAdInvoker.handleError(e);
        }

    }

    @Override
    public void bindView(ViewHolder popupView) {
        this.popupView = popupView;
    }

    @Override
    public void show() {
        // If the resolved object is invalid, show does nothing, not even onRestore.
        if (!AdObjectAccessor.isValid(ObjectResolver.resolve(ObjectBridge.unwrap(this)))) {
            return;
        }

        ApiCallHelper.post(new ReleaseTask(this));

        final long timeout = SafeInvoker.timeoutOf(configOf(this));
        // With a timeout of 0 or less, only the ReleaseTask is posted. With 3000, a ViewUpdateTask
        // is also posted with a delay of 3000.
        if (timeout <= 0) {
            return;
        }

        ApiBridge.postDelayed(new ViewUpdateTask(this), SafeInvoker.timeoutOf(configOf(this)));

    }

    @Override
    public void attach(com.tapsdk.tapad.popup.core.Popup<?> popup) {
        this.popup = popup;
    }

    public void setPopup(com.tapsdk.tapad.popup.core.Popup<?> popup) {
        this.popup = popup;
    }

    // Drops the popup, its view and lifecycle observer; see clearReferences.
    public void dispose() {
        clearReferences();
    }

    protected void onCreate2() {

    }

    protected abstract void onInit();

    protected abstract void onSetUp();

    protected abstract void onDestroy();

    protected abstract void onRelease();

    protected abstract void onRestore();

    protected void clearReferences() {
        // With no popup there is nothing to tear down, so a second call right after a teardown
        // returns here and onDestroy does not run twice.
        if (popupOf(this) == null) {
            return;
        }

        // onDestroy runs while the popup is still set, so subclasses can still reach it.
        onDestroy();
        popupView = null;

        Lifecycle lifecycle = lifecycleOf(ObjectBridge.unwrap(this));
        if (lifecycle != null) {
            // The popup itself is removed as the observer, and the cast needs it to implement
            // LifecycleObserver.
            removeLifecycleObserver(lifecycleOf(ObjectBridge.unwrap(this)), popupOf(this));
        }
        // This is released before the field is cleared, since popupOf reads that field.
        ViewLoader.release(popupOf(this));
        popup = null;
    }

    public abstract View getContentView();

    public abstract Popup getPopup();

    public ViewHolder getPopupView() {
        return popupViewOf(this);
    }

    public abstract boolean isShowing();

    private void refresh() {
        // onRelease runs only when ExperimentUtils reports that a refresh is needed.
        if (ExperimentUtils.isRefreshNeeded(this)) {
            onRelease();
        }
    }

    /**
     * The static accessors cast their argument, so passing the wrong type throws
     * ClassCastException.
     */
    public static PopupBuilder configOf(Object presenter) {
        return ((AbstractPopupPresenter) presenter).config;
    }

    public static com.tapsdk.tapad.popup.core.Popup popupOf(Object presenter) {
        return ((AbstractPopupPresenter) presenter).popup;
    }

    public static ViewHolder popupViewOf(Object presenter) {
        return ((AbstractPopupPresenter) presenter).popupView;
    }

    public static void refreshOf(Object presenter) {
        ((AbstractPopupPresenter) presenter).refresh();
    }

    public static Lifecycle lifecycleOf(Object config) {
        return ((PopupBuilder) config).getLifecycle();
    }

    public static void removeLifecycleObserver(Object lifecycle, Object observer) {
        ((Lifecycle) lifecycle).removeObserver((LifecycleObserver) observer);
    }
}
