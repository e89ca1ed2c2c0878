/*
 * Handles the cancel button of the popup dialog. On click it reports the cancel to the fragment's
 * Callback2 through PopupHelper when a callback is present, then asks the fragment to dismiss
 * itself. The static accessors read the fragment and its callback only when their guard check
 * passes, and return null otherwise.
 */
package com.tapsdk.tapad.internal.ui.dialog;

import android.view.View;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

class CancelClickListener implements View.OnClickListener {
    final PopupDialogFragment fragment;

    CancelClickListener(PopupDialogFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // The dismissal below runs whether or not a callback was found, so a missing callback does
        // not keep the dialog open.
        if (getCallback(getFragment(this)) != null) {
            PopupHelper.notifyCancel(getCallback(getFragment(this)));
        }

        invokeDismiss(getFragment(this));
    }

    public static PopupDialogFragment getFragment(Object listener) {
        if (ReflectionUtils.guardValue() >= 0) {
            return ((CancelClickListener) listener).fragment;
        }
        return null;
    }

    public static PopupDialogFragment.Callback2 getCallback(Object fragment) {
        if (LogHelper.guardValue() >= 0) {
            return PopupDialogFragment.getCallback(fragment);
        }
        return null;
    }

    public static void invokeDismiss(Object fragment) {
        if (CallWrappers.guardValue() < 0) {
            PopupDialogFragment.invokeDismiss(fragment);
        }
    }
}
