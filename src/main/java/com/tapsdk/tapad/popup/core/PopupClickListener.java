/*
 * Handles a click on the popup by first notifying the builder's dismiss listener when there is
 * one, then either invoking the stored PopupCallback or, when that is null, passing the click to
 * the PopupFragment. The three references are fixed at construction and read back through static
 * accessors that return null when their guard test fails, so a failing guard acts like a missing
 * value.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

final class PopupClickListener implements View.OnClickListener {
    final PopupBuilder builder;
    final PopupCallback callback;
    final PopupController.PopupFragment fragment;

    PopupClickListener(PopupBuilder builder, PopupCallback callback, PopupController.PopupFragment fragment) {
        this.builder = builder;
        this.callback = callback;
        this.fragment = fragment;


    }

    // Each accessor yields null when its guard value does not pass.
    public static PopupCallback getPopupCallback(Object object) {
        // Zero or positive passes; a failing guard sends onClick down the fragment path.
        int guard = ObjectAccessors.guardValue();
        if (guard >= 0) {
            return ((PopupClickListener) object).callback;
        }
        return null;
    }

    public static PopupController.PopupFragment getFragment(Object object) {
        // Passes only for a negative guard.
        int guard = CallWrappers.guardValue();
        if (guard < 0) {
            return ((PopupClickListener) object).fragment;
        }
        return null;
    }

    public static PopupBuilder getPopupBuilder(Object object) {
        // Negative guard required, like the fragment accessor and unlike the callback accessor.
        int guard = SafeInvokers.guardValue();
        if (guard < 0) {
            return ((PopupClickListener) object).builder;
        }
        return null;
    }

    @Override
    public void onClick(View view) {

        final PopupBuilder builder = getPopupBuilder(this);
        // Fetched only for the null test; the call below asks the builder for it again instead of
        // reusing this local.
        PopupCallback.DismissListener dismissListener = GuardedInvoker.getDismissListener(builder);
        if (dismissListener != null) {
            CallBridge.callDismissListener(GuardedInvoker.getDismissListener(getPopupBuilder(this)));
        }
        final PopupCallback callback = getPopupCallback(this);
        // The callback and fragment paths exclude each other: returning here skips the fragment
        // handling.
        if (callback != null) {
            ReflectAccessor.invokeCallback(callback);
            return;
        }
        // Without a callback, the click is handed to the popup fragment.
        PopupController.PopupFragment fragment = getFragment(this);
        // With a null fragment the click ends after the dismiss step.
        if (fragment != null) {
            VideoViewHelper.handleFragmentClick(fragment);
        }

    }
}
