/*
 * Handles taps on the portrait ad screen by flipping the activity's media-opened state, then
 * either showing an overlay or resetting the view. Static helpers reach into the activity for its
 * presenter, media flag and view actions. Each helper acts only when a flag from another class
 * passes its own comparison; otherwise it returns null or false, or does nothing. In onClick, two
 * access checks on the presenter's popup can end the click early, and only then does the toggle
 * run.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.RewardPresenter;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

class StandardPortraitClickListener2 implements View.OnClickListener {

    /**
     * Activity whose state the click toggles; onClick reads it only through activityOf.
     */
    final Stub_Standard_Portrait_Activity activity;

    StandardPortraitClickListener2(Stub_Standard_Portrait_Activity portraitActivity) {
        this.activity = portraitActivity;
    }

    /**
     * Returns the activity's presenter only while BannerGate's flag is positive; otherwise null,
     * which onClick still passes to PopupHelper.getPopup.
     */
    public static RewardPresenter presenterOf(Object portraitActivity) {
        if (BannerGate.getFlag() > 0) {
            return Stub_Standard_Portrait_Activity.getPresenter((Stub_Standard_Portrait_Activity) portraitActivity);
        }
        return null;
    }

    /**
     * Writes the field directly and returns the value just assigned, so the result equals opened;
     * when ApiBridge's flag is negative, nothing is written and false comes back.
     */
    public static boolean setMediaOpened(Object portraitActivity, boolean opened) {
        if (ApiBridge.getFlag() >= 0) {
            return ((Stub_Standard_Portrait_Activity) portraitActivity).mediaOpened = opened;
        }
        return false;
    }

    /**
     * Reads through the activity's static accessor rather than the field; a non-positive
     * GuardedInvoker flag yields false, which onClick treats as closed.
     */
    public static boolean isMediaOpened(Object portraitActivity) {
        if (GuardedInvoker.getFlag() > 0) {
            return Stub_Standard_Portrait_Activity.isMediaOpened((Stub_Standard_Portrait_Activity) portraitActivity);
        }
        return false;
    }

    public static void resetView(Object portraitActivity) {
        if (SafeInvokers.getFlag() <= 0) {
            Stub_Standard_Portrait_Activity.resetView((Stub_Standard_Portrait_Activity) portraitActivity);
        }
    }

    public static Stub_Standard_Portrait_Activity activityOf(Object listener) {
        if (LogHelper2.getFlag() < 0) {
            return ((StandardPortraitClickListener2) listener).activity;
        }
        return null;
    }

    public static void showOverlay(Object portraitActivity) {
        if (TapAdCallDispatchKt.getFlag() < 0) {
            Stub_Standard_Portrait_Activity.showOverlay((Stub_Standard_Portrait_Activity) portraitActivity);
        }
    }

    @Override
    public void onClick(View v) {
        // If either access check returns true, the click ends before any state changes; both
        // checks use the same popup, taken from this listener's activity's presenter.
        if (SafeInvoker.checkAccess(PopupHelper.getPopup(StandardPortraitClickListener2.presenterOf(StandardPortraitClickListener2.activityOf(this))), ReflectiveDispatcher.currentDispatch())) {
            return;
        }
        if (SafeInvoker.checkAccess(PopupHelper.getPopup(StandardPortraitClickListener2.presenterOf(StandardPortraitClickListener2.activityOf(this))), BannerGate.getBannerState())) {
            return;
        }
        // Toggle the media state, then update the view to match the new state.
        Stub_Standard_Portrait_Activity activityOf = StandardPortraitClickListener2.activityOf(this);
        // If the flag was false it becomes true; one fetched activity serves both the read and the
        // write.
        StandardPortraitClickListener2.setMediaOpened(activityOf, !StandardPortraitClickListener2.isMediaOpened(activityOf));
        // Re-read after the write instead of reusing the negated value, so the branch follows the
        // stored state; if the write was skipped, the old value decides.
        boolean isMediaOpened = StandardPortraitClickListener2.isMediaOpened(StandardPortraitClickListener2.activityOf(this));
        // False shows the overlay and true resets the view, e.g. a false-to-true toggle ends in
        // resetView.
        if (!isMediaOpened) {
            StandardPortraitClickListener2.showOverlay(StandardPortraitClickListener2.activityOf(this));
            return;
        }
        StandardPortraitClickListener2.resetView(StandardPortraitClickListener2.activityOf(this));
    }
}
