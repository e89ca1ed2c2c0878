/*
 * Dialog callback that sends a cancel to the activity's static onDialogDismissed and a confirm to
 * ReflectAccessor.confirmDismiss, fetching the stored activity through static guarded helpers. A
 * cancel passes two separate checks, ViewHelper.getSize() and then ApiBridge.getOffset(), so it
 * reaches the activity only when both are positive.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.ui.dialog.PopupDialogFragment;

class DismissListener implements PopupDialogFragment.Callback2 {
    final Stub_Standard_Landscape_Activity activity;

    DismissListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        onDismissed(getActivity(this));
    }

    // 守卫值不为正时返回 null
    public static Stub_Standard_Landscape_Activity getActivity(final Object object) {
        if (ViewHelper.getSize() > 0) {
            return ((DismissListener) object).activity;
        }
        return null;
    }

    // 守卫值不为正时不做任何事
    public static void onDismissed(final Object object) {
        if (ApiBridge.getOffset() > 0) {
            Stub_Standard_Landscape_Activity.onDialogDismissed((Stub_Standard_Landscape_Activity) object);
        }
    }

    @Override
    public void onConfirm() {
        // Only the size check applies on this path, so a non-positive size passes null to
        // confirmDismiss.
        ReflectAccessor.confirmDismiss(getActivity(this));
    }


}
