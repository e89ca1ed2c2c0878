/*
 * write() passes one byte to the ByteArrayOutputStream only when flag(), a constant XORed with
 * AdViewHelper.codeOf, is positive.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.io.ByteArrayOutputStream;

public class ExperimentStreamAccessor {
    public static int flag() { return 0x1ac6b5 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e7"); }
    public static void write(Object stream, int b) { if (flag() > 0) ((ByteArrayOutputStream) stream).write(b); }
}
