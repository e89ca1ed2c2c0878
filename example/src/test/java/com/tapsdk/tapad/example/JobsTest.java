/*
 * Robolectric tests that drive the ad SDK against an ad server running inside the test process.
 * Before each test, start prepares the device state, picks a free port and starts the server on
 * the first run only, tees standard output into serverLog, initialises the SDK and makes a new ad
 * native. Each test loads an ad, records listener callbacks in events, and polls with await, which
 * advances the main looper, builds each activity the SDK starts, keeps intents without a component
 * in others and tears down finishing activities. Assertions read events, the server's "[adserver]"
 * lines in serverLog, and views on the started screens, with tap and uncovered acting as a finger
 * and checking that nothing lies over a view.
 */
package com.tapsdk.tapad.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.report.AdConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.PrintStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.adserver.AdServer;
import standin.adserver.SdkSide;

// Each job from the SDK's start, against the stand-in ad server run in this process: the space ids are the
// stand-in's defaults (1 banner, 2 feed, 3 interstitial, 4 reward video, 5 splash).
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JobsTest {
    /**
     * Listener callbacks as short strings; tests compare against exact entries such as "shown" or
     * "time over".
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    // The intents for other apps (the package installer) that the SDK started.
    final List<Intent> others = new CopyOnWriteArrayList<>();
    /**
     * Activities built by await, in start order, so index 0 is the first ad screen of the test; a
     * copy-on-write list lets await remove finished ones while it iterates.
     */
    final List<org.robolectric.android.controller.ActivityController<? extends Activity>> started = new CopyOnWriteArrayList<>();
    // One stand-in for the whole run: the SDK keeps its API clients, and their base URL, once made.
    static HttpServer server;
    // What the stand-in logs (its calls), as it prints them.
    static final List<String> serverLog = new CopyOnWriteArrayList<>();
    /**
     * A plain Activity whose content is replaced by a FrameLayout below, so ad views added with
     * addContentView stack over it.
     */
    Activity host;
    TapAdNative adNative;

    /**
     * Runs before every test, but the port property and the server are set up only while server is
     * still null, on the first run.
     */
    @Before
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Gives the app a version name, which the test manifest does not supply.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The device has room for the APKs it downloads: 1 GB free on every partition.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        // Every media source reports a 5000 ms duration and no preparation delay, so videos are
        // ready at once and can run to completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Registers the download library's content provider under the authority the SDK uses, as
        // the system would from the manifest.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.tapsdk.tapad.com.liulishuo.okdownload");
        if (server == null) {
            // A socket on port 0 gets a free port from the OS and is closed at once; the URL is
            // stored before init runs and read again when the server starts.
            try (ServerSocket free = new ServerSocket(0)) { System.setProperty("tapad.server.url", "http://127.0.0.1:" + free.getLocalPort() + "/"); }
        }
        // setup takes the activity through create, start and resume.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(new FrameLayout(host));
        TapAdManager.get().init(host, new TapAdConfig.Builder().withMediaId(1000L).withMediaName("jobs")
                .withMediaKey("example-media-key").withMediaVersion("1").withGameChannel("test")
                .withCustomController(new TapAdCustomController() {}).build());
        if (server == null) {
            // The real stream is kept so every byte still reaches the console.
            PrintStream out = System.out;
            // Bytes gather into a line until a newline, then the line goes into serverLog; write
            // is synchronized so output from different threads cannot mix within the shared
            // buffer. All standard output is captured, which is why lookups filter on the
            // "[adserver]" prefix.
            System.setOut(new PrintStream(new java.io.OutputStream() {
                final StringBuilder line = new StringBuilder();
                @Override public synchronized void write(int c) {
                    out.write(c);
                    if (c != '\n') { line.append((char) c); return; }
                    serverLog.add(line.toString());
                    line.setLength(0);
                }
            }, true));
            // Started after the tee is installed so its output is captured; keeping it in the
            // static field makes later runs skip this block.
            server = AdServer.start(new SdkSide(), System.getProperty("tapad.server.url"));
        }
        // A fresh ad native for each test, tied to this test's host.
        adNative = TapAdManager.get().createAdNative(host);
    }

    @Test
    public void bannerLoadsAndShows() {
        adNative.loadBannerAd(request(1), new TapAdNative.BannerAdListener() {
            @Override public void onBannerAdLoad(TapBannerAd ad) {
                ad.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                    @Override public void onAdShow() { events.add("shown"); }
                    @Override public void onAdClick() {}
                    @Override public void onDownloadClick() { events.add("download click"); }
                    @Override public void onAdClose() {}
                });
                // Full width and wrap-content height at the top of the host's content.
                host.addContentView(ad.getBannerView(host), new FrameLayout.LayoutParams(-1, -2));
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        // The events list is the failure message, so a timeout shows which callbacks did arrive.
        assertTrue(events.toString(), await(() -> events.contains("shown")));
    }

    @Test
    public void feedAdCarriesTheServersTitleAndIsShown() {
        adNative.loadFeedAd(request(2), new TapAdNative.FeedAdListener() {
            @Override public void onFeedAdLoad(List<TapFeedAd> ads) {
                // Takes the first ad; the test depends on the server giving space 2 at least one.
                TapFeedAd ad = ads.get(0);
                android.widget.TextView title = new android.widget.TextView(host);
                title.setText(ad.getTitle());
                android.widget.LinearLayout card = new android.widget.LinearLayout(host);
                card.addView(title);
                host.addContentView(card, new FrameLayout.LayoutParams(-1, 200));
                ad.registerViewForInteraction(card, java.util.Collections.singletonList(title), java.util.Collections.singletonList(card), new TapFeedAd.AdInteractionListener() {
                    @Override public void onAdShow(TapFeedAd feedAd) { events.add("shown " + feedAd.getTitle()); }
                    @Override public void onAdClicked(android.view.View view, TapFeedAd feedAd) {}
                });
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        // The expected text is the title the server gives space 2, returned by getTitle in
        // onAdShow.
        assertTrue(events.toString(), await(() -> events.contains("shown NativeFeedAd ad for space 2")));
    }

    @Test
    public void interstitialShowsItsScreen() {
        // Its download button downloads the app, and the bar follows the download to its end.
        interstitialShowsItsScreen(screen -> {
            // The portrait banner is found first and its interaction text is then looked up inside
            // it, so only that banner's button is tapped.
            android.view.View banner = screen.findViewById(com.tapsdk.tapad.R.id.portraitBannerWithoutTagView);
            tap(banner.findViewById(com.tapsdk.tapad.R.id.portraitInteractionTextView));
            assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track download_finish ") && l.contains("space_id=3"))));
            // Read once the finish report has arrived, when the bar is expected to be full.
            assertEquals(100, ((android.widget.ProgressBar) banner.findViewById(com.tapsdk.tapad.R.id.portraitDownloadProgressBar)).getProgress());
        });
    }

    /**
     * Shared by the portrait and landscape interstitial tests; check runs on the ad screen after
     * it is shown and reported, before its close button is tapped.
     */
    void interstitialShowsItsScreen(java.util.function.Consumer<Activity> check) {
        // serverLog spans every test in the run, so the count taken before loading is the baseline
        // for "exactly one more".
        long views = viewReports(3);
        adNative.loadInterstitialAd(request(3), new TapAdNative.InterstitialAdListener() {
            @Override public void onInterstitialAdLoad(TapInterstitialAd ad) {
                ad.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                    @Override public void onAdShow() { events.add("shown"); }
                    @Override public void onAdClose() { events.add("closed"); }
                    @Override public void onAdError() { events.add("error"); }
                });
                // show starts the ad's activity, which the await calls build and add to started.
                ad.show(host);
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        assertTrue(events.toString(), await(() -> events.contains("shown")));
        // The screen sends the ad's view URLs once.
        assertTrue(serverLog.toString(), await(() -> viewReports(3) == views + 1));
        check.accept(started.get(0).get());
        // Closing finishes the screen; the next await passes tear it down.
        tap(started.get(0).get().findViewById(com.tapsdk.tapad.R.id.closeImageView));
        assertTrue(events.toString(), await(() -> events.contains("closed")));
    }

    @Test
    public void rewardVideoIsCachedShownAndPlayedToItsEnd() {
        // Baseline for this space's view reports, for the same reason as in the interstitial
        // helper.
        long views = viewReports(4);
        adNative.loadRewardVideoAd(request(4), new TapAdNative.RewardVideoAdListener() {
            @Override public void onRewardVideoAdLoad(TapRewardVideoAd ad) {}
            @Override public void onRewardVideoCached(TapRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
                    @Override public void onAdShow() { events.add("shown"); }
                    @Override public void onAdClose() { events.add("closed"); }
                    @Override public void onVideoComplete() { events.add("complete"); }
                    @Override public void onVideoError() { events.add("video error"); }
                    @Override public void onSkippedVideo() {}
                    @Override public void onRewardVerify(boolean verified, int amount, String name, int code, String msg) { events.add("rewarded " + verified + " " + amount + " " + name); }
                });
                ad.showRewardVideoAd(host);
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        assertTrue(events.toString(), await(() -> events.contains("shown")));
        // While the video plays, its faded cover is gone and the sound control shows, muted at the start; a tap turns the sound on.
        Activity screen = started.get(0).get();
        // Waits until the cover is hidden, the sign that playback has begun.
        assertTrue(await(() -> screen.findViewById(com.tapsdk.tapad.R.id.coverImageView).getVisibility() == android.view.View.GONE));
        android.widget.ImageView sound = screen.findViewById(com.tapsdk.tapad.R.id.volumeImageView);
        // getCreatedFromResId tells which drawable resource the icon was made from.
        assertEquals(com.tapsdk.tapad.R.drawable.tapad_ic_audio_mute, shadowOf(sound.getDrawable()).getCreatedFromResId());
        tap(sound);
        assertTrue(await(() -> shadowOf(sound.getDrawable()).getCreatedFromResId() == com.tapsdk.tapad.R.drawable.tapad_ic_audio_open));
        assertTrue(events.toString(), await(() -> events.contains("complete")));
        // "shown" is the first event and appears only once.
        assertTrue(events.toString(), events.indexOf("shown") == 0 && events.lastIndexOf("shown") == 0);
        // Checked directly rather than awaited, because playback has already completed by this
        // point.
        assertEquals(serverLog.toString(), views + 1, viewReports(4));
        // The end page's banner holds no close control, which would close nothing.
        assertNull(screen.findViewById(com.tapsdk.tapad.R.id.closeImageView));
        // The landscape layout's close control is checked as well, so the test also holds under
        // the land qualifier.
        assertNull(screen.findViewById(com.tapsdk.tapad.R.id.landscapeCloseBannerImageView));
        // The end page shows the app's icon, loaded from the ad, with nothing drawn over it.
        android.widget.ImageView icon = started.get(0).get().findViewById(com.tapsdk.tapad.R.id.iconImageView);
        // The drawable must exist and must not be the placeholder resource.
        assertTrue(await(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != com.tapsdk.tapad.R.drawable.tapad_temp_icon));
        // false checks the whole icon area, not only its middle pixel.
        uncovered(icon, false);
        // The reward is claimed from the server once 90% of the reward time has run, and its answer reaches the app.
        assertTrue(events.toString(), await(() -> events.contains("rewarded true 10 coins")));
        // Any line naming the reward_verify path counts as the claim.
        assertTrue(serverLog.toString(), serverLog.stream().anyMatch(l -> l.contains("report /ad-config/reward_verify")));
        // Once rewarded, the skip control closes the ad.
        tap(started.get(0).get().findViewById(com.tapsdk.tapad.R.id.rewardSkipLinearLayout));
        // The skip control's tap must lead to the close callback.
        assertTrue(events.toString(), await(() -> events.contains("closed")));
    }

    // The view reports of the space's ads that reached the server.
    static long viewReports(int space) { return serverLog.stream().filter(l -> l.startsWith("[adserver] track view ") && l.endsWith("space_id=" + space)).count(); }

    // A landscape screen gets the landscape activities, with their own views and players.
    @Test
    @Config(qualifiers = "land")
    public void landscapeInterstitialShowsItsScreen() {
        // The centre icon shows the app's icon, and the Ad logo its placeholder.
        interstitialShowsItsScreen(screen -> {
            // Both views are looked up on the landscape screen passed in by the helper.
            android.widget.ImageView icon = screen.findViewById(com.tapsdk.tapad.R.id.iconImageView), logo = screen.findViewById(com.tapsdk.tapad.R.id.adLogoImageView);
            assertTrue(await(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != com.tapsdk.tapad.R.drawable.tapad_temp_icon));
            // The logo is expected to stay on the placeholder resource.
            assertEquals(com.tapsdk.tapad.R.drawable.tapad_temp_icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
        });
    }

    /**
     * Reuses the portrait test under the land qualifier; it finds the landscape screen through
     * started and the same view ids.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeRewardVideoIsPlayedToItsEnd() { rewardVideoIsCachedShownAndPlayedToItsEnd(); }

    @Test
    public void splashRunsItsCountdown() {
        // Under Robolectric this clock only advances as await idles the main looper, so the
        // countdown is measured in simulated time.
        long start = android.os.SystemClock.uptimeMillis();
        adNative.loadSplashAd(request(5), new TapAdNative.SplashAdListener() {
            @Override public void onSplashAdLoad(TapSplashAd ad) {
                ad.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                    @Override public void onAdSkip() {}
                    // A time-over before 5000 ms is recorded differently, so an early end never
                    // satisfies the wait for "time over".
                    @Override public void onAdTimeOver() { events.add(android.os.SystemClock.uptimeMillis() - start >= 5000 ? "time over" : "early time over"); }
                });
                host.addContentView(ad.getSplashView(host), new FrameLayout.LayoutParams(-1, -1));
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        assertTrue(events.toString(), await(() -> events.contains("time over")));
        // The six-second countdown ends it once: a device without a shake sensor only hides the shake prompt.
        await(() -> false, 1000);
        // Exactly one event, so no early or repeated time-over slipped in.
        assertTrue(events.toString(), events.equals(List.of("time over")));
    }

    // A splash taken off the screen at once, before its content is set up, runs no countdown and is not reported as viewed.
    @Test
    public void aSplashRemovedAtOnceRunsNoCountdown() {
        long views = viewReports(5);
        adNative.loadSplashAd(request(5), new TapAdNative.SplashAdListener() {
            @Override public void onSplashAdLoad(TapSplashAd ad) {
                ad.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                    @Override public void onAdSkip() {}
                    @Override public void onAdTimeOver() { events.add("time over"); }
                });
                // Added and removed within the load callback, before the looper gets to run any
                // pass on the new view.
                android.view.View splash = ad.getSplashView(host);
                host.addContentView(splash, new FrameLayout.LayoutParams(-1, -1));
                ((android.view.ViewGroup) splash.getParent()).removeView(splash);
                events.add("removed");
            }
            @Override public void onError(int code, String message) { events.add("error " + message); }
        });
        assertTrue(events.toString(), await(() -> events.contains("removed")));
        // Gives any countdown three real seconds, with the clock advanced on every pass, to fire.
        await(() -> false, 3000);
        assertEquals(List.of("removed"), events);
        // The view report count must not have moved.
        assertEquals(serverLog.toString(), views, viewReports(5));
    }

    // The server refuses the config from the app's start, so the SDK holds none: a splash is waited for as long as the
    // SDK's default splash timeout (3 s), and shows.
    @Test
    public void aSplashWhoseConfigIsRefusedRunsItsCountdown() throws Exception {
        // The held config is a private field of the manager's singleton, reached by reflection;
        // its value is saved so it can be put back.
        java.lang.reflect.Field held = AdConfigManager.class.getDeclaredField("configuration");
        held.setAccessible(true);
        Object before = held.get(AdConfigManager.getInstance());
        held.set(AdConfigManager.getInstance(), null);
        // The server refuses the SDK's config path while the property is set.
        System.setProperty("adserver.refusedPaths", new SdkSide().configPath);
        try {
            splashRunsItsCountdown();
        } finally {
            // Both are restored in finally, so later tests get the server's config and the earlier
            // held value even if this one fails.
            System.clearProperty("adserver.refusedPaths");
            held.set(AdConfigManager.getInstance(), before);
        }
    }

    @Test
    public void aShownBannerIsReportedAsViewed() {
        bannerLoadsAndShows();
        // Any view report for space 1 counts.
        assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track view ") && l.contains("space_id=1"))));
    }

    @Test
    public void theBannersDownloadButtonDownloadsAndInstallsTheApp() {
        bannerLoadsAndShows();
        // Clicked directly on the banner's button, found in the host's view tree, without the
        // touch path.
        host.findViewById(com.tapsdk.tapad.R.id.landscape_interaction_text_view).performClick();
        assertTrue(events.toString(), events.contains("download click"));
        // The installer intent has no component, so await puts it in others; it is matched by the
        // APK MIME type.
        assertTrue(others.toString(), await(() -> others.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType()))));
        // Both the start and the finish of the download must be reported.
        assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track download_start "))
                && serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track download_finish "))));
        // Once the app is installed, its report is sent and the banner on screen offers to open it.
        android.content.ComponentName main = new android.content.ComponentName("com.example.adserver.app", "com.example.adserver.app.Main");
        // A launcher activity is registered for the package so the package manager can resolve a
        // way to open the installed app.
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // The broadcast the system sends when a package is installed, naming it in a package: URI.
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.adserver.app")));
        assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track installed "))));
        android.widget.TextView button = host.findViewById(com.tapsdk.tapad.R.id.landscape_interaction_text_view);
        // The same banner button is read again, and its text must now end with the string for
        // opening.
        assertTrue(button.getText().toString(), button.getText().toString().endsWith(host.getString(com.tapsdk.tapad.R.string.interaction_open)));
    }

    @Test
    public void aLoadedAdSendsItsWinNotice() {
        bannerLoadsAndShows();
        // A win report for space 1.
        assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] track win ") && l.contains("space_id=1"))));
    }

    // The download listeners' tracker, started at init, sends the finished download's record (within its 10 s) and the
    // record names the ad.
    @Test
    public void aFinishedDownloadIsRecordedByTheTracker() {
        // Runs the whole download and install test first, so a finished download exists.
        theBannersDownloadButtonDownloadsAndInstallsTheApp();
        // A records line that names the ad's track id.
        assertTrue(serverLog.toString(), await(() -> serverLog.stream().anyMatch(l -> l.startsWith("[adserver] records ") && l.contains("track_id=1-"))));
    }

    @Test
    public void aSpaceWithNoAdIsAnError() {
        // Space 99 is not one of the server's spaces, so the load must reach onError.
        adNative.loadBannerAd(request(99), new TapAdNative.BannerAdListener() {
            @Override public void onBannerAdLoad(TapBannerAd ad) { events.add("loaded"); }
            @Override public void onError(int code, String message) { events.add("error"); }
        });
        assertTrue(events.toString(), await(() -> events.contains("error")));
    }

    // A finger's tap on the middle of a view that the screen shows, with nothing drawn over it there: it reaches
    // whatever control lies there.
    static void tap(android.view.View view) {
        // The middle pixel must be free of anything drawn later, or the touch below would reach
        // that view.
        uncovered(view, true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, the same frame the root view's touch
        // dispatch uses.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Down and up go to the root view with the same event time, so normal hit-testing
            // picks the control under that point.
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        }
    }

    // The view is shown and nothing drawn after it covers its middle, or any of it.
    static void uncovered(android.view.View view, boolean middle) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect own = new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        // Shrinks the area to the single centre pixel: a view at (100, 200) of size 50 by 40 gives
        // (125, 220, 126, 221).
        if (middle) own.set(own.centerX(), own.centerY(), own.centerX() + 1, own.centerY() + 1);
        assertTrue(view.isShown());
        // Walks from the view up through each ancestor inside a ViewGroup.
        for (android.view.View v = view; v.getParent() instanceof android.view.ViewGroup; v = (android.view.View) v.getParent()) {
            android.view.ViewGroup parent = (android.view.ViewGroup) v.getParent();
            // Only siblings after v in child order are drawn after it, so only they can cover it.
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                android.view.View over = parent.getChildAt(i);
                over.getLocationInWindow(at);
                // Hidden siblings are skipped, and Rect.intersects needs a real overlap, so an
                // edge that only touches is not a cover.
                assertTrue(over + " covers " + view, !over.isShown() || !own.intersects(at[0], at[1], at[0] + over.getWidth(), at[1] + over.getHeight()));
            }
        }
    }

    /**
     * Same as the example app's request except for the user id.
     */
    static AdRequest request(int spaceId) {
        return new AdRequest.Builder().withSpaceId(spaceId).withUserId("user").withRewordName("coins").withRewordAmount(10).build();
    }

    // Runs the main looper and the clock, and starts each activity the SDK asks for, until done or 20 s pass.
    boolean await(BooleanSupplier done) { return await(done, 20_000L); }

    boolean await(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // Advances the main looper and its clock by 200 ms on each pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // One started intent is taken per pass.
            Intent next = shadowOf(host).getNextStartedActivity();
            // An intent with no component targets another app, such as the package installer, and
            // is only recorded.
            if (next != null && next.getComponent() == null) others.add(next);
            if (next != null && next.getComponent() != null) {
                try {
                    // The activity is built from the intent and taken through setup, as the system
                    // would start it; an unknown class fails the test.
                    started.add(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            // An activity that finished itself goes away, as the system would take it down.
            for (org.robolectric.android.controller.ActivityController<? extends Activity> c : started) {
                // The copy-on-write list allows removal inside this loop; the finished activity is
                // paused, stopped and destroyed in that order.
                if (c.get().isFinishing()) { started.remove(c); c.pause().stop().destroy(); }
            }
            // The condition is checked after the pass's activities are handled, so it can see the
            // screens they started.
            if (done.getAsBoolean()) return true;
            // An interrupt ends the wait as a failure.
            try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
        }
        // Reaching the deadline returns false, and callers assert on it.
        return false;
    }
}
