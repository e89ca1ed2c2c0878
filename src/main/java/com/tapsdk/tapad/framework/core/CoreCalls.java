/*
 * getState XORs a constant with AdViewHelper's code for a fixed string; decodeString forwards to
 * CallWrappers.buildString.
 */
package com.tapsdk.tapad.framework.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class CoreCalls {
    public static int getState() { return 0x1aa780 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e6"); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    /**
     * Sets the dialog's positive button text and click listener and returns the builder for
     * chaining, or returns null without touching it when getState() is negative.
     */
    public static AlertDialog.Builder setPositiveButton(Object builder, Object text, Object listener) { return getState() >= 0 ? ((AlertDialog.Builder) builder).setPositiveButton((String) text, (DialogInterface.OnClickListener) listener) : null; }
}
