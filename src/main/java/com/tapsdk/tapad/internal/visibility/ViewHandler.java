/*
 * Processes messages that carry a list position and an item view on the given looper, deciding for
 * each one whether to record the item and notify a visibility listener. handleMessage consults the
 * optional filter. If the filter accepts, the item is added to the shared set and the listener is
 * notified. Otherwise a copy of the message may be posted back to this handler after the delay, so
 * the check runs again.
 */
package com.tapsdk.tapad.internal.visibility;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.common.CollectionHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.util.HashSet;
import java.util.Set;

public class ViewHandler<T> extends Handler {

    private Set<T> items;
    /**
     * Retry interval in milliseconds for rejected messages. Zero or less means a rejected message
     * is dropped.
     */
    private final long delay;
    private final ExposureTracker.ViewFactory<T> provider;
    private final ExposureTracker.ItemFilter callback;
    private final ExposureTracker.ItemVisibleListener listener;

    /**
     * Uses a looper from VideoViewHelper, no filter, listener or provider, and a zero delay, so
     * messages are never re-posted.
     */
    private ViewHandler() {
        super(VideoViewHelper.getLooper());
        this.items = new HashSet<>();
        this.callback = null;
        this.listener = null;
        this.provider = null;
        this.delay = 0L;
    }

    public ViewHandler(Looper looper, ExposureTracker.ItemFilter callback, ExposureTracker.ItemVisibleListener listener, ExposureTracker.ViewFactory<T> provider, long delay) {
        super(looper);
        this.items = new HashSet<>();
        this.callback = callback;
        this.listener = listener;
        this.provider = provider;
        this.delay = delay;
    }

    void a() {
        CollectionHelper.clear(items);
    }

    public void b() {
        // do nothing
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            int position = GuardedInvoker.getPosition(msg);
            View itemView = (View) AnimationUtils.getMessageObject(msg);
            T item = (T) ViewHelper.getItem(provider, position, itemView);
            // 1. 若可见性判断通过则进行曝光记录
            boolean canRecord = true;
            // With no filter, every message counts as accepted.
            if (callback != null) {
                canRecord = CallDispatcher.isAccepted(callback, position, itemView);
            }
            // A rejected message goes back to this same handler, so acceptance is re-checked each
            // delay period until it passes.
            if (canRecord) {
                // 2. 通知相关业务可见性变更
                notifyCallback(item, position, itemView);
            } else if (delay > 0) {
                // 3. 延迟处理
                CallDispatcher.sendDelayed(this, TapAdCallHelper.obtainMessage(msg), delay);
            }
        }
    }

    private void recordExposure(int position, View itemView, T item) {
        // The item argument is replaced by a fresh lookup from the provider, position and view
        // before it is added.
        item = (T) ViewHelper.getItem(provider, position, itemView);
        TapAdUtils.addItem(items, item);
    }

    private void notifyCallback(T item, int position, View itemView) {
        // The item is recorded before the listener is told.
        recordExposure(position, itemView, item);
        CompatBridge.notifyVisible(listener, position, itemView);
    }
}
