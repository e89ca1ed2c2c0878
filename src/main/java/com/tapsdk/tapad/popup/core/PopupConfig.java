package com.tapsdk.tapad.popup.core;

/**
 * Settings a popup host applies when it attaches.
 */
public interface PopupConfig {
}
