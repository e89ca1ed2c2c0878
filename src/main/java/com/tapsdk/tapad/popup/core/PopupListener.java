package com.tapsdk.tapad.popup.core;

/**
 * Told when a popup controller is shown and dismissed.
 */
public interface PopupListener {
    void onShow(PopupController controller);

    void onDismiss(PopupController controller);
}
