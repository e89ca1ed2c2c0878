package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.f.bridge.PopupCallback;

import com.tapsdk.tapad.popup.core.view.PopupViewHolder;

/**
 * Hands a long click on one of the popup's views to the listener the builder registered for it.
 */
final class TouchListenerC implements View.OnLongClickListener {
    final Popup.OnViewLongClickListener listener;
    final PopupCallback popup;
    final PopupViewHolder holder;

    TouchListenerC(Popup.OnViewLongClickListener listener, PopupCallback popup, PopupViewHolder holder) {
        this.listener = listener;
        this.popup = popup;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onLongClick(popup, view);
    }
}
