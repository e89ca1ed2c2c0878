package com.tapsdk.tapad.dialog.config;

/**
 * The one context the dialog configuration shares.
 */
public final class PopupContext {
    private static final PopupContext INSTANCE = new PopupContext();

    private PopupContext() {
    }

    public static PopupContext getInstance() {
        return INSTANCE;
    }
}
