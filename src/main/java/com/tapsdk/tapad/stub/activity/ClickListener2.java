/*
 * Toggles the landscape activity's media-open flag on each click and opens or closes media to
 * match, unless the reward presenter is in the click-blocking state.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

class ClickListener2 implements View.OnClickListener {
    /**
     * Activity whose presenter, flag and media methods each click reads and changes.
     */
    final Stub_Standard_Landscape_Activity activity;

    ClickListener2(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click is ignored while the presenter's state matches this one.
        boolean ignored = SafeInvoker.isSame(
                PopupHelper.getState(Stub_Standard_Landscape_Activity.accessRewardPresenter(this.activity)),
                ReflectiveDispatcher.getClickBlockingState());
        if (ignored) {
            return;
        }
        // The flag flips before the branch reads it, so false becomes true and opens media, while
        // true becomes false and closes it.
        this.activity.mediaOpened = !Stub_Standard_Landscape_Activity.accessMediaOpened(this.activity);
        if (Stub_Standard_Landscape_Activity.accessMediaOpened(this.activity)) {
            Stub_Standard_Landscape_Activity.openMedia(this.activity);
        } else {
            Stub_Standard_Landscape_Activity.closeMedia(this.activity);
        }
    }
}
