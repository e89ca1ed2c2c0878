/*
 * Passes a ready-made ad response through AdResponseMapper, used as an RxJava flatMap function,
 * and reads the track ids of the first ad list it emits. The mapper receives the fetcher, whose
 * held ads are what comes back when the response carries none.
 */
package com.tapsdk.tapad.report;

import static org.junit.Assert.assertEquals;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An answer's ads become the caller's ads in order; an answer with none gives the ads already held. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdAnswerTest {
    final TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaKey("media-key").build();
    final AdRequest request = new AdRequest.Builder().withSpaceId(42).build();
    AdFetcher fetcher;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        fetcher = new AdFetcher();
    }

    /**
     * blockingFirst waits only for the first emitted list; any later emission is not read.
     */
    List<String> trackIds(Observable<? extends List<AdInfo>> ads) {
        List<String> ids = new ArrayList<>();
        for (AdInfo ad : ads.blockingFirst()) ids.add(ad.trackId);
        return ids;
    }

    @Test
    public void anAnswersAdsBecomeTheCallersAdsInOrder() throws Exception {
        TapAdResp.AdResponse answer = TapAdResp.AdResponse.newBuilder().addAds(TapAdResp.Ad.newBuilder().setTrackId("t1"))
                .addAds(TapAdResp.Ad.newBuilder().setTrackId("t2")).build();

        // The response holds two ads, t1 then t2, and the mapper turns them into two AdInfo
        // objects in the same order.
        List<String> ids = trackIds(Observable.just(answer).flatMap(new AdResponseMapper(fetcher, config, request, AdType.Banner)));

        assertEquals(List.of("t1", "t2"), ids);
    }

    @Test
    public void anAnswerWithoutAdsGivesTheAdsAlreadyHeld() throws Exception {
        // One ad is held before the mapper runs. The default response has an empty ads list, so
        // the result is that held ad alone.
        fetcher.adList.add(new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("held").build()));

        List<String> ids = trackIds(Observable.just(TapAdResp.AdResponse.getDefaultInstance())
                .flatMap(new AdResponseMapper(fetcher, config, request, AdType.Banner)));

        assertEquals(List.of("held"), ids);
    }
}
