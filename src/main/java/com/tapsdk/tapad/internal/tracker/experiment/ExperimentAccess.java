/*
 * getApplication returns the HandlerThread's Looper only when flag() is strictly positive, else
 * null; getLooper itself returns null for a thread that is not alive.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.os.HandlerThread;
import android.os.Looper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentAccess {
    public static int flag() { return 0x1ab614 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e0"); }
    /** The looper the thread's tracker handler runs on. */
    public static Looper getApplication(Object thread) { return flag() > 0 ? ((HandlerThread) thread).getLooper() : null; }
}
