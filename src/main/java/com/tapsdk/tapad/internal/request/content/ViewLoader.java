/*
 * Guarded view calls that run only while TapAdInvoker.check() is strictly positive: one reads a
 * popup fragment's dialog, the other sets outline clipping on a view.
 */
package com.tapsdk.tapad.internal.request.content;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;
import android.view.View;
import android.app.Dialog;

public class ViewLoader {

    /**
     * The dialog may be null until the fragment has created it.
     */
    public static Dialog getDialog(Object fragment) { return TapAdInvoker.check() > 0 ? ((PopupDialogFragment) fragment).getDialog() : null; }
    public static void setClipToOutline(Object view, boolean clip) { if (TapAdInvoker.check() > 0) ((View) view).setClipToOutline(clip); }
}
