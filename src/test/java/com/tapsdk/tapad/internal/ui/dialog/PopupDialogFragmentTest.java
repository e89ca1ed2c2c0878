/*
 * Shows the leave-or-resume dialog in a Robolectric activity through the platform fragment
 * manager. The show helper records each callback in a shared list, so one test can show several
 * dialogs and then check the order of the callbacks they fired.
 */
package com.tapsdk.tapad.internal.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tapsdk.tapad.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The leave-or-resume dialog is never made without a callback; leave confirms, resume cancels, and the back key does not close it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PopupDialogFragmentTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    final List<String> events = new ArrayList<>();

    @Test(expected = IllegalArgumentException.class)
    public void aDialogWithoutCallbackIsRefused() {
        PopupDialogFragment.newInstance(R.string.tapad_abort_reward_hint_default, null);
    }

    PopupDialogFragment show(Activity activity) {
        PopupDialogFragment dialog = PopupDialogFragment.newInstance(R.string.tapad_abort_reward_hint_default, new PopupDialogFragment.Callback2() {
            @Override public void onConfirm() { events.add("confirm"); }
            @Override public void onCancel() { events.add("cancel"); }
        });
        dialog.show(activity.getFragmentManager(), "dialog");
        // Executing pending transactions and idling the looper lets getDialog return the created,
        // showing dialog as soon as show returns.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void leaveConfirmsAndResumeCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each show builds a fresh dialog: leave on the first must log "confirm", resume on the
        // second "cancel".
        show(activity).getDialog().findViewById(R.id.abortRewardTextView).performClick();
        show(activity).getDialog().findViewById(R.id.resumePlayAdTextView).performClick();
        assertEquals(List.of("confirm", "cancel"), events);
    }

    @Test
    public void theBackKeyDoesNotCloseIt() {
        PopupDialogFragment dialog = show(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.getDialog().onBackPressed();
        // Idling runs any dismissal the back press posted before checking that the dialog is still
        // showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
    }
}
