/*
 * Runs an ad's APK download end to end against a local HttpServer, with DownloadPresenter and
 * ApkDownloader working on Robolectric's main looper and on the download engine's own threads.
 * setUp serves one 64 KB array at paths that differ only in pacing: whole, slow, held halfway, or
 * chunked without a length. A listener records the presenter's callbacks into events and progress.
 * await alternates idling the main looper with short real sleeps until a condition holds. tearDown
 * releases held answers, cancels downloads and waits until none is pending, so nothing runs on
 * into the next test. APK and await are static so ApkNotificationReceiverTest can reuse them.
 */
package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.okdownload.StatusUtil;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** An ad's APK, served with a length or without, is downloaded only into enough free space and only once, a finished one is installed by the next click, and the notification's delete cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApkDownloadTest {
    /**
     * 64 KB is eight 8192-byte pieces, the step used by serve and by the chunked handler; the
     * chunked loop writes 8192 bytes each step, so the length must stay a multiple of it.
     */
    static final byte[] APK = new byte[64 * 1024];
    /**
     * These lists are written from server threads and download callbacks while the test thread
     * reads them.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    final List<Integer> progress = new CopyOnWriteArrayList<>();
    // The ad's tracking calls (download finish, installed) that reached the server.
    final List<String> tracked = new CopyOnWriteArrayList<>();
    // The requests for the APK's bytes.
    final AtomicInteger requests = new AtomicInteger();
    Application app;
    HttpServer server;
    /**
     * Counted down once, by a test or by tearDown; after that, every held answer sends its second
     * half at once.
     */
    final CountDownLatch held = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // Registers the engine's provider under the authority the SDK's own package prefix gives
        // it.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.tapsdk.tapad.com.liulishuo.okdownload");
        // Port 0 lets the system pick a free port; ad() reads it back to build the URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> serve(exchange, false));
        // Sends the APK in pieces of 8 KB, 400 ms apart, as a slow connection does.
        server.createContext("/slow.apk", exchange -> serve(exchange, null));
        // Sends the first half of the APK, then the rest once held is counted down.
        server.createContext("/held.apk", exchange -> serve(exchange, true));
        // Sends the whole APK without a length (chunked), in pieces 300 ms apart, whatever range is asked for.
        server.createContext("/chunked.apk", exchange -> {
            // A length of 0 makes the server send the body chunked, without a Content-Length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // Eight pieces 300 ms apart take about 2.4 s.
                for (int at = 0; at < APK.length; at += 8192) { out.write(APK, at, 8192); out.flush(); Thread.sleep(300); }
            } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        });
        server.createContext("/track/", exchange -> { tracked.add(exchange.getRequestURI().getPath()); exchange.sendResponseHeaders(200, -1); exchange.close(); });
        server.setExecutor(Executors.newCachedThreadPool()); // a held answer holds no other
        server.start();
    }

    // One byte range is served as asked for ("bytes=FROM-" or "bytes=FROM-TO"), as downloaders ask; a held answer
    // stops halfway until held is counted down.
    void serve(com.sun.net.httpserver.HttpExchange exchange, Boolean hold) throws java.io.IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0, to = APK.length - 1;
        if (range != null) {
            // A limit of -1 keeps a trailing empty string, so "bytes=1000-" gives ends ["1000",
            // ""], and ends[1] always exists.
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            from = Integer.parseInt(ends[0]);
            // Example: "bytes=1000-" keeps to at 65535 and sets Content-Range to "bytes
            // 1000-65535/65536".
            if (!ends[1].isEmpty()) to = Math.min(Integer.parseInt(ends[1]), to);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + APK.length);
        }
        // "bytes=0-0" gives from = to = 0: a trial, which fetches no real content and is not
        // counted in requests.
        boolean trial = to <= from; // the engine's one-byte trial
        if (!trial) requests.incrementAndGet();
        // 206 with a range and 200 without; the length is to - from + 1, e.g. 65536 for the whole
        // file.
        exchange.sendResponseHeaders(range == null ? 200 : 206, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            // The slow path (hold null) writes 8 KB pieces 400 ms apart, about 3.2 s for the whole
            // file; an interrupt ends the body early.
            for (int at = from; hold == null && !trial && at <= to; at += 8192) {
                out.write(APK, at, Math.min(8192, to + 1 - at));
                out.flush();
                try { Thread.sleep(400); } catch (InterruptedException e) { return; }
            }
            if (hold == null && !trial) return;
            // On held.apk a full answer sends 32768 bytes and stops; on app.apk, or for a trial,
            // the whole answer goes out at once.
            int half = hold && !trial ? (to - from + 1) / 2 : to - from + 1;
            out.write(APK, from, half);
            out.flush();
            if (half < to - from + 1) {
                // Blocks this exchange's pool thread until held is counted down; the cached pool
                // keeps other requests served meanwhile.
                try { held.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                out.write(APK, from + half, to - from + 1 - half);
            }
        }
    }

    @After
    public void tearDown() {
        // Releases any held answer first, so its thread can finish before the server stops.
        held.countDown();
        // A download left running would post its notification and callbacks into the next test.
        com.liulishuo.okdownload.OkDownload.with().downloadDispatcher().cancelAll();
        java.util.Map<?, ?> downloaders = com.tapsdk.tapad.internal.download.TaskRegistry.getTasks(com.tapsdk.tapad.internal.download.TaskRegistry.getInstance());
        // Waits until no registered downloader's task is pending or running, so no late callback
        // reaches the next test's lists.
        await(() -> downloaders.values().stream().noneMatch(d -> ((ApkDownloader) d).getDownloadTask() != null && StatusUtil.isSameTaskPendingOrRunning(((ApkDownloader) d).getDownloadTask())));
        server.stop(0);
    }

    @Test
    public void tooLittleFreeSpaceStopsTheDownloadBeforeItFetchesAnything() {
        // Robolectric's StatFs blocks are 4 KB, so one free block cannot hold the 16 MB size the
        // ad declares.
        ShadowStatFs.registerStats("/", 1024, 1, 1);
        AdInfo ad = ad("com.example.small", 16L * 1024 * 1024);
        DownloadPresenter presenter = new DownloadPresenter(app, listener());

        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad));

        // The presenter tells start and then pause, stays in DEFAULT, and no counted request
        // reaches the server.
        assertTrue(events.toString(), await(() -> events.size() == 2));
        assertEquals(List.of("start", "pause"), events);
        assertEquals(DownloadState.DEFAULT, presenter.getDownloadState());
        assertEquals(0, requests.get());
    }

    @Test
    public void aFinishedDownloadIsInstalledByTheNextClickNotDownloadedAgain() throws Exception {
        AdInfo ad = ad("com.example.done", APK.length);
        isDownloadedWholeAndInstalledByTheNextClick(ad);
        com.tapsdk.tapad.model.entities.UninstalledAdInfo kept = com.tapsdk.tapad.report.UninstalledAdStore.load();
        // A style-2 ad's finished APK is stored as not yet installed, under its cache file path.
        assertEquals(ApkDownloader.getCacheFile(app, ad).getAbsolutePath(), kept == null ? null : kept.downloadFilePath);
        // One counted request: the click installed the file instead of fetching it again.
        assertEquals(1, requests.get());
    }

    @Test
    public void anApkServedWithoutALengthIsDownloadedWholeAndInstalled() {
        isDownloadedWholeAndInstalledByTheNextClick(ad("com.example.chunked", APK.length, "/chunked.apk"));
        // Its total is not known, so no percentage is told (none past 100).
        assertTrue(progress.toString(), progress.stream().allMatch(p -> p >= 0 && p <= 100));
    }

    void isDownloadedWholeAndInstalledByTheNextClick(AdInfo ad) {
        // 262144 free 4 KB blocks is 1 GB, room for any APK here.
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        DownloadPresenter presenter = new DownloadPresenter(app, listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad));
        // STARTED is taken as finished: right after, the cache file is checked to hold all 65536
        // bytes.
        assertTrue(events.toString(), await(() -> presenter.getDownloadState() == DownloadState.STARTED));
        assertEquals(APK.length, ApkDownloader.getCacheFile(app, ad).length());

        presenter.processAction(new DownloadPresenter.ClickAction());

        // The click starts an activity whose type is the APK MIME type; null stands in for an
        // unstarted one so the assertion fails with a message.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install == null ? null : install.getType());
        // Exactly start then complete: no pause or failure happened on the way.
        assertEquals(List.of("start", "complete"), events);
    }

    @Test
    public void theProgressToldFollowsTheBytesReceivedUpTo100() {
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        DownloadPresenter presenter = new DownloadPresenter(app, listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad("com.example.slow", APK.length, "/slow.apk")));
        assertTrue(events.toString(), await(() -> presenter.getDownloadState() == DownloadState.STARTED));
        // Each piece is told as it comes (the engine records what it has written only now and then), and the ad's
        // views read the last value from the presenter.
        assertTrue(progress.toString(), progress.stream().distinct().count() >= 5);
        // The slow path sends eight pieces, so at least five distinct values show the progress
        // follows the bytes as they come.
        assertEquals(100, presenter.getDownloadProgress());
    }

    @Test
    public void startingARunningDownloadAgainJoinsItInsteadOfStartingAnother() {
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        AdInfo ad = ad("com.example.held", APK.length, "/held.apk");
        DownloadPresenter presenter = new DownloadPresenter(app, listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad));
        ApkDownloader downloader = DownloadPresenter.getDownloader(presenter);
        // The held answer stalls halfway, so the task stays running while the second start is
        // tried.
        assertTrue(await(() -> downloader.getDownloadTask() != null && StatusUtil.isSameTaskPendingOrRunning(downloader.getDownloadTask())));

        downloader.start();
        // Waits for getRetryCount to reach 2, counting the second start, before letting the held
        // answer finish; events must then show a single start and a single complete.
        assertTrue(await(() -> ApkDownloader.getRetryCount(downloader) == 2));
        held.countDown();

        assertTrue(events.toString(), await(() -> presenter.getDownloadState() == DownloadState.STARTED));
        assertEquals(List.of("start", "complete"), events);
    }

    @Test
    public void theNotificationsDeleteCancelsTheRunningDownload() throws Exception {
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        DownloadPresenter presenter = new DownloadPresenter(app, listener());
        // Held halfway, the download is still running when the notification is deleted.
        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad("com.example.deleted", APK.length, "/held.apk")));
        ApkDownloader downloader = DownloadPresenter.getDownloader(presenter);
        assertTrue(await(() -> downloader.getDownloadTask() != null && StatusUtil.isSameTaskPendingOrRunning(downloader.getDownloadTask())));
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        // Its own notification: other tests' downloads may still post theirs.
        java.util.function.IntSupplier id = () -> com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification.getNotificationId(ApkDownloader.getNotification(downloader));
        assertTrue(await(() -> shadowOf(notifications).getNotification(id.getAsInt()) != null));

        // Sends the deleteIntent as the system would when the user swipes the notification away.
        shadowOf(notifications).getNotification(id.getAsInt()).deleteIntent.send();

        // Passing needs the task to stop being pending or running; no particular listener event is
        // required.
        assertTrue(events.toString(), await(() -> !StatusUtil.isSameTaskPendingOrRunning(downloader.getDownloadTask())));
    }

    AdInfo ad(String packageName, long size) { return ad(packageName, size, "/app.apk"); }

    AdInfo ad(String packageName, long size, String path) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort(), url = base + path;
        // Style 2, an interstitial's: its finished APK is kept as not yet installed.
        return new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("t-" + packageName).setSpaceId(1L).setRenderStyles(TapAdResp.RenderStyleInfo.newBuilder().setStyleType(2))
                .addDownloadFinishUrls(base + "/track/finish").addInstalledMonitorUrls(base + "/track/installed")
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName(packageName).setApkSize(size)
                        .addApkUrls(TapAdResp.ApkUrlData.newBuilder().setUrl(url)))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder()
                        .setInteractionType(TapAdResp.InteractionType.InteractionType_app_download)).build());
    }

    DownloadPresenter.DownloadListener listener() {
        return new DownloadPresenter.DownloadListener() {
            @Override public void onDownloadStart() { events.add("start"); }
            @Override public void onDownloadProgress(int p) { progress.add(p); }
            @Override public void onDownloadPause() { events.add("pause"); }
            @Override public void onDownloadFailed() { events.add("failed"); }
            @Override public void onDownloadComplete() { events.add("complete"); }
            @Override public void onDownloadCancel() { events.add("cancel"); }
        };
    }

    // Runs the main looper while the io threads and the download engine work, until done or 20 s (or the given time) pass.
    static boolean await(BooleanSupplier done) { return await(done, 20_000L); }

    /**
     * Each round moves the looper's clock by 100 ms, runs the tasks that fall due, checks done,
     * then sleeps 20 ms of real time so server and engine threads can progress. It returns false
     * on timeout or interruption; with the default 20 s that is at most about 20000 / 20 = 1000
     * rounds.
     */
    static boolean await(BooleanSupplier done, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }
}
