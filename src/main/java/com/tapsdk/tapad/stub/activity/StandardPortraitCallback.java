/*
 * Routes a popup dialog's confirm and cancel buttons back to the portrait stub activity that owns
 * the dialog. Confirm hands the activity to ReflectAccessor.handleConfirm, and cancel asks the
 * activity to dismiss its dialog.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;

class StandardPortraitCallback implements PopupDialogFragment.Callback2 {
    final Stub_Standard_Portrait_Activity activity;

    StandardPortraitCallback(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ReflectAccessor.handleConfirm(findActivity(this));
    }

    @Override
    public void onCancel() {
        cancelDialog(findActivity(this));
    }

    /**
     * Returns the stored activity only when LogHelper reports a flag of zero or more, and
     * otherwise returns null, so onConfirm can pass null onward.
     */
    public static Stub_Standard_Portrait_Activity findActivity(Object obj) {
        int flag = LogHelper.stateFlag();
        if (flag >= 0) {
            return ((StandardPortraitCallback) obj).activity;
        }
        return null;
    }

    /**
     * Dismisses only when SafeInvokers reports a negative flag; with any other flag, cancel has no
     * effect here.
     */
    public static void cancelDialog(Object obj) {
        int flag = SafeInvokers.stateFlag();
        if (flag < 0) {
            Stub_Standard_Portrait_Activity.dismissDialog((Stub_Standard_Portrait_Activity) obj);
        }
    }
}
