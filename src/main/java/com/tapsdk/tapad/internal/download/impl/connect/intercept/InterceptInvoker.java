/*
 * Three hash-derived integers, a string decode passthrough, and state-gated wrappers for the
 * supplier text view id, string lookup and text color. The gated wrappers call through only when
 * DispatchState.getState() is zero or more.
 */
package com.tapsdk.tapad.internal.download.impl.connect.intercept;

import android.content.Context;
import android.widget.TextView;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class InterceptInvoker {
    /**
     * Each of the three int methods XORs its own constant with StringCodec.hashOf of a short
     * string.
     */
    public static int checkGuard() { return 0x1ac1e1 ^ StringCodec.hashOf("\u06e6\u06e3\u06e5"); }
    public static int getManagerFlag() { return 0x1abded ^ StringCodec.hashOf("\u06e5\u06e0\u06e5"); }
    public static int reqGate() { return 0x1ac506 ^ StringCodec.hashOf("\u06e7\u06e0\u06e6"); }
    /**
     * Hands all four arguments unchanged to CallDispatcher.decode in the internal dispatch
     * package, with no state check.
     */
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static int supplierTextViewId() { return DispatchState.getState() >= 0 ? R.id.supplierTextView : 0; }
    public static String getString(Object context, int resId) { return DispatchState.getState() >= 0 ? ((Context) context).getString(resId) : null; }
    public static void setTextColor(Object textView, int color) { if (DispatchState.getState() >= 0) ((TextView) textView).setTextColor(color); }
}
