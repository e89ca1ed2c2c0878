/*
 * Wraps DialogFragment so that dismissing and activity-creation callbacks never throw to their
 * callers.
 */
package com.tapsdk.tapad.internal.dialog.fragment;

import android.app.DialogFragment;
import android.os.Bundle;

import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;

public class TapAdDialogFragment extends DialogFragment {

    public void dismissIfShowing() {
        try {
            CallDispatcher.dismissSafely(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Exceptions from the framework callback are dropped here.
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception ignored) {
        }
    }
}
