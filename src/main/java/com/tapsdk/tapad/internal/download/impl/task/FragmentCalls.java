/*
 * Sets a DialogFragment's argument Bundle only when DispatchState.getState() is nonnegative, doing
 * nothing otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.task;

import android.app.DialogFragment;
import android.os.Bundle;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;

public class FragmentCalls {
    public static void setArguments(Object fragment, Object arguments) { if (DispatchState.getState() >= 0) ((DialogFragment) fragment).setArguments((Bundle) arguments); }
}
