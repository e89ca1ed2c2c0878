/*
 * Checks the experiment tracker registry, its config builder and the tracker message handler under
 * Robolectric. The registry comes from getInstance and is never reset between tests, so each test
 * uses its own tracker number (701 to 704) to keep one test's tracker out of the next. The last
 * test starts a local HTTP server, points the SDK at it through a system property, posts two
 * messages to a handler on the main looper, and drains that looper before checking what the server
 * decoded.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.internal.tracker.experiment.device.Lz4Codec;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExpTrackMessage;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentProto;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The registry keeps one tracker per tracker id; a tracker's config needs its keys when built with a context; a failing record stays with the tracker; each session's records go out under that session. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExperimentRegistryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The number passed as id is set as the flush interval, and tests then look the tracker up by
     * that same number through getEntry; no sdk key is set here, which the context test below
     * relies on.
     */
    private static ExpTdsTrackerConfig.Builder config(int id, String appKey) {
        return new ExpTdsTrackerConfig.Builder().setFlushInterval(id).setTrackerName("t").setAppKey(appKey).setSessionKey("s").setUserKey("u");
    }

    @Test
    public void aSecondConfigWithTheSameTrackerIdKeepsTheFirstTracker() {
        ExperimentRegistry registry = ExperimentRegistry.getInstance();
        // Built with a null context, so the missing sdk key is accepted.
        registry.initialize(config(701, "first").build(null), app);
        ExperimentTracker first = registry.getEntry(701);
        // Same number, different app key: this second config must not displace the tracker already
        // held.
        registry.initialize(config(701, "second").build(null), app);
        assertNotNull(first);
        // assertSame checks identity, so even an equal but newly built tracker would fail this.
        assertSame(first, registry.getEntry(701));
    }

    @Test
    public void aConfigBuiltWithAContextNeedsAllItsKeys() {
        // With a context and no sdk key, build throws; any RuntimeException subtype satisfies the
        // assertion.
        assertThrows(RuntimeException.class, () -> config(702, "app").build(app));
        assertNotNull(config(702, "app").build(null));
        assertNotNull(config(702, "app").setSdkKey("sdk").build(app));
    }

    @Test
    public void aFailingParamsProviderDoesNotReachTheCaller() {
        ExperimentRegistry registry = ExperimentRegistry.getInstance();
        registry.initialize(config(703, "app").build(null), app);
        // There is no assertion: the test passes only if the provider's IllegalStateException does
        // not propagate out of reportExperiment.
        registry.getEntry(703).reportExperiment(() -> { throw new IllegalStateException("no params"); });
    }

    // Records an earlier run left unsent go out beside this run's, each batch under its own session.
    @Test
    public void recordsOfTwoSessionsAreSentEachUnderItsOwnSession() throws Exception {
        // Synchronized because the server handler adds from its own thread while the test reads
        // from the main one.
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the OS choose a free port; a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // When this header is present the body is LZ4-compressed, and its value is the
            // uncompressed length that decompress needs.
            String rawSize = exchange.getRequestHeaders().getFirst("x-body-raw-size");
            ExperimentProto.Payload payload = ExperimentProto.Payload.parseFrom(rawSize == null ? body : Lz4Codec.decompress(body, Integer.parseInt(rawSize)));
            for (ExperimentProto.Experiment record : payload.getItemsList()) {
                for (ExperimentProto.KeyValue tag : payload.getTagsList()) {
                    // Each record is logged as session plus its first item's value, e.g.
                    // "s1:earlier", taking the session from the payload's session_id tag.
                    if (tag.getKey().equals("session_id")) sent.add(tag.getValue() + ":" + record.getItems(0).getValue());
                }
            }
            // Length -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("tapad.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            ExperimentTrackerHandler handler = new ExperimentTrackerHandler(Looper.getMainLooper());
            // A batch size of 2 matches the two messages posted below.
            ExpTdsTrackerConfig tracker = config(704, "app").setBatchSize(2).build(null);
            handler.sendMessage(new ExpTrackMessage(tracker, Map.of("event", "earlier"), Map.of("session_id", "s1")));
            handler.sendMessage(new ExpTrackMessage(tracker, Map.of("event", "now"), Map.of("session_id", "s2")));
            shadowOf(Looper.getMainLooper()).idle();
            // Order matters: the s1 record must be received before the s2 record.
            assertEquals(List.of("s1:earlier", "s2:now"), sent);
        } finally {
            // Runs even on failure so the server and the property do not outlive this test.
            server.stop(0);
            System.clearProperty("tapad.server.url");
        }
    }
}
