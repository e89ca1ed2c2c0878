/*
 * Touch handler for a popup dialog that consumes a touch only after two checks pass, one on the
 * view and event and one that the dialog is showing. A consumed touch is then either given to the
 * callback or used to close the fragment.
 */
package com.tapsdk.tapad.popup.core;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.support.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

final class DialogTouchListener implements View.OnTouchListener {
    private final View view;
    private final Dialog dialog;
    final PopupCallback callback;
    private final PopupController.PopupFragment fragment;
    DialogTouchListener(View view, Dialog dialog, PopupCallback callback, PopupController.PopupFragment fragment) {
        this.view = view;
        this.dialog = dialog;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        if (!DownloadBridge.dispatchTouch(view, event)) {
            return false;
        }
        // Touches that arrive while the dialog is not showing pass through instead of being acted
        // on.
        if (!SafeInvokers.isDialogShowing(dialog)) {
            return false;
        }
        // Hand the touch to the callback when there is one, otherwise dismiss the popup.
        if (callback != null) {
            ReflectAccessor.releaseCallback(callback);
            return true;
        }
        VideoViewHelper.dismiss(fragment);
        return true;
    }

}
