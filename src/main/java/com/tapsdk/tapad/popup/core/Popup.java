/*
 * Wraps a popup presenter (the delegate), built by reflection from a builder and a delegate class,
 * and ties it to the builder's lifecycle so that pause, resume, start, stop and destroy reach a
 * cancel listener taken from the delegate's config. The constructor stores the type, creates the
 * delegate, adds this object as an observer when the config yields a lifecycle, then registers the
 * delegate with LogHelper. show, dismiss and getPopupView work through a controller looked up for
 * this popup, and the lifecycle handlers return early when there is no delegate. Most field reads
 * go through static helpers that act only when a probe value from another class passes a sign
 * test, and otherwise yield null, zero or nothing.
 */
package com.tapsdk.tapad.popup.core;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.view.View;

import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.module.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.module.call.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ExceptionFormatter;
import com.tapsdk.tapad.internal.queue.QueueState;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;
import com.tapsdk.tapad.popup.core.view.ViewHolder;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.report.SafeInvoker;

/**
 * Delegate is the presenter type the builder produces; LifecycleObserver lets the annotated
 * handlers below receive events once this object is added to a Lifecycle.
 */
public class Popup<Delegate extends AbstractPopupPresenter<?, ?>> implements PopupApi, LifecycleObserver {

    // Encoded table; must be initialised before tag is decoded from it.
    private static final short[] codes = {639, 576, 607, 602, 607};
    /**
     * Read through getCodes rather than the field itself, so when TapAdUtils.probe() is negative
     * the decoder receives null instead of the table.
     */
    private static final String tag = ReflectAccessor.decodeString(getCodes(), 0, 5, 559);


    /**
     * Set in the constructor, null when instantiateDelegate failed or createDelegate's check
     * failed, and cleared by reset; a null here turns show, dismiss and every lifecycle handler
     * into an early return.
     */
    private Delegate delegate;
    /**
     * Passed in by the constructor and read back through typeOf by getType; reset sets it to 0,
     * the same value typeOf returns when its check fails.
     */
    private int type;


    // The static helpers below only run their call when the probe value passes the check.
    public static void removeLifecycleObserver(Object lifecycleObj, Object observerObj) {
        // First pass: 1616 ^ 1633 = 49, so case 49 runs the sign test; passing sets 1709 and 1709
        // ^ 1633 = 204 does the removal, failing returns at once.
        int state = QueueState.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    // Zero passes here, unlike lifecycleOf and typeOf, which need a strictly
                    // positive probe.
                    if (state >= 0) {
                        step = 1709;
                        continue;
                    }
                    return;
                case 204: {
                    // These casts throw ClassCastException for arguments of the wrong types, and
                    // nothing in this method catches it.
                    Lifecycle lifecycle = (Lifecycle) lifecycleObj;
                    LifecycleObserver observer = (LifecycleObserver) observerObj;
                    (lifecycle).removeObserver(observer);
                    return;
                }
                case 239:
                    return;
                default:
                    break;
            }
            // A case that breaks comes here; 1678 ^ 1633 = 239, whose branch returns.
            step = 1678;
        }
    }

    public static void addLifecycleObserver(Object lifecycleObj, Object observerObj) {
        // The test is the reverse of removeLifecycleObserver's: a probe of zero or below lets the
        // add run, and a positive one returns without adding.
        int state = ObjectAccessors.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state <= 0) {
                        step = 1709;
                        continue;
                    }
                    return;
                case 204:
                    Lifecycle lifecycle = ((Lifecycle) lifecycleObj);
                    (lifecycle).addObserver(((LifecycleObserver) observerObj));
                    return;
                case 239:
                    return;
                default:
                    break;
            }
            step = 1678;
        }
    }

    public static AbstractPopupPresenter delegateOf(Object delegateObj) {
        // Unlike the other helpers, case 49 breaks instead of returning on failure, so a
        // non-negative probe goes 49, then 1678 ^ 1633 = 239, and yields null; only a negative
        // probe reaches 204 and reads the field.
        int state = GuardedInvokers.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state < 0) {
                        step = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Anything that is not a Popup fails the cast; a null argument passes the cast
                    // and then fails on the field read.
                    return ((Popup) delegateObj).delegate;
                case 239:
                    return null;
                default:
                    break;
            }
            step = 1678;
        }
    }

    public static short[] getCodes() {
        // A non-negative probe returns the shared array itself, so a caller that writes into it
        // changes codes for every later decode.
        int state = TapAdUtils.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state >= 0) {
                        step = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    return Popup.codes;
                case 239:
                    return null;
                default:
                    break;
            }
            step = 1678;
        }
    }

    public static AbstractPopupPresenter createDelegate(Object popupObj, Object delegateClassObj, Object popupBuilderObj) {
        // Casts the untyped arguments and calls instantiateDelegate on the given popup; a negative
        // probe creates nothing, and the constructor then stores null.
        int state = Logger.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state >= 0) {
                        step = 1709;
                        continue;
                    }
                    return null;
                case 204: {
                    Popup popup = (Popup) popupObj;
                    Class delegateClass = (Class) delegateClassObj;
                    PopupBuilder popupBuilder = (PopupBuilder) popupBuilderObj;
                    return popup.instantiateDelegate((delegateClass), popupBuilder);
                }
                case 239:
                    return null;
                default:
                    break;
            }
            step = 1678;
        }
    }

    public static Lifecycle lifecycleOf(Object lifecycleObj) {
        // Only a strictly positive probe reads the lifecycle; zero or below returns null, so the
        // constructor skips adding the observer and onDestroy skips removing it.
        int state = ObjectBridge.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state > 0) {
                        step = 1709;
                        continue;
                    }
                    return null;
                case 204:
                    // The argument is the config object that CallDispatcher.configOf returns, cast
                    // to PopupBuilder.
                    return ((PopupBuilder) lifecycleObj).getLifecycle();
                case 239:
                    return null;
                default:
                    break;
            }
            step = 1678;
        }
    }

    public static int typeOf(Object typeObj) {
        // A strictly positive probe returns the stored type; otherwise the result is 0, the same
        // as for a reset popup.
        int state = BannerGate.probe();
        int step = 1616;
        while (true) {
            step ^= 1633;
            switch (step) {
                case 14:
                    break;
                case 49:
                    if (state > 0) {
                        step = 1709;
                        continue;
                    }
                    return 0;
                case 204:
                    return ((Popup) typeObj).type;
                case 239:
                    return 0;
                default:
                    break;
            }
            step = 1678;
        }
    }

    protected <Config extends PopupBuilder<Config, Delegate>> Popup(Config builder, Class<Delegate> delegateClass, int type) {
        // type is stored before the delegate is made, so it stays set even when creation fails.
        this.type = type;
        // Can be null when reflective creation throws or createDelegate's check fails; the steps
        // below still run.
        this.delegate = (Delegate) createDelegate(this, delegateClass, builder);
        Popup instance = this;
        // Reads the field directly rather than through delegateOf, so this lookup uses the new
        // delegate whatever delegateOf's check would give.
        Lifecycle lifecycle = lifecycleOf(CallDispatcher.configOf(this.delegate));
        // Trace: 1616 ^ 1633 = 49 tests the lifecycle; a non-null one goes through 1709 to 204,
        // and a null one registers and returns inside case 49.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (lifecycle != null) {
                        state = 1709;
                        continue;
                    }
                    // Without a lifecycle the popup is still registered, but this constructor does
                    // not attach the lifecycle handlers.
                    LogHelper.register(delegateOf(instance), instance);
                    return;
                case 204:
                    try {
                        // Looks the lifecycle up again through delegateOf instead of reusing
                        // lifecycle above; an exception thrown while fetching or adding is caught
                        // below.
                        Lifecycle lifecycle1 = instance.lifecycleOf(CallDispatcher.configOf(delegateOf(instance)));
                        Popup instance1 = instance;
                        instance.addLifecycleObserver(lifecycle1, instance1);
                    } catch (Exception e) {
                        // The error path repeats the delegate and config lookups, and an exception
                        // thrown here is not caught, so it leaves the constructor.
                        int status = CastHelper.tagOf(CallDispatcher.configOf(delegateOf(instance)));

                        // Reports a status taken from the config together with a text form of the
                        // exception, then falls through into case 239.
                        ApiCallHelper.reportError(status, ExceptionFormatter.describe(e));
                    }
                // There is no break after the try, so the success path and the failure path both
                // reach registration here.
                case 239:
                    LogHelper.register(delegateOf(instance), instance);
                    return;
                default:
                    break;
            }
            state = 1678;
        }
    }

    protected <Config extends PopupBuilder<Config, Delegate>> Delegate instantiateDelegate(Class<Delegate> delegateClass, Config builder) {
        try {
            // Builds a proxy class from the delegate class and the interface CallBridge picks for
            // the builder, then creates an instance with the builder as its only constructor
            // argument.
            Object fooInstance = ReflectiveCalls.newInstance(TapAdInvoker.newProxy(delegateClass, new Class[]{CallBridge.getInterface(builder)}), new Object[]{builder});
            // A ClassCastException from this cast is caught by the same handler.
            return (Delegate) (AbstractPopupPresenter) fooInstance;

        } catch (Exception e) {
            // The failure is passed on, not rethrown, and null comes back, which leaves the popup
            // without a delegate.
            TapAdInvoker.handleException(e);
        }
        return null;
    }

    @Override
    public void show() {
        // Trace: with no delegate, case 49 goes through 1709 to 204 and returns; otherwise it
        // breaks, 1678 ^ 1633 = 239, and the controller is shown.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    // The controller is looked up for this popup, not taken from the delegate.
                    Object controller = DownloadHelper.controllerOf(this);
                    DownloadBridge.show(controller);

                    return;
                default:
                    break;
            }

            step = 1678;
        }

    }

    @Override
    public Delegate getDelegate() {
        // Unchecked cast of whatever delegateOf returns, so this is null after reset, after failed
        // creation or when the probe check fails.
        return (Delegate) delegateOf(this);
    }

    @Override
    public Context getContext() {
        // Unlike show and dismiss, nothing here checks for a missing delegate before asking the
        // config for its context.
        return ObjectBridge.getContext(CallDispatcher.configOf(delegateOf(this)));
    }

    @Override
    public int getType() {
        return typeOf(this);
    }

    @Override
    public void dismiss() {
        // Same guard and step path as show; only the last call differs, PopupHelper.dismiss on the
        // controller.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    Object controller = DownloadHelper.controllerOf(this);
                    PopupHelper.dismiss(controller);

                    return;
                default:
                    break;
            }

            step = 1678;
        }
    }

    @Override
    public ViewHolder getPopupView() {
        // No delegate guard here; the holder comes straight from the controller.
        Object controller = DownloadHelper.controllerOf(this);
        return DownloadBridge.getViewHolder(controller);
    }

    /**
     * With both fields cleared, delegateOf returns null on either branch of its check, so show,
     * dismiss and every lifecycle handler return without acting; the lifecycle observer stays
     * added.
     */
    public void reset() {
        this.delegate = null;
        this.type = 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        // Four stages: guard on the delegate, remove this observer, notify a cancel listener if
        // there is one, otherwise release the view when the config reports it registered.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    // 1740 ^ 1757 = 17, so the first inner case checks this lifecycle; a non-null
                    // one goes 1833 ^ 1757 = 500, and a null one breaks to 1802 ^ 1757 = 471.
                    Lifecycle lifecycleFoo = lifecycleOf(CallDispatcher.configOf(delegate));
                    step = 1740;
                    while (true) {
                        step ^= 1757;

                        Lifecycle lifecycle;
                        Popup instance1;
                        switch (step) {
                            case 17:
                                needBreak = lifecycleFoo != null;
                                if (needBreak) {
                                    step = 1833;
                                    continue;
                                }
                                break;
                            case 54:
                                break;
                            case 500:
                                // Removal fetches the lifecycle again through delegateOf rather
                                // than reusing lifecycleFoo, then falls through into case 471.
                                lifecycle = lifecycleOf(CallDispatcher.configOf(delegateOf(this)));
                                instance1 = this;

                                removeLifecycleObserver(lifecycle, instance1);
                            case 471:
                                // 1864 ^ 1881 = 17 tests the listener: a present one goes 48736 ^
                                // 1881 = 47417, and an absent one breaks to 48705 ^ 1881 = 47384.
                                CancelListener cancelListener = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                step = 1864;
                                while (true) {
                                    step ^= 1881;

                                    switch (step) {
                                        case 17:
                                            needBreak = cancelListener != null;
                                            if (needBreak) {
                                                step = 48736;
                                                continue;
                                            }
                                            break;
                                        case 47384:
                                            // Reached only when there is no cancel listener; 48891
                                            // ^ 48908 = 503 tests the flag, true goes 49635 ^
                                            // 48908 = 32495 to release, and false breaks to 48953
                                            // ^ 48908 = 53, which returns.
                                            boolean isRegistered = CallDispatcher.isRegistered(CallDispatcher.configOf(delegateOf(this)));
                                            step = 48891;
                                            while (true) {
                                                step ^= 48908;

                                                switch (step) {
                                                    case 22:
                                                        break;
                                                    case 53:
                                                        return;
                                                    case 503:
                                                        needBreak = isRegistered;
                                                        if (needBreak) {
                                                            step = 49635;
                                                            continue;
                                                        }
                                                        break;
                                                    case 32495:
                                                        // Release and cancel dispatch exclude each other: on
                                                        // destroy the popup gets one of them or neither.
                                                        ViewHelper.release(this);
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                                step = 48953;
                                            }
                                        // Each exit of the loop above returns, so case 47384 never
                                        // falls into this case.
                                        case 47417:
                                            CancelListener cancelListener2 = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                            // With a listener present, cancel is dispatched and
                                            // the release path is skipped.
                                            CallWrappers.dispatchCancel((cancelListener2), this);
                                            // 48767 ^ 48784 = 239, which sets 48798; then 48798 ^
                                            // 48784 = 14, which returns.
                                            step = 48767;
                                            while (true) {
                                                step ^= 48784;

                                                switch (step) {
                                                    case 14:
                                                        return;
                                                    case 239:
                                                        step = 48798;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        case 47483:
                                            break;
                                        default:
                                            continue;
                                    }

                                    step = 48705;
                                }
                            default:
                                continue;
                        }
                        step = 1802;
                    }

                default:
                    break;
            }

            step = 1678;
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        // Guard as in show; then 1740 ^ 1757 = 17 checks the cancel listener, a present one goes
        // 1833 to 500 and receives the pause, and an absent one goes 1802 to 471 and returns.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    CancelListener cancelListener = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegate));
                    step = 1740;
                    while (true) {
                        step ^= 1757;

                        switch (step) {
                            case 17:
                                needBreak = cancelListener != null;
                                if (needBreak) {
                                    step = 1833;
                                    continue;
                                }
                                break;
                            case 500:
                                // The listener is fetched again through delegateOf instead of
                                // reusing cancelListener.
                                CancelListener cancelListener2 = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                ApiBridge.dispatchPause((cancelListener2), this);

                                return;
                            case 471:

                                return;
                            case 54:

                                return;


                        }
                        step = 1802;
                    }
                default:
                    break;
            }

            step = 1678;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        // Same path as onPause; only the target differs, CompatBridge.dispatchResume.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    CancelListener cancelListener = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegate));
                    step = 1740;
                    while (true) {
                        step ^= 1757;

                        switch (step) {
                            case 17:
                                needBreak = cancelListener != null;
                                if (needBreak) {
                                    step = 1833;
                                    continue;
                                }
                                break;
                            case 500:
                                CancelListener cancelListener2 = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                CompatBridge.dispatchResume((cancelListener2), this);

                                return;
                            case 471:

                                return;
                            case 54:

                                return;


                        }
                        step = 1802;
                    }
                default:
                    break;
            }

            step = 1678;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        // Same path as onPause, ending in ExperimentUtils.dispatchStart.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;
            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return;
                case 239:
                    CancelListener cancelListener = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegate));
                    step = 1740;
                    while (true) {
                        step ^= 1757;
                        switch (step) {
                            case 17:
                                needBreak = cancelListener != null;
                                if (needBreak) {
                                    step = 1833;
                                    continue;
                                }
                                break;
                            case 500:
                                CancelListener cancelListener2 = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                ExperimentUtils.dispatchStart((cancelListener2), this);
                                return;
                            case 471:
                                return;
                            case 54:
                                return;
                        }
                        step = 1802;
                    }
                default:
                    break;
            }
            step = 1678;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
        // Same path as onPause, but case 500 has no return and falls into 471, which returns, so
        // the outcome is the same.
        AbstractPopupPresenter delegate = delegateOf(this);
        int step = 1616;
        while (true) {
            step ^= 1633;
            boolean needBreak = false;

            switch (step) {
                case 14:
                    break;
                case 49:
                    needBreak = delegate == null;
                    if (needBreak) {
                        step = 1709;
                        continue;
                    }

                    break;
                case 204:
                    return;
                case 239:
                    CancelListener cancelListener = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegate));
                    step = 1740;
                    while (true) {
                        step ^= 1757;

                        switch (step) {
                            case 17:
                                needBreak = cancelListener != null;
                                if (needBreak) {
                                    step = 1833;
                                    continue;
                                }
                                break;
                            case 500:
                                CancelListener cancelListener2 = TapAdCallHelper.cancelListenerOf(CallDispatcher.configOf(delegateOf(this)));
                                SafeInvoker.dispatchStop((cancelListener2), this);
                            case 471:

                                return;
                            case 54:
                                return;
                        }
                        step = 1802;
                    }
                default:
                    break;
            }

            step = 1678;
        }
    }

    // A click on one view of the popup, registered for that view's id on the builder.
    public interface OnViewClickListener {
        void onClick(com.tapsdk.tapad.f.bridge.PopupCallback popup, View view);
    }

    public interface OnViewLongClickListener {
        boolean onLongClick(com.tapsdk.tapad.f.bridge.PopupCallback popup, View view);
    }

    // Told once the popup's views are built, before any listener is bound to them.
    public interface OnViewCreatedListener {
        void onViewCreated(ViewHolder holder);
    }
}
