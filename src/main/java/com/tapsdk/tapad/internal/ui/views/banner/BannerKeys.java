/*
 * Returns the text that CallDispatcher.decode produces for the given slice and key when
 * VideoViewHelper.guard() is positive, and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

public class BannerKeys {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }
}
