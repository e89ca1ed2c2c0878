/*
 * Points the config manager at a local HTTP server whose status code each test sets, and counts
 * the requests that reach it. Every answer has the body "{}", which yields no config. Only the
 * status varies, so the request count shows when the manager stops asking.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.TapAdConfig;

import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A failed config fetch leaves no config, and a subscription to it ends without one; three server errors in a row stop the fetching, other errors and plain answers do not. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdConfigManagerTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").build();
    final AtomicInteger asked = new AtomicInteger();
    /**
     * Marked volatile because the server's handler thread reads it while the test thread sets it.
     */
    volatile int status;
    HttpServer server;
    String previousUrl;
    AdConfigManager manager;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        // Port 0 lets the system pick a free port, and the URL below is built from the port it
        // chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.incrementAndGet();
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // setProperty returns the prior value, or null if there was none. stop() puts that value
        // back or clears the property.
        previousUrl = System.setProperty("tapad.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // A manager of its own: the SDK's one keeps what earlier tests left in it.
        Constructor<AdConfigManager> fresh = AdConfigManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        manager = fresh.newInstance();
    }

    @After
    public void stop() {
        if (previousUrl == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", previousUrl);
        server.stop(0);
    }

    void load(int times, int answer) throws Exception {
        status = answer;
        for (int i = 0; i < times; i++) assertNull(manager.loadConfiguration(config));
    }

    @Test
    public void afterThreeServerErrorsTheConfigIsNoLongerAskedFor() throws Exception {
        // Three 500 answers make three requests. After them, the two 200 loads send nothing, so
        // the count stays at 3.
        load(3, 500);
        load(2, 200);

        assertEquals(3, asked.get());
    }

    @Test
    public void clientErrorsDoNotStopTheFetching() throws Exception {
        // Three 404 answers and a single 503 never make three server errors in a row, so all four
        // loads reach the server.
        load(3, 404);
        load(1, 503);

        assertEquals(4, asked.get());
    }

    @Test
    public void anAnswerWithoutAConfigStartsTheServerErrorCountAfresh() throws Exception {
        // The sequence is two 5xx, a 200, two more 5xx and a 200, so the run of server errors
        // peaks at two and all six loads are sent.
        load(2, 502);
        load(1, 200);
        load(2, 599);
        load(1, 200);

        assertEquals(6, asked.get());
    }

    @Test
    public void aFetchThatCouldNotReachTheServerDoesNotHoldUpTheNextOne() throws Exception {
        // Binding a socket and then closing it gives a local port with nothing listening, so the
        // connection fails with an IOException.
        java.net.ServerSocket gone = new java.net.ServerSocket(0);
        gone.close();
        String url = System.setProperty("tapad.server.url", "http://127.0.0.1:" + gone.getLocalPort() + "/");
        assertThrows(java.io.IOException.class, () -> manager.loadConfiguration(config));
        System.setProperty("tapad.server.url", url);

        // After the failure, the next fetch must finish within 1.5 s and make exactly one request.
        long start = System.nanoTime();
        load(1, 200);

        assertTrue(System.nanoTime() - start < 1_500_000_000L);
        assertEquals(1, asked.get());
    }

    @Test
    public void aSubscriptionToAFailedFetchEndsWithoutAConfigAndEachOneAsksAgain() throws Exception {
        status = 500;

        // Each test() call subscribes once. Both subscriptions complete with no value and no
        // error, and each one sends its own request.
        manager.fetchConfiguration(config).test().assertNoValues().assertNoErrors().assertComplete();
        manager.fetchConfiguration(config).test().assertNoValues().assertComplete();

        assertEquals(2, asked.get());
    }
}
