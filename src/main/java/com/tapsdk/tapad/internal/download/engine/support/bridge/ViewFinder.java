/*
 * Forwards to CallDispatcher.decode unchanged, and looks up a view in an Activity by id, returning
 * null when SupportGate.gate() is negative or no view has that id.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import android.app.Activity;
import android.view.View;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class ViewFinder {
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static View findViewById(Object activity, int id) { return SupportGate.gate() >= 0 ? ((Activity) activity).findViewById(id) : null; }
}
