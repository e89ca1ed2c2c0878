package com.tapsdk.tapad.popup.core;

/**
 * Gives the presenter of a popup of the given type.
 */
public interface PopupProvider {
    com.tapsdk.tapad.f.bridge.AbstractPopupPresenter getPresenter(int type);
}
