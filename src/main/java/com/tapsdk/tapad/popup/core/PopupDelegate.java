package com.tapsdk.tapad.popup.core;

/**
 * The presenter behind an ad controller's popup.
 */
public interface PopupDelegate {
}
