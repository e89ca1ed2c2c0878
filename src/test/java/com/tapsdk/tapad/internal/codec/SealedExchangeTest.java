/*
 * Runs the SDK's API client against SealingServer, whose client interceptors seal request bodies
 * and open sealed answers with a shared key. Each test sets the server's answer and whether it is
 * sealed, makes one call, and then either opens what the server received to compare it with what
 * was sent, or checks what the call returned or threw. A fresh server is made before each test and
 * stopped after it, so recorded bodies never carry over.
 */
package com.tapsdk.tapad.internal.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Request bodies leave sealed and open back to what was sealed; only marked answers are opened, and one that does not open fails the call. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SealedExchangeTest {
    SealingServer server;
    final byte[] request = TapAdReq.Options.newBuilder().setRequestId("req-1")
            .addSlots(TapAdReq.Slot.newBuilder().setSpaceId(300)).build().toByteArray();
    final TapAdResp.AdResponse ads = TapAdResp.AdResponse.newBuilder().addAds(TapAdResp.Ad.newBuilder().setTrackId("t1")).build();

    @Before
    public void start() throws Exception {
        server = new SealingServer();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void aProtobufBodyGoesOutSealedAndAnUnmarkedAnswerIsReadAsIs() throws Exception {
        server.answer = ads.toByteArray();

        // Empty path and empty header and param maps send the call to the server's base URL, and
        // the unsealed answer is parsed as an AdResponse.
        TapAdResp.AdResponse back = server.client().postProtobuf("", new HashMap<>(), new HashMap<>(), request);

        String[] parts = SealingServer.open(server.received);
        assertEquals("1700000000000", parts[0]);
        // The tag holds "1000" and "client" with one character between them: their ten characters
        // plus one give the length of 11.
        assertTrue(parts[1], parts[1].startsWith("1000") && parts[1].endsWith("client") && parts[1].length() == 11);
        // open decodes the sealed body as ISO-8859-1, one char per byte, so encoding it back the
        // same way gives the exact protobuf bytes.
        assertArrayEquals(request, parts[2].getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(ads, back);
    }

    @Test
    public void aJsonBodyGoesOutSealedAsItsText() throws Exception {
        JSONObject body = new JSONObject().put("space", 42).put("name", "reward");

        server.client().postJsonText("report", null, null, body);

        assertEquals(body.toString(), SealingServer.open(server.received)[2]);
    }

    @Test
    public void aMarkedAnswerIsOpenedWithTheClientKey() throws Exception {
        server.answer = ads.toByteArray();
        // The server copies the request's extra headers onto the answer and seals it with KEY,
        // which the client's encoder also uses.
        server.sealAnswer = true;

        assertEquals(ads, server.client().postProtobuf("", null, null, request));
    }

    @Test
    public void aMarkedAnswerThatDoesNotOpenFailsTheCall() throws Exception {
        server.answer = ads.toByteArray();
        server.sealAnswer = true;
        // Same createdAt-free tag parts as the server's client, but a different key, so the sealed
        // answer cannot be opened.
        RequestEncoder otherKey = new RequestEncoder(0L, "fedcba9876543210fedcba9876543210", "1000", "client");
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient.Builder().addInterceptor(new EncryptInterceptor(otherKey))
                .addInterceptor(new DecryptInterceptor(otherKey)).build();
        com.tapsdk.tapad.internal.request.ApiClient client = new com.tapsdk.tapad.internal.request.ApiClient.Builder()
                .setBaseUrl(server.url()).setHttpClient(http).build();

        RuntimeException thrown = assertThrows(RuntimeException.class, () -> client.postProtobuf("", null, null, request));

        // assertThrows also accepts subclasses, so this line pins the exact class.
        assertEquals(RuntimeException.class, thrown.getClass());
    }
}
