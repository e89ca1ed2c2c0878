package com.tapsdk.tapad.dialog.popup;

/**
 * A popup that a manager shows.
 */
public interface Popup {
    interface Manager {
        void show(Popup popup);
    }
}
