package com.tapsdk.tapad.internal.floatbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The float banner asks its listener to close it when it has no presenter to show, and the back key closes it without asking again. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FloatBottomBannerDialogTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    int told;

    FloatBottomBannerDialog show() {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game"))
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title").setMaterialType(TapAdResp.MaterialType.MaterialType_image)
                        .addImages(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i/1.png").setWidth(720).setHeight(1280)))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder()
                        .setInteractionType(TapAdResp.InteractionType.InteractionType_app_download))
                .build());
        FloatBottomBannerDialog dialog = FloatBottomBannerDialog.newInstance(info);
        dialog.setListener(() -> told++);
        dialog.show(activity.getFragmentManager(), "float");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void withoutAPresenterTheListenerIsAskedToCloseIt() {
        show();
        assertEquals(1, told);
    }

    @Test
    public void theBackKeyClosesItWithoutAskingTheListenerAgain() {
        FloatBottomBannerDialog dialog = show();
        dialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told);
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
