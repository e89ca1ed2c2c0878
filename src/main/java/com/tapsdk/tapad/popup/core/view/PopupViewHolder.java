package com.tapsdk.tapad.popup.core.view;

import android.content.Context;
import android.view.View;

/**
 * The holder a popup builds around its content view; the context is the one the popup shows in.
 */
public class PopupViewHolder extends ViewHolder {
    public final Context context;

    public PopupViewHolder(Context context, View view) {
        super(view);
        this.context = context;
    }
}
