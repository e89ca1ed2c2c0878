package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.f.bridge.PopupCallback;

import com.tapsdk.tapad.popup.core.view.PopupViewHolder;

/**
 * Hands a click on one of the popup's views to the listener the builder registered for that view.
 */
final class TouchListenerA implements View.OnClickListener {
    final Popup.OnViewClickListener listener;
    final PopupCallback popup;
    final PopupViewHolder holder;

    TouchListenerA(Popup.OnViewClickListener listener, PopupCallback popup, PopupViewHolder holder) {
        this.listener = listener;
        this.popup = popup;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(popup, view);
    }
}
