/*
 * Forwards decoding to CallDispatcher.decode with the same arguments when BannerGate.check() is
 * positive, and returns null otherwise.
 */
package com.tapsdk.tapad.popup.core;

public class PopupStrings {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }
}
