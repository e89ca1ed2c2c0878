/*
 * Builds a popup through the config's chained calls, with an empty frame as content and zero
 * margins, and shows it on the activity's fragment manager under a tag. It then checks that the
 * popup has a delegate once the main looper is idle.
 */
package com.tapsdk.tapad.popup.core;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A popup is built from its config: the config's popup makes its presenter through the presenter's constructor. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PopupTest {

    @Test
    public void aConfigsPopupGetsItsPresenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Popup<PopupController> popup = DialogFragmentConfig.create(activity).configure(activity.getFragmentManager(), "popup")
                .setContentViewWithMargins(new android.widget.FrameLayout(activity), 0, 0, 0, 0).show();
        // Runs any work that show() posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(popup.getDelegate());
    }
}
