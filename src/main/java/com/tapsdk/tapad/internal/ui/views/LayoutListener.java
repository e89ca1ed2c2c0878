/*
 * Global-layout callback that runs after the tag view has been laid out: it detaches itself from
 * that view's tree observer, then passes the stored position to ObjectAccessors.setSpan on the
 * view. TagView.setTags creates one with itself and its position argument and registers it.
 */
package com.tapsdk.tapad.internal.ui.views;

import android.view.ViewTreeObserver;

import com.tapsdk.tapad.internal.animation.accessors.ObjectAccessors;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper2;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TagView tagView;
    final int position;

    /**
     * Yields the stored position only while LogHelper2.getSeed() is zero or negative; otherwise 0,
     * which onGlobalLayout then hands to setSpan.
     */
    public static int getPosition(Object target) {
        if (LogHelper2.getSeed() <= 0) {
            return ((LayoutListener) target).position;
        } else {
            return 0;
        }
    }

    /**
     * Yields the view only while Logger.seedValue() is positive; otherwise null reaches both calls
     * in onGlobalLayout.
     */
    public static TagView getView(Object target) {
        if (Logger.seedValue() > 0) {
            return ((LayoutListener) target).tagView;
        } else {
            return null;
        }
    }

    @Override
    public void onGlobalLayout() {
        // 只在首次布局完成后处理一次
        TagView view = getView(this);
        ViewTreeObserver observer = CallWrappers.getViewTreeObserver(view);
        CallDispatcher.removeListener(observer, this);

        TagView target = getView(this);
        int limit = getPosition(this);
        ObjectAccessors.setSpan(target, limit);
    }

    LayoutListener(TagView tagView, int position) {
        this.tagView = tagView;
        this.position = position;
    }
}
