/*
 * Renders three banner variants in a Robolectric activity while a local HTTP server receives the
 * ad's view and click monitor requests. The server logs each request path; the helper idles
 * Reporter's sender looper after attaching the banner and again after clicking its button, so
 * queued reports have gone out before it returns the shown title followed by that log. Each test
 * therefore checks the title, the one view report and the one click report in a single assertion.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bottom, right and portrait-without-tag banners show the ad's title, report their view once shown and their button's click. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BannerVariantsTest {
    /**
     * Synchronized because the server adds from its own threads while the test reads from the main
     * one.
     */
    final List<String> received = Collections.synchronizedList(new ArrayList<>());
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    HttpServer server;
    AdInfo info;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only the request URI is kept; length -1 replies 200 with no body.
        server.createContext("/", ex -> { received.add(ex.getRequestURI().toString()); ex.sendResponseHeaders(200, -1); ex.close(); });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Points the SDK's server URL at the same local server.
        System.setProperty("tapad.server.url", base);
        shadowOf(Reporter.getSender().getLooper()).idle(); // the sender's handler exists only once its looper has started
        // Both monitor URLs point at the local server, the title is what each banner must show,
        // and the button opens a web landing page.
        info = new AdInfo(TapAdResp.Ad.newBuilder().addViewMonitorUrls(base + "view").addClickMonitorUrls(base + "click")
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("Game title"))
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game")).setCloseButtonInfo(TapAdResp.CloseButton.newBuilder())
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(TapAdResp.InteractionType.InteractionType_web).setLandingUrl("https://ad.test/page"))
                .build());
    }

    @After
    public void stop() { server.stop(0); }

    // Shows the banner, clicks its button, and gives the title it shows followed by what reached the tracker.
    String showAndClick(View banner, int titleId, int buttonId) {
        // Fills the width and wraps the height; attaching the banner makes it shown, which queues
        // its view report.
        activity.setContentView(banner, new FrameLayout.LayoutParams(-1, -2));
        // Drains the sender before the click so "/view" is logged ahead of "/click".
        shadowOf(Reporter.getSender().getLooper()).idle();
        banner.findViewById(buttonId).performClick();
        shadowOf(Reporter.getSender().getLooper()).idle();
        // The list's toString gives the expected "[/view, /click]" suffix.
        return ((TextView) banner.findViewById(titleId)).getText() + " " + received;
    }

    @Test
    public void theBottomBanner() {
        BottomBannerView view = new BottomBannerView(activity);
        view.render(activity, info, null, false);
        // "/view" must appear only once even though the sender is drained twice.
        assertEquals("Game title [/view, /click]", showAndClick(view, R.id.landscapeTitleTextView, R.id.landscapeInteractionTextView));
    }

    @Test
    public void theRightBanner() {
        RightBannerView view = new RightBannerView(activity);
        view.render(activity, info, null, false);
        assertEquals("Game title [/view, /click]", showAndClick(view, R.id.rightSquareBannerTitleTextView, R.id.rightSquareBannerInteractionTextView));
    }

    @Test
    public void thePortraitBannerWithoutTag() {
        PortraitBannerWithoutTagView view = new PortraitBannerWithoutTagView(activity);
        view.render(activity, info, null, null, false);
        assertEquals("Game title [/view, /click]", showAndClick(view, R.id.portraitTitleTextView, R.id.portraitInteractionTextView));
    }
}
