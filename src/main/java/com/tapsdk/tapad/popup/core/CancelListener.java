package com.tapsdk.tapad.popup.core;

/**
 * Lifecycle of the activity a popup is shown over, handed on to the popup.
 */
public interface CancelListener {
    void onCancel(Popup popup);

    void onPause(Popup popup);

    void onResume(Popup popup);

    void onStart(Popup popup);

    void onStop(Popup popup);
}
