/*
 * Tests RewardReporter.postReward against a local SealingServer. Setup points the
 * "tapad.server.url" property at that server, and teardown restores whatever value the property
 * held before, so the URL does not outlive the test. claim() posts one reward and opens the sealed
 * body the server received, using a key composed from the media key of the manager's current
 * config. It then parses the third opened part as JSON.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.codec.SealingServer;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A reward claim names its request id only when there is one, and a refused claim ends in an error with the server's code. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardReporterTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").build();
    final AdInfo ad = new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("t1").build());
    SealingServer server;
    String previousUrl;

    @Before
    public void start() throws Exception {
        server = new SealingServer();
        // System.setProperty returns the value it replaced, or null if there was none; stop() uses
        // it to restore the property.
        previousUrl = System.setProperty("tapad.server.url", server.url());
    }

    @After
    public void stop() {
        // setProperty rejects a null value, so a property that was absent before is cleared
        // instead.
        if (previousUrl == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", previousUrl);
        server.close();
    }

    // The claim as the server opens it, with the key of the client that RewardReporter makes.
    JSONObject claim(String requestId) throws Exception {
        new RewardReporter().postReward(new AdRequest.Builder().withSpaceId(42).withQuery(requestId).build(), ad, config).test();
        TapAdConfig current = TapAdManager.get().tapAdConfig;
        // The manager may have no config yet, in which case a null media key goes to composeKey;
        // index 2 is the part holding the JSON claim.
        return new JSONObject(SealingServer.open(server.received, ApiHelper.composeKey(current == null ? null : current.mMediaKey, 32))[2]);
    }

    @Test
    public void aClaimNamesItsRequestIdOnlyWhenThereIsOne() throws Exception {
        JSONObject withoutId = claim("");
        JSONObject withId = claim("req-9");

        // An empty request id gives two fields, and "req-9" gives a third field whose value is
        // that id.
        assertEquals(2, withoutId.length());
        assertEquals(3, withId.length());
        assertTrue(withId.toString(), withId.toString().contains("\"req-9\""));
    }

    @Test
    public void aRefusedClaimEndsInAnErrorWithTheServersCode() {
        // The server refuses every post from here on, and the reporter's error is expected to
        // carry that status as its errorCode.
        server.status = 403;

        TapAdException error = (TapAdException) new RewardReporter()
                .postReward(new AdRequest.Builder().withSpaceId(42).build(), ad, config).test().errors().get(0);

        assertEquals(403, error.errorCode);
    }
}
