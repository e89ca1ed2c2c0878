/*
 * Tests VideoCacheLoader.fetchCachedAd against a JDK HttpServer on a free loopback port. The
 * handler counts every request it gets and answers each one with the current status and the same
 * bytes. Each ad built by ad() carries one video whose URL points at that server under files/.
 * cachedUri() takes the loader's first emission, checks that the same AdInfo object came back, and
 * returns its cachedVideoUri, where "" means nothing was cached.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Only a video ad's video file is fetched; a file already cached is handed out without a download, a failed download leaves the ad uncached. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoCacheTest {
    final byte[] video = "not really a video".getBytes();
    final AtomicInteger downloads = new AtomicInteger();
    /**
     * The field is volatile because the test thread sets it while the server's handler thread
     * reads it.
     */
    volatile int status = 200;
    HttpServer server;

    @Before
    public void start() throws Exception {
        // OkDownload's content provider is registered in the test context before any download
        // starts.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        // Port 0 lets the system pick a free port, which ad() reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            downloads.incrementAndGet();
            // The body goes out whatever the status, so a 404 still sends bytes, and the counter
            // has already grown by then, failed requests included.
            exchange.sendResponseHeaders(status, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    AdInfo ad(TapAdResp.MaterialType type, String file) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + file;
        return new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("t1").setMaterialInfo(TapAdResp.Material.newBuilder()
                .setMaterialType(type).addVideos(TapAdResp.VideoInfo.newBuilder().setVideoUrl(url))).build());
    }

    String cachedUri(AdInfo ad) {
        AdInfo back = new VideoCacheLoader().fetchCachedAd(ad).blockingFirst();
        assertSame(ad, back);
        return back.cachedVideoUri;
    }

    @Test
    public void anImageAdOrAFileThatIsNoVideoIsNotDownloaded() {
        // Neither an image ad nor a video ad whose file ends in .webm is fetched: both come back
        // with "" and no request reaches the server.
        assertEquals("", cachedUri(ad(TapAdResp.MaterialType.MaterialType_image, "clip.mp4")));
        assertEquals("", cachedUri(ad(TapAdResp.MaterialType.MaterialType_video, "clip.webm")));

        assertEquals(0, downloads.get());
    }

    @Test
    public void aVideoIsDownloadedOnceAndItsCachedFileHandedOutAgain() throws Exception {
        String first = cachedUri(ad(TapAdResp.MaterialType.MaterialType_video, "clip.mp4"));
        String again = cachedUri(ad(TapAdResp.MaterialType.MaterialType_video, "clip.mp4"));

        assertEquals(first, again);
        // The file at the cached URI's path holds exactly the served bytes, and the two calls
        // together made a single request.
        assertArrayEquals(video, Files.readAllBytes(new File(android.net.Uri.parse(first).getPath()).toPath()));
        assertEquals(1, downloads.get());
    }

    @Test
    public void aFailedDownloadLeavesTheAdWithoutACachedVideo() {
        status = 404;

        assertEquals("", cachedUri(ad(TapAdResp.MaterialType.MaterialType_video, "clip.mp4")));
        // The one request is still counted, but the 404 leaves the ad's cached URI empty.
        assertEquals(1, downloads.get());
    }
}
