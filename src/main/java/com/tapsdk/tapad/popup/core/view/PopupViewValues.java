/*
 * Forwards to a string decoder, to the LocationCache singleton and to a user's realSex field, but
 * only while ReflectionUtils' guard value is positive. Otherwise the result is null, or 0 for
 * readUserValue. readUserValue casts its argument to CustomUser.
 */
package com.tapsdk.tapad.popup.core.view;

public class PopupViewValues {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static Object getLocationSource() {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? com.tapsdk.tapad.report.LocationCache.getInstance() : null;
    }

    public static int readUserValue(Object p0) {
        return com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.guard() > 0 ? ((com.tapsdk.tapad.CustomUser) p0).realSex : 0;
    }
}
