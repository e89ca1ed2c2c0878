/*
 * Boxes a long, writes a string to a Parcel, or waits for an InstalledPackages scan, each only
 * while flag() is positive. Otherwise it returns null or does nothing.
 */
package com.tapsdk.tapad.report;

import android.os.Parcel;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.List;

// Guarded calls of the report classes.
public class ListItemGetter {
    public static Long boxLong(long value) { return flag() > 0 ? Long.valueOf(value) : null; }
    public static void writeString(Object parcel, Object value) { if (flag() > 0) ((Parcel) parcel).writeString((String) value); }
    // A TimeoutException of the scan leaves here undeclared.
    public static List getPackageList(Object packages) {
        try {
            return flag() > 0 ? ((InstalledPackages) packages).awaitPackages() : null;
        } catch (Throwable e) {
            throw ListItemGetter.<RuntimeException>rethrow(e);
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T) e; }
    public static int flag() { return 0x1ac5c4 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e7"); }
}
