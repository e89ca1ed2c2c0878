package com.tapsdk.tapad.popup.core;

/**
 * Decides whether a popup may be dismissed now; a presenter without one is dismissed at once.
 */
public interface DismissInterceptor {
    boolean onInterceptDismiss(com.tapsdk.tapad.f.bridge.PopupCallback popup);
}
