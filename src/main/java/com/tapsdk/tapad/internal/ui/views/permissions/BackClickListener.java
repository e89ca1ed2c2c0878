/*
 * Click handler for the back button: it keeps the fragment that initView passes in and, on each
 * click, calls that fragment's dismissIfShowing through AdPermissionsDialogFragment.invokeDismiss.
 */
package com.tapsdk.tapad.internal.ui.views.permissions;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final AdPermissionsDialogFragment val$f;

    public static AdPermissionsDialogFragment getFragment(Object receiver) {
        return ((BackClickListener) receiver).val$f;
    }

    public static void invokeDismiss(Object receiver) {
        AdPermissionsDialogFragment.invokeDismiss((AdPermissionsDialogFragment) receiver);
    }

    BackClickListener(AdPermissionsDialogFragment fragment) {
        val$f = fragment;
    }

    @Override
    public void onClick(View view) {
        invokeDismiss(getFragment(this));
    }
}
