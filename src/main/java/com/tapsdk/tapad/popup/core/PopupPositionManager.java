package com.tapsdk.tapad.popup.core;

/**
 * Where a popup sits on screen.
 */
public interface PopupPositionManager {
}
