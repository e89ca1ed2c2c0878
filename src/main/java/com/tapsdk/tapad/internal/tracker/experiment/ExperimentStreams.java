/*
 * write() passes one byte to the ByteArrayOutputStream only when state(), a constant XORed with
 * AdViewHelper.codeOf, is positive.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.io.ByteArrayOutputStream;

public class ExperimentStreams {
    public static int state() { return 0x1aae02 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e5"); }
    public static void write(Object stream, int b) { if (state() > 0) ((ByteArrayOutputStream) stream).write(b); }
}
