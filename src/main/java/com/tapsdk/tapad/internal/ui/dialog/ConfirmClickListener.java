/*
 * Handles the confirm button of the popup dialog. A click reports the confirm to the fragment's
 * Callback2 through ViewGroupHelper, if one is set, and then dismisses the fragment. The fragment
 * reference is fixed at construction. The static helpers reach the fragment and its callback only
 * when their guard check passes, and return null otherwise.
 */
package com.tapsdk.tapad.internal.ui.dialog;

import android.view.View;

import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.interaction.ViewGroupHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

class ConfirmClickListener implements View.OnClickListener {
    final PopupDialogFragment fragment;

    ConfirmClickListener(PopupDialogFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        if (getCallback(getFragment(this)) != null) {
            ViewGroupHelper.notifyConfirm(getCallback(getFragment(this)));
        }

        // Runs after the notification whether or not a callback exists, so a null callback does
        // not keep the dialog open.
        invokeDismiss(getFragment(this));
    }

    public static PopupDialogFragment getFragment(Object listener) {
        if (TapAdBridge.guardValue() < 0) {
            return ((ConfirmClickListener) listener).fragment;
        }
        return null;
    }

    public static PopupDialogFragment.Callback2 getCallback(Object fragment) {
        if (ViewHelper.guardValue() >= 0) {
            return PopupDialogFragment.getCallback(fragment);
        }
        return null;
    }

    public static void invokeDismiss(Object fragment) {
        if (ApiHelper.guardValue() >= 0) {
            PopupDialogFragment.invokeDismiss(fragment);
        }
    }
}
