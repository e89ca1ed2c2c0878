/*
 * Renders LandscapeBannerView, and once PortraitBannerWithoutTagView, in a Robolectric activity
 * with a DownloadPresenter whose processAction only logs the action's class name. clickIn forces
 * the presenter into a given download state with changeState, renders a fresh banner and clicks
 * its interaction button. Tests then read the next started activity, the action log, the layout
 * bounds, or the URL of the web dialog fragment a link click leaves behind.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.Action;
import com.tapsdk.tapad.internal.ApkDownloader;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialogFragment;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A click on the banner's button opens a web ad's page, launches an installed app, and else drives the download by its state; the banner's close control leaves its title clear. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LandscapeBannerClickTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<String> actions = new ArrayList<>();
    /**
     * With processAction overridden, a click only records which action it chose and starts no
     * download.
     */
    final DownloadPresenter presenter = new DownloadPresenter(activity, null) {
        @Override public void processAction(Action action) { actions.add(action.getClass().getSimpleName()); }
    };

    AdInfo ad(TapAdResp.InteractionType type) {
        // Every ad carries the landing URL; only the web type is expected to open it.
        return new AdInfo(TapAdResp.Ad.newBuilder().setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game"))
                .setCloseButtonInfo(TapAdResp.CloseButton.newBuilder())
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(type).setLandingUrl("https://ad.test/page"))
                .build());
    }

    void clickIn(DownloadState state, AdInfo info) {
        // The presenter is shared, so a state set here carries over into later clickIn calls
        // within the same test.
        DownloadPresenter.changeState(presenter, DownloadPresenter.stateOf(presenter), state);
        LandscapeBannerView view = new LandscapeBannerView(activity);
        view.render(activity, info, presenter, null, false);
        view.findViewById(R.id.landscape_interaction_text_view).performClick();
    }

    @Test
    public void aWebAdOpensItsLandingPage() {
        clickIn(DownloadState.DEFAULT, ad(TapAdResp.InteractionType.InteractionType_web));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://ad.test/page"), opened.getData());
        // The empty log shows the web click never reached the presenter.
        assertEquals("[]", actions.toString());
    }

    @Test
    public void anInstalledAppIsLaunchedAndNotDownloaded() {
        ComponentName main = new ComponentName("com.game", "com.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A main activity with a launcher filter for com.game makes the app look installed and
        // launchable.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        clickIn(DownloadState.DEFAULT, ad(TapAdResp.InteractionType.InteractionType_app_download));
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals("[]", actions.toString());
    }

    static Rect bounds(View view) {
        // Window coordinates let the rectangles of different views be compared directly.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void aStandaloneBannersCloseControlSitsInItsCornerClearOfTheTitle() {
        LandscapeBannerView view = new LandscapeBannerView(activity);
        view.render(activity, ad(TapAdResp.InteractionType.InteractionType_web), null, null, false);
        ((TextView) view.findViewById(R.id.landscape_title_text_view)).setText("Game title");
        activity.setContentView(view);
        // Idling lets layout finish, so positions and sizes are real when measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect close = bounds(view.findViewById(R.id.landscape_close_banner_image_view));
        assertFalse(close + " over the title", Rect.intersects(close, bounds(view.findViewById(R.id.landscape_title_text_view))));
        // The close control's right edge must meet the banner's right edge.
        assertEquals(bounds(view).right, close.right);
    }

    @Test
    public void theDownloadStateChoosesStartNothingInstallOrRestart() throws Exception {
        AdInfo info = ad(TapAdResp.InteractionType.InteractionType_app_download);
        // Trace: ERROR logs StartDownloadAction, DOWNLOADING logs nothing, STARTED without the APK
        // logs RestartDownloadAction, and STARTED with it logs InstallAction, giving the three
        // entries asserted.
        clickIn(DownloadState.ERROR, info);
        clickIn(DownloadState.DOWNLOADING, info);
        // The cache path is computed now, but the file is created only before the last click.
        File apk = ApkDownloader.getCacheFile(activity, info);
        clickIn(DownloadState.STARTED, info);
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        clickIn(DownloadState.STARTED, info);
        assertEquals("[StartDownloadAction, RestartDownloadAction, InstallAction]", actions.toString());
        // None of these clicks started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePrivacyLinksOpenTheAppsPrivacyPolicy() {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game")
                        .setAppPrivacyPolicy("https://ad.test/privacy").setAppPermissionsLink("https://ad.test/permissions").setAppDescUrl("https://ad.test/about"))
                .setCloseButtonInfo(TapAdResp.CloseButton.newBuilder()).setBtnInteractionInfo(TapAdResp.Interaction.newBuilder()).build());
        LandscapeBannerView landscape = new LandscapeBannerView(activity);
        landscape.render(activity, info, presenter, null, false);
        PortraitBannerWithoutTagView portrait = new PortraitBannerWithoutTagView(activity);
        portrait.render(activity, info, presenter, null, false);

        landscape.findViewById(R.id.landscape_privacy_text_view).performClick();
        // shownPage removes each dialog after reading it, so the portrait click's dialog is the
        // one found next.
        assertEquals("https://ad.test/privacy", shownPage());
        portrait.findViewById(R.id.privacyTextView).performClick();
        assertEquals("https://ad.test/privacy", shownPage());
    }

    // The URL of the page dialog shown last, which a link click opens.
    String shownPage() {
        // Idling commits the transaction that shows the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Fragment page = activity.getFragmentManager().findFragmentByTag(WebViewDialogFragment.class.getSimpleName());
        // Removed so the next lookup by the same tag finds only a later dialog.
        activity.getFragmentManager().beginTransaction().remove(page).commitNow();
        // The argument key is not known here, so the first argument whose string form starts with
        // "https:" is returned.
        for (String key : page.getArguments().keySet()) if (page.getArguments().get(key).toString().startsWith("https:")) return page.getArguments().getString(key);
        return null;
    }
}
