package com.tapsdk.tapad.internal.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A click on a feed ad's registered views reports the click and tells onAdClicked; a click view also opens the ad. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedAdClickTest {
    /**
     * Paths are added from the server's threads, so the list is synchronized.
     */
    final List<String> received = Collections.synchronizedList(new ArrayList<>());
    final List<View> clicked = new ArrayList<>();
    HttpServer server;
    String base;
    Activity activity;
    TextView view;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { received.add(ex.getRequestURI().getPath()); ex.sendResponseHeaders(200, -1); ex.close(); });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("tapad.server.url", base);
        shadowOf(Reporter.getSender().getLooper()).idle(); // the sender's handler exists only once its looper has started
        // Sets up the download library's content provider before any ad is built.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new TextView(activity);
        activity.setContentView(view);
    }

    @After
    public void stop() { server.stop(0); }

    FeedAdImpl register(TapAdResp.InteractionType type, boolean asClickView) {
        FeedAdImpl ad = new FeedAdImpl(activity, new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("t1").addClickMonitorUrls(base + "click")
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game").setApkSize(1024).addApkUrls(TapAdResp.ApkUrlData.newBuilder().setUrl(base + "app.apk")))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(type).setLandingUrl("https://ad.test/page")).build()));
        List<View> views = Collections.singletonList(view);
        // With asClickView set, the view goes in the click-view list and the creative list is
        // null; otherwise it is the other way round.
        ad.registerViewForInteraction(new FrameLayout(activity), asClickView ? views : null, asClickView ? null : views, new TapFeedAd.AdInteractionListener() {
            @Override public void onAdShow(TapFeedAd feedAd) {}
            @Override public void onAdClicked(View v, TapFeedAd feedAd) { clicked.add(v); }
        });
        return ad;
    }

    @Test
    public void aClickViewReportsTheClickOpensTheAdAndTellsTheListener() {
        register(TapAdResp.InteractionType.InteractionType_web, true);
        view.performClick();
        // Runs the sender's queued requests, so the click report has reached the server before the
        // check.
        shadowOf(Reporter.getSender().getLooper()).idle();
        assertEquals(List.of("/click"), received);
        // A web interaction opens its landing URL in a started activity.
        assertEquals(Uri.parse("https://ad.test/page"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(List.of(view), clicked);
    }

    @Test
    public void aCreativeViewOfADownloadedAppReportsTheClickAndTellsTheListener() {
        FeedAdImpl ad = register(TapAdResp.InteractionType.InteractionType_app_download, false);
        // The click then comes to an ad whose download has started, and only the click report is
        // expected, with no APK request.
        DownloadPresenter.changeState(ad.getDownloadPresenter(), DownloadPresenter.DownloadState.DEFAULT, DownloadPresenter.DownloadState.STARTED);
        view.performClick();
        shadowOf(Reporter.getSender().getLooper()).idle();
        assertEquals(List.of("/click"), received);
        assertEquals(List.of(view), clicked);
    }

    @Test
    public void aCreativeViewDownloadsAnAppNotYetDownloadedAndOpensAnInstalledOne() throws Exception {
        // Registers free space on the root filesystem before the download begins.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        register(TapAdResp.InteractionType.InteractionType_app_download, false);
        view.performClick();
        assertEquals(List.of(view), clicked);
        // The first click, with com.game not installed, starts the download.
        assertApkRequested();

        // Makes com.game look installed with a launcher activity, so the second click has an app
        // to open.
        android.content.ComponentName main = new android.content.ComponentName("com.game", "com.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
        launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        view.performClick();
        // An installed app is opened through its launcher component instead of being downloaded.
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void aCreativeViewDownloadsAgainAfterAFailedDownload() throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        FeedAdImpl ad = register(TapAdResp.InteractionType.InteractionType_app_download, false);
        // ERROR stands for a failed download here, and the click must fetch the APK again.
        DownloadPresenter.changeState(ad.getDownloadPresenter(), DownloadPresenter.DownloadState.DEFAULT, DownloadPresenter.DownloadState.ERROR);
        view.performClick();
        assertApkRequested();
    }

    // Runs the main looper while the download engine works, until the APK is asked for or 20 s pass.
    void assertApkRequested() throws InterruptedException {
        // Uses real time, since the engine runs on its own threads.
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!received.contains("/app.apk") && System.currentTimeMillis() < deadline) {
            // Each round advances the main looper by 100 ms of virtual time and then sleeps 20 ms
            // of real time, so the engine's threads can reach the server.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The received paths serve as the failure message.
        assertTrue(received.toString(), received.contains("/app.apk"));
    }
}
