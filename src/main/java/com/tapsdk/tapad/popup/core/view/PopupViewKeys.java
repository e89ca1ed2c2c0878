/*
 * Decodes a range of a short array with a key through CallDispatcher. It yields null unless
 * ReflectionUtils' guard value is positive.
 */
package com.tapsdk.tapad.popup.core.view;

public class PopupViewKeys {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }
}
