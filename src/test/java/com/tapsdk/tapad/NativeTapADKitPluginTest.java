/*
 * Robolectric tests run NativeTapADKitPlugin.init and updateAdConfig against the shared
 * TapAdManager, then read back its stored tapAdConfig. Each test builds configs through config()
 * and stub controllers through host(). This way the only inputs that vary are media id, data and
 * OAID.
 */
package com.tapsdk.tapad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The plug-in starts the SDK with a copy of its config whose controller answers what the host's does; an update carries only the data over. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NativeTapADKitPluginTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Sets the remaining fields to fixed values, so the joined-string check in the first test
     * shows exactly which fields reach the stored copy.
     */
    static TapAdConfig config(long mediaId, String data) {
        return new TapAdConfig.Builder().withMediaId(mediaId).withMediaName("name").withMediaKey("key").withMediaVersion("2")
                .withGameChannel("channel").withTapClientId("client").enableDebug(true)
                .withData(data).build();
    }

    /**
     * A controller whose only variable answer is the OAID. Every permission query returns false,
     * which the first test checks through phone state.
     */
    static CustomController host(String oaid) {
        return new CustomController() {
            public boolean alist() { return false; }
            public String getDevImei() { return null; }
            public String getDevOaid() { return oaid; }
            public TapAdLocation getTapAdLocation() { return null; }
            public boolean isCanUseAndroidId() { return false; }
            public boolean isCanUseLocation() { return false; }
            public boolean isCanUsePhoneState() { return false; }
            public boolean isCanUseWifiState() { return false; }
            public boolean isCanUseWriteExternal() { return false; }
            public CustomUser provideCustomUser() { return null; }
        };
    }

    @Test
    public void thePluginStartsTheSdkWithACopyOfItsConfigAndItsController() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        TapAdConfig given = config(77L, "d1");
        com.tapsdk.tapad.internal.utils.TapADLogger.setLevel(com.tapsdk.tapad.internal.utils.TapADLogger.Level.WARNING);

        new NativeTapADKitPlugin().init(app, given, host("oaid-1"));

        // With the debug switch on, the line of the controller's answers is logged at the first init.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("TapAD").stream().anyMatch(l -> l.msg.contains("oaid-1")));

        TapAdConfig used = TapAdManager.get().tapAdConfig;
        // assertNotSame shows the manager keeps a different object, and the field checks that
        // follow show that this object holds every given value.
        assertNotSame(given, used);
        assertEquals(77L, used.mMediaId);
        // Seven fields are joined with spaces so they can be compared in one assertion. With the
        // config() values the text must read exactly name key 2 channel client true d1.
        assertEquals("name key 2 channel client true d1", used.mMediaName + " " + used.mMediaKey + " " + used.mMediaVersion + " "
                + used.gameChannel + " " + used.mTapClientId + " " + used.mIsDebug + " " + used.data);
        // The stored controller answers like the host's does: it returns OAID oaid-1 and false for
        // phone state.
        assertEquals("oaid-1", used.mCustomController.getDevOaid());
        assertTrue(!used.mCustomController.isCanUsePhoneState());
    }

    @Test
    public void anUpdateThroughThePluginCarriesOnlyTheData() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        new NativeTapADKitPlugin().init(app, config(77L, "d1"), host("oaid-1"));

        // A new plugin instance still reaches the same TapAdManager.get(), so the update acts on
        // the config stored by the init above.
        new NativeTapADKitPlugin().updateAdConfig(config(88L, "d2"));

        // The media id stays 77 even though the update carried 88, while data moves from d1 to d2.
        assertEquals(77L, TapAdManager.get().tapAdConfig.mMediaId);
        assertEquals("d2", TapAdManager.get().tapAdConfig.data);
    }
}
