/*
 * Forwards its table, offset, length and key unchanged to CallDispatcher.decode, and returns a
 * View's property animator, or null when SupportGate.gate() is negative.
 */
package com.tapsdk.tapad.internal.download.engine.dispatch;

import android.view.View;
import android.view.ViewPropertyAnimator;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;

public class ViewInvalidator {
    public static String buildString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static ViewPropertyAnimator animate(Object view) { return SupportGate.gate() >= 0 ? ((View) view).animate() : null; }
}
