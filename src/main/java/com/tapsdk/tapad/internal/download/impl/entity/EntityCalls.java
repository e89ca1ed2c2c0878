/*
 * Sets whether an AlertDialog.Builder is cancelable when the state check passes, returning null
 * otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.entity;

import android.app.AlertDialog;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class EntityCalls {
    public static AlertDialog.Builder setCancelable(Object builder, boolean cancelable) { return DispatchState.getState() >= 0 ? ((AlertDialog.Builder) builder).setCancelable(cancelable) : null; }
}
