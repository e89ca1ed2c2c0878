/*
 * A hash-derived seed plus state-gated wrappers over dialogs and bundles. They check whether a
 * dialog is showing, set an AlertDialog message and put a Parcelable into a Bundle.
 */
package com.tapsdk.tapad.internal.download.impl.dispatch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class DispatchCalls {
    public static int seed() { return 0xffe54d49 ^ StringCodec.hashOf("\u06e2\u06e4\u06e2"); }
    public static boolean isShowing(Object dialog) { return DispatchState.getState() >= 0 ? ((Dialog) dialog).isShowing() : false; }
    /**
     * Returns null instead of the builder when the state is negative, so chaining on the result
     * then throws NullPointerException.
     */
    public static AlertDialog.Builder setMessage(Object builder, Object message) { return DispatchState.getState() >= 0 ? ((AlertDialog.Builder) builder).setMessage((CharSequence) message) : null; }
    /**
     * key must be a String and config a Parcelable for the casts to succeed.
     */
    public static void writeConfig(Object bundle, Object key, Object config) { if (DispatchState.getState() >= 0) ((Bundle) bundle).putParcelable((String) key, (Parcelable) config); }
}
