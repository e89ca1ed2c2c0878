package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.model.entities.TapAdReq;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad request names the media, the slot and the request id; a request that cannot be built ends in an error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdRequestSubscriberTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").withMediaVersion("1")
            .withGameChannel("test").withCustomController(new TapAdCustomController() {}).build();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
    }

    @Test
    public void theRequestNamesTheMediaTheSlotAndTheRequestId() {
        AdRequest request = new AdRequest.Builder().withSpaceId(42).withQuery("q").build();

        TapAdReq.Options options = Observable.create(new AdRequestSubscriber(new AdFetcher(), config, request, "req-1")).blockingFirst();

        assertEquals(1000L, options.getMedia().getMediaId());
        assertEquals("req-1", options.getRequestId());
        assertEquals(42, options.getSlots(0).getSpaceId());
        assertEquals("q", options.getSlots(0).getQuery());
    }

    @Test
    public void aRequestThatCannotBeBuiltEndsInAnError() {
        Observable.create(new AdRequestSubscriber(new AdFetcher(), config, null, "req-1")).test()
                .assertNoValues().assertError(NullPointerException.class);
    }
}
