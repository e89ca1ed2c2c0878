/*
 * Shows a FloatBottomBannerDialog for an app-download image ad on a Robolectric activity and
 * counts how often its listener asks for it to be closed. Each test builds the dialog through
 * show, with or without a DownloadPresenter, and then checks that count and whether the dialog is
 * still showing.
 */
package com.tapsdk.tapad.internal.floatbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The float banner asks its listener to close it when it has no presenter to show, stays up with one, and the back key closes it without asking again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FloatBottomBannerDialogTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Times the dialog's listener was called; JUnit makes a new test instance per test, so each
     * test starts at zero.
     */
    int told;

    FloatBottomBannerDialog show(com.tapsdk.tapad.internal.DownloadPresenter presenter) {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game"))
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title").setMaterialType(TapAdResp.MaterialType.MaterialType_image)
                        .addImages(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i/1.png").setWidth(720).setHeight(1280)))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder()
                        .setInteractionType(TapAdResp.InteractionType.InteractionType_app_download))
                .build());
        FloatBottomBannerDialog dialog = FloatBottomBannerDialog.newInstance(info);
        if (presenter != null) dialog.setPresenter(presenter);
        dialog.setListener(() -> told++);
        dialog.show(activity.getFragmentManager(), "float");
        // Runs the show transaction now, so the dialog is attached before the looper is idled.
        activity.getFragmentManager().executePendingTransactions();
        // Runs the work posted to the main thread, so each test sees the dialog after it has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void withoutAPresenterTheListenerIsAskedToCloseIt() {
        show(null);
        assertEquals(1, told);
    }

    @Test
    public void theBackKeyClosesItWithoutAskingTheListenerAgain() {
        FloatBottomBannerDialog dialog = show(null);
        dialog.getDialog().onBackPressed();
        // Idled so that the dismiss started by the back key has finished before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told);
        // Passes whether the dialog was dropped or only hidden.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void withAPresenterItStaysUp() {
        // A presenter made with null as its second argument is enough to keep the banner up.
        FloatBottomBannerDialog dialog = show(new com.tapsdk.tapad.internal.DownloadPresenter(activity, null));
        assertEquals(0, told);
        assertTrue(dialog.getDialog().isShowing());
    }
}
