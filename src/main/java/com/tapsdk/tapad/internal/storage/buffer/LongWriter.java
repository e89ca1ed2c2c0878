/*
 * writeLong writes the long into the Parcel only when flag() is strictly positive; a zero or
 * negative flag drops the write.
 */
package com.tapsdk.tapad.internal.storage.buffer;

import android.os.Parcel;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LongWriter {
    public static int flag() { return 0x1abe8a ^ AdViewHelper.codeOf("\u06e5\u06e4\u06df"); }
    public static void writeLong(Object parcel, long value) { if (flag() > 0) ((Parcel) parcel).writeLong(value); }
}
