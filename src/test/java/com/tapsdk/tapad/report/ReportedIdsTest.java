/*
 * Initialises the SDK against a local SealingServer, triggers a user-action report and an exposure
 * report, and opens what the server received using a key made from the media key. The JSON keys
 * are produced at test time by calling decodeString on entries from each reporter's encoded table.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.UserAction;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.codec.SealingServer;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user-action report names the app's package, the config's channel and the SDK's device id; the exposure report
 * names the device id too. The JSON names are the SDK's, read as the reporters read them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReportedIdsTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key")
            .withGameChannel("the-channel").withTapClientId("the-client")
            .withCustomController(new TapAdCustomController() {
                // No location request: the SDK would keep this test's location service for the later tests.
                @Override public boolean isCanUseLocation() { return false; }
            }).build();
    SealingServer server;
    String previousUrl;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        server = new SealingServer();
        // The prior value is kept so that stop() can restore or clear it. Init runs only after the
        // URL has been set.
        previousUrl = System.setProperty("tapad.server.url", server.url());
        TapAdManager.get().init(RuntimeEnvironment.getApplication(), config);
    }

    @After
    public void stop() {
        if (previousUrl == null) System.clearProperty("tapad.server.url"); else System.setProperty("tapad.server.url", previousUrl);
        server.close();
    }

    JSONObject sent() throws Exception {
        // Index 2 of what open returns is parsed as JSON, and the key is composeKey applied to the
        // config's media key with 32.
        return new JSONObject(SealingServer.open(server.received, ApiHelper.composeKey(TapAdManager.get().tapAdConfig.mMediaKey, 32))[2]);
    }

    /**
     * Each name is fixed by an offset, a length and a key into the table, and the test only passes
     * them through to decodeString.
     */
    static String name(short[] table, int offset, int length, int key) {
        return MethodBridge.decodeString(table, offset, length, key);
    }

    @Test
    public void theReportsNameTheAppTheChannelAndTheDevice() throws Exception {
        // The device id is read once, and both reports must carry this same value.
        String deviceId = DeviceInfo.getDeviceId(AnimationUtils.getContext());
        short[] names = UserActionReporter.getEncodedTable();

        // An empty action array is enough for the report to carry its device and app parts. test()
        // subscribes, and that is what sends the report.
        new UserActionReporter().reportUserActions(new UserAction[0], config).test();
        JSONObject actions = sent();
        JSONObject device = actions.getJSONObject(name(names, 71, 5, 896)).getJSONObject(name(names, 68, 3, 1322));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), device.get(name(names, 38, 12, 1220)));
        assertEquals("the-channel", device.get(name(names, 61, 7, 346)));
        assertEquals(deviceId, actions.getJSONObject(name(names, 283, 6, 907)).get(name(names, 146, 9, 1698)));

        try {
            // Any exception from posting is ignored, and sent() then reads what the server
            // received from this post.
            new AdExpoReporter().postExpo(config, List.of("t1"));
        } catch (Exception noAnswer) {
            // the server answers nothing; the exposure as sent is what counts
        }
        assertEquals(deviceId, sent().get(name(AdExpoReporter.getEncodedStrings(), 8, 9, 2559)));
    }
}
