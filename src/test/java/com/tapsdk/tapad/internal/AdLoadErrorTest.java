package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapApiAccess;
import com.tapsdk.tapad.TapBannerAd;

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

/** A load before init is an init error, and a load the server refuses reaches onError with the server's code. */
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
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The request names the app's version, so the app has one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(403, -1); ex.close(); });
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

            new AdManager(app).loadBannerAd(new AdRequest.Builder().withSpaceId(7102).build(), listener);
            awaitEvent();

            assertEquals(List.of("error 403"), events);
        } finally {
            server.stop(0);
            if (before == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", before);
        }
    }
}
