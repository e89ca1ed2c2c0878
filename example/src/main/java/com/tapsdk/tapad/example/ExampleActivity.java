/*
 * Initialises the ad SDK with a fixed config, then starts five loads, one per ad type and each
 * with its own space id, and shows each ad from its load callback. Banner and feed views go into a
 * vertical layout, the splash is laid over the whole window, and the interstitial and reward video
 * are shown through their own show calls. Every success or error callback goes through loaded or
 * failed, which raise a shared counter that allAnswered reads, and print, which writes tagged
 * lines to standard output.
 */
package com.tapsdk.tapad.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Collections;
import java.util.List;

// An app hosting the SDK: it initialises it, loads one ad of each type and shows each as it
// arrives, printing every callback.
public class ExampleActivity extends Activity {
    /**
     * Space ids, one per ad type; each load passes its own through request(spaceId) into the ad
     * request.
     */
    static final int BANNER = 1, FEED = 2, INTERSTITIAL = 3, REWARD = 4, SPLASH = 5;
    /**
     * Count of load callbacks so far, raised by both loaded and failed; allAnswered compares it
     * with 5, one answer for each of the five loads.
     */
    int answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner view and the feed card are appended here in the order their loads answer, one
        // below the other.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);

        // The custom controller is an empty anonymous subclass, so none of its members are
        // overridden; debug output is switched on.
        TapAdConfig config = new TapAdConfig.Builder().withMediaId(1000L).withMediaName("TapAd Example")
                .withMediaKey("example-media-key").withMediaVersion("1").withGameChannel("example")
                .withCustomController(new TapAdCustomController() {}).enableDebug(true).build();
        // Init runs first, and the ad native used for every load below is then made from the same
        // manager.
        TapAdManager.get().init(this, config);
        print("init", "done");
        TapAdNative adNative = TapAdManager.get().createAdNative(this);

        adNative.loadBannerAd(request(BANNER), new TapAdNative.BannerAdListener() {
            @Override
            public void onBannerAdLoad(TapBannerAd ad) {
                loaded("banner");
                // The listener is set before the view is attached, so it is already in place for
                // any show callback that attaching triggers.
                ad.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                    @Override public void onAdShow() { print("banner", "shown"); }
                    @Override public void onAdClick() { print("banner", "clicked"); }
                    @Override public void onDownloadClick() { print("banner", "download clicked"); }
                    @Override public void onAdClose() { print("banner", "closed"); }
                });
                root.addView(ad.getBannerView(ExampleActivity.this));
            }

            // An error still counts as an answer, so allAnswered can become true when some loads
            // fail.
            @Override
            public void onError(int code, String message) { failed("banner", code, message); }
        });

        adNative.loadFeedAd(request(FEED), new TapAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TapFeedAd> ads) {
                loaded("feed (" + ads.size() + ")");
                // An empty list has already been counted by loaded above, so returning here still
                // advances the answer count; only the first ad of a non-empty list is shown.
                if (ads.isEmpty()) return;
                TapFeedAd ad = ads.get(0);
                LinearLayout card = new LinearLayout(ExampleActivity.this);
                card.setOrientation(LinearLayout.VERTICAL);
                TextView title = new TextView(ExampleActivity.this);
                title.setText(ad.getTitle());
                TextView description = new TextView(ExampleActivity.this);
                description.setText(ad.getDescription());
                card.addView(title);
                card.addView(description);
                // The ad view may be null and is checked first; the card with its title and
                // description is added either way.
                View video = ad.getAdView();
                if (video != null) card.addView(video);
                root.addView(card);
                print("feed", "title " + ad.getTitle());
                // Registration happens after the card is in root; the card is the container, and
                // the title and the card each go in a one-element list.
                ad.registerViewForInteraction(card, Collections.singletonList(title), Collections.singletonList(card), new TapFeedAd.AdInteractionListener() {
                    @Override public void onAdShow(TapFeedAd feedAd) { print("feed", "shown"); }
                    @Override public void onAdClicked(View view, TapFeedAd feedAd) { print("feed", "clicked"); }
                });
            }

            @Override
            public void onError(int code, String message) { failed("feed", code, message); }
        });

        adNative.loadInterstitialAd(request(INTERSTITIAL), new TapAdNative.InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoad(TapInterstitialAd ad) {
                loaded("interstitial");
                ad.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                    @Override public void onAdShow() { print("interstitial", "shown"); }
                    @Override public void onAdClose() { print("interstitial", "closed"); }
                    @Override public void onAdError() { print("interstitial", "error"); }
                });
                // The interstitial is shown as soon as it loads, with this activity as its
                // context.
                ad.show(ExampleActivity.this);
            }

            @Override
            public void onError(int code, String message) { failed("interstitial", code, message); }
        });

        // The answer is counted at load; showing waits for the cached callback, which sets the
        // interaction listener and only then shows the video.
        adNative.loadRewardVideoAd(request(REWARD), new TapAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TapRewardVideoAd ad) { loaded("reward video"); }

            @Override
            public void onRewardVideoCached(TapRewardVideoAd ad) {
                print("reward video", "cached");
                ad.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
                    @Override public void onAdShow() { print("reward video", "shown"); }
                    @Override public void onAdClose() { print("reward video", "closed"); }
                    @Override public void onVideoComplete() { print("reward video", "video complete"); }
                    @Override public void onVideoError() { print("reward video", "video error"); }
                    @Override public void onSkippedVideo() { print("reward video", "skipped"); }
                    @Override public void onRewardVerify(boolean verified, int amount, String name, int code, String msg) {
                        print("reward video", "reward verified " + verified + ": " + amount + " " + name + " (" + code + " " + msg + ")");
                    }
                });
                ad.showRewardVideoAd(ExampleActivity.this);
            }

            @Override
            public void onError(int code, String message) { failed("reward video", code, message); }
        });

        adNative.loadSplashAd(request(SPLASH), new TapAdNative.SplashAdListener() {
            @Override
            public void onSplashAdLoad(TapSplashAd ad) {
                loaded("splash");
                ad.setSplashInteractionListener(new TapSplashAd.AdInteractionListener() {
                    @Override public void onAdSkip() { print("splash", "skipped"); }
                    @Override public void onAdTimeOver() { print("splash", "time over"); }
                });
                // The splash is added to the window at full width and height, above root and
                // everything in it.
                addContentView(ad.getSplashView(ExampleActivity.this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            @Override
            public void onError(int code, String message) { failed("splash", code, message); }
        });
    }

    /**
     * Every ad type gets the same user id and the same reward name and amount, so only the space
     * id differs between the requests.
     */
    static AdRequest request(int spaceId) {
        return new AdRequest.Builder().withSpaceId(spaceId).withUserId("example-user").withRewordName("coins").withRewordAmount(10).build();
    }

    // True once every load has been answered.
    public boolean allAnswered() { return answered == 5; }

    /**
     * Called from each success callback; the count rises before the line is printed.
     */
    void loaded(String type) {
        answered++;
        print(type, "loaded");
    }

    void failed(String type, int code, String message) {
        answered++;
        print(type, "error " + code + " " + message);
    }

    /**
     * The "[example]" prefix marks this class's lines among the rest of standard output.
     */
    static void print(String type, String what) { System.out.println("[example] " + type + ": " + what); }
}
