/*
 * Holds two string helpers gated on TapAdCallHelper.guard() being positive: currentText gives an
 * empty string and decode forwards to CallDispatcher.decode. Both return null when the guard
 * fails.
 */
package com.tapsdk.tapad.internal.ui.views.video;

public class VideoValues {

    public static String currentText() {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? "" : null;
    }

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }
}
