package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapApiAccess;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.report.AdConfigManager;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A load before init is an init error, a load the server refuses reaches onError with the server's code, and a splash ad
 * later than the served splash timeout is an error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdLoadErrorTest {
    final List<String> events = new CopyOnWriteArrayList<>();
    final TapAdNative.BannerAdListener listener = new TapAdNative.BannerAdListener() {
        @Override public void onBannerAdLoad(TapBannerAd ad) { events.add("loaded"); }
        @Override public void onError(int code, String message) { events.add("error " + code); }
    };

    // Runs the main looper until the listener has heard something, for 10 s at most.
    void awaitEvent() throws InterruptedException {
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aLoadBeforeInitIsAnInitError() throws Exception {
        TapAdConfig before = TapAdManager.get().tapAdConfig;
        TapAdManager.get().tapAdConfig = null;
        try {
            new AdManager(RuntimeEnvironment.getApplication()).loadBannerAd(new AdRequest.Builder().withSpaceId(7101).build(), listener);

            assertEquals(List.of("error 1"), events);
        } finally {
            TapAdManager.get().tapAdConfig = before;
        }
    }

    @Test
    public void aRefusedLoadReachesOnErrorWithTheServersCode() throws Exception {
        loadFrom(ex -> { ex.sendResponseHeaders(403, -1); ex.close(); }, () -> new AdManager(RuntimeEnvironment.getApplication())
                .loadBannerAd(new AdRequest.Builder().withSpaceId(7102).build(), listener));

        assertEquals(List.of("error 403"), events);
    }

    // The served config's splash timeout (300 ms here) bounds the wait for a splash ad: an answer 8 s away is not awaited.
    @Test
    public void aSplashAdLateForTheServedTimeoutIsAnError() throws Exception {
        Field held = AdConfigManager.class.getDeclaredField("configuration");
        held.setAccessible(true);
        Object before = held.get(AdConfigManager.getInstance());
        Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        AdConfiguration served = (AdConfiguration) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(AdConfiguration.class);
        Field timeout = AdConfiguration.class.getField("splashTimeoutDurationInMillis");
        timeout.setAccessible(true);
        timeout.setLong(served, 300);
        held.set(AdConfigManager.getInstance(), served);
        try {
            loadFrom(ex -> {
                try { Thread.sleep(8000); } catch (InterruptedException ignored) { }
                ex.sendResponseHeaders(403, -1);
                ex.close();
            }, () -> new AdManager(RuntimeEnvironment.getApplication()).loadSplashAd(new AdRequest.Builder().withSpaceId(7103).build(),
                    new TapAdNative.SplashAdListener() {
                        @Override public void onSplashAdLoad(TapSplashAd ad) { events.add("loaded"); }
                        @Override public void onError(int code, String message) { events.add("error " + code); }
                    }));

            assertEquals(List.of("error 19999"), events);
        } finally {
            held.set(AdConfigManager.getInstance(), before);
        }
    }

    // Inits the SDK against a local server answering with the handler, runs the load and waits for its listener.
    void loadFrom(HttpHandler answer, Runnable load) throws Exception {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The request names the app's version, so the app has one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", answer);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        String before = System.setProperty("tapad.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // The SDK keeps its API clients once made: drop them, so the next is made for this server.
            java.lang.reflect.Field clients = TapApiAccess.class.getDeclaredField("clients");
            clients.setAccessible(true);
            ((Map<?, ?>) clients.get(TapApiAccess.get())).clear();
            TapAdManager.get().init(app, new TapAdConfig.Builder().withMediaId(7100L).withMediaName("m")
                    .withMediaKey("media-key").withMediaVersion("1").withGameChannel("test")
                    .withCustomController(new com.tapsdk.tapad.TapAdCustomController() {}).build());

            load.run();
            awaitEvent();
        } finally {
            server.stop(0);
            if (before == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", before);
        }
    }
}
