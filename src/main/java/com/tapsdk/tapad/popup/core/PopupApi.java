package com.tapsdk.tapad.popup.core;

/**
 * What a popup offers its users: showing and dismissing it, its presenter, context, type and views.
 */
public interface PopupApi<Delegate> {
    void show();

    void dismiss();

    Delegate getDelegate();

    android.content.Context getContext();

    int getType();

    com.tapsdk.tapad.popup.core.view.ViewHolder getPopupView();
}
