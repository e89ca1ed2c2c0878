/*
 * Click handler for the close button: it keeps the fragment that initView passes in and, on each
 * click, calls that fragment's dismissIfShowing through AdPermissionsDialogFragment.invokeDismiss.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final AdPermissionsDialogFragment val$f;

    public static AdPermissionsDialogFragment getFragment(Object receiver) {
        return ((CloseClickListener) receiver).val$f;
    }

    /**
     * Casts before delegating, so only an AdPermissionsDialogFragment is accepted.
     */
    public static void invokeDismiss(Object receiver) {
        AdPermissionsDialogFragment.invokeDismiss((AdPermissionsDialogFragment) receiver);
    }

    CloseClickListener(AdPermissionsDialogFragment fragment) {
        val$f = fragment;
    }

    @Override
    public void onClick(View view) {
        invokeDismiss(getFragment(this));
    }
}
