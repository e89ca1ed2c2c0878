package com.tapsdk.tapad.popup.core;

/**
 * A list of popups, one of which can be dismissed by its position.
 */
public interface PopupItem {
    void dismissAt(int index);
}
