package com.tapsdk.tapad.internal.ui.dialog;

import com.tapsdk.tapad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The leave-or-resume dialog is never made without a callback for its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PopupDialogFragmentTest {

    @Test(expected = IllegalArgumentException.class)
    public void aDialogWithoutCallbackIsRefused() {
        PopupDialogFragment.newInstance(R.string.tapad_abort_reward_hint_default, null);
    }
}
