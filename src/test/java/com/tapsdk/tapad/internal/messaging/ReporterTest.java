package com.tapsdk.tapad.internal.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tracking URLs reach their server: trackAll skips a rejected URL, trackAllWithParams stops at it and adds its params, an interaction needs its info, a failed URL is sent once more. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReporterTest {
    private HttpServer server;
    /**
     * Filled from the server's threads, so the list is synchronized.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("tapad.server.url", base);
        drain(); // the sender's handler exists only once its looper has started
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void drain() {
        shadowOf(Reporter.getSender().getLooper()).idle();
    }

    @Test
    public void aRejectedUrlIsSkippedAndTheRestAreSent() {
        // The empty and null entries are rejected, while a and b still arrive in their order.
        Reporter.getInstance().trackAll(Arrays.asList(base + "a", "", null, base + "b"));
        drain();
        assertEquals(Arrays.asList("/a", "/b"), received);
    }

    @Test
    public void anInteractionIsReportedOnlyWithItsInfo() {
        // Without InteractionInfo, the first URL is never sent.
        Reporter.getInstance().trackInteraction(Collections.singletonList(base + "a"), null);
        Reporter.getInstance().trackInteraction(Collections.singletonList(base + "b"),
                new InteractionInfo(TapAdResp.Interaction.getDefaultInstance()));
        drain();
        assertEquals(Collections.singletonList("/b"), received);
    }

    @Test
    public void trackAllWithParamsAddsTheParamsAndStopsAtTheFirstRejectedUrl() {
        // a already has a query, so k=v is appended with an ampersand; the empty URL stops the
        // list, so b is never sent.
        Reporter.getInstance().trackAllWithParams(Arrays.asList(base + "a?x=1", "", base + "b"), Collections.singletonMap("k", "v"));
        drain();
        assertEquals(Collections.singletonList("/a?x=1&k=v"), received);
    }

    @Test
    public void aFailedUrlIsSentOnceMoreOnly() {
        Reporter.getInstance().track(base + "fail");
        // A few tasks at most: an endless resend would otherwise never leave the sender idle.
        for (int task = 0; task < 5; task++) shadowOf(Reporter.getSender().getLooper()).runOneTask();
        // Two requests: the first attempt and one resend, with nothing more within the five tasks.
        assertEquals(Arrays.asList("/fail", "/fail"), received);
    }
}
