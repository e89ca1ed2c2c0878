/*
 * Renders InterstitialProtraitView in a Robolectric activity with a DownloadPresenter whose
 * processAction only logs the action's class name. clickIn forces the presenter into a given
 * download state, renders a fresh view and clicks its interaction button; tests read the started
 * activity and the action log.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The portrait interstitial's button opens a web ad's page, and for an app ad starts, skips, installs or resumes the download by its state. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InterstitialPortraitClickTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> actions = new ArrayList<>();
    final DownloadPresenter presenter = new DownloadPresenter(activity, null) {
        @Override public void processAction(Action action) { actions.add(action.getClass().getSimpleName()); }
    };

    AdInfo ad(TapAdResp.InteractionType type) {
        // The ad carries a title and one 720 by 1280 image along with the app package and the
        // interaction.
        return new AdInfo(TapAdResp.Ad.newBuilder().setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game"))
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title")
                        .addImages(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i/1.png").setWidth(720).setHeight(1280)))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(type).setLandingUrl("https://ad.test/page"))
                .build());
    }

    void clickIn(DownloadState state, AdInfo info) throws Throwable {
        // The presenter is shared, so each state set here persists into the next clickIn within
        // one test.
        DownloadPresenter.changeState(presenter, DownloadPresenter.stateOf(presenter), state);
        InterstitialProtraitView view = new InterstitialProtraitView(activity);
        view.render(activity, info, presenter, null);
        view.findViewById(R.id.bottomSquareBannerInteractionTextView).performClick();
    }

    @Test
    public void aWebAdOpensItsLandingPage() throws Throwable {
        clickIn(DownloadState.DEFAULT, ad(TapAdResp.InteractionType.InteractionType_web));
        assertEquals(Uri.parse("https://ad.test/page"), shadowOf(activity).getNextStartedActivity().getData());
        // The empty log shows the web click never reached the presenter.
        assertEquals("[]", actions.toString());
    }

    @Test
    public void theDownloadStateChoosesStartNothingInstallOrResume() throws Throwable {
        AdInfo info = ad(TapAdResp.InteractionType.InteractionType_app_download);
        // Trace: ERROR logs StartDownloadAction, DOWNLOADING logs nothing, STARTED without the APK
        // logs ResumeDownloadAction, and STARTED with it logs InstallAction.
        clickIn(DownloadState.ERROR, info);
        clickIn(DownloadState.DOWNLOADING, info);
        clickIn(DownloadState.STARTED, info);
        // The path is known before the file exists; it is created only before the final click.
        File apk = ApkDownloader.getCacheFile(activity, info);
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        clickIn(DownloadState.STARTED, info);
        assertEquals("[StartDownloadAction, ResumeDownloadAction, InstallAction]", actions.toString());
        // None of the app-download clicks started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
