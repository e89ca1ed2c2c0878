/*
 * write() passes one byte to the ByteArrayOutputStream only when guard(), a constant XORed with
 * AdViewHelper.codeOf, is positive.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.io.ByteArrayOutputStream;

public class ExperimentSupport {
    public static int guard() { return 0x1aabbe ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e6"); }
    public static void write(Object stream, int b) { if (guard() > 0) ((ByteArrayOutputStream) stream).write(b); }
}
