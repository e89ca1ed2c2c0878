package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.popup.core.view.PopupViewHolder;

/**
 * Click on a view whose id the builder listed: the builder's touch interceptor gets it with the
 * popup's presenter and the popup's views.
 */
final class TouchListenerB implements View.OnClickListener {
    final PopupBuilder builder;
    final PopupCallback popup;
    final PopupViewHolder holder;

    TouchListenerB(PopupBuilder builder, PopupCallback popup, PopupViewHolder holder) {
        this.builder = builder;
        this.popup = popup;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PopupCallback.TouchInterceptor interceptor = (PopupCallback.TouchInterceptor) TapAdCallDispatchKt.interceptorOf(builder);
        if (interceptor != null) {
            interceptor.onTouchIntercept(popup, view, holder);
        }
    }
}
