package com.tapsdk.tapad.popup.core;

/**
 * Shows popups, set up from a configuration.
 */
public interface PopupHost {
    void attach(PopupConfig config);
}
