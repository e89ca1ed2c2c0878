/*
 * Drives Stub_Interstitial_Portrait_Activity the way the SDK starts it. screen() builds an
 * InterstitialAdImpl with a 3 s keep time and a 30 s video, shows it from a plain host activity,
 * and starts the activity named by the intent the host recorded. ShadowMediaPlayer reports the
 * same media info for any source, so the player can be prepared without a real file. run() moves
 * the main looper's clock forward, so countdowns and delayed posts fire without real waiting,
 * while the listener records callbacks in events.
 */
package com.tapsdk.tapad.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.internal.InterstitialAdImpl;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The portrait video interstitial: its video plays and plays on after a pause, its sound icon turns the sound on and off, and its keep-time countdown ends the video. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InterstitialScreenTest {
    /**
     * The interaction listener set in screen() fills this list; the tests expect only "shown".
     */
    final List<String> events = new ArrayList<>();

    // A video interstitial kept up for 3 s, shown as the SDK shows it; the screen it asks for is started.
    Activity show() throws Exception { return screen().get(); }

    ActivityController<Stub_Interstitial_Portrait_Activity> screen() throws Exception {
        // The provider is registered under the authority given here, before the ad's media is
        // requested.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.tapsdk.tapad.com.liulishuo.okdownload");
        // MediaInfo(30_000, 0) means a duration of 30,000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setInterstitialAdKeepTime(3)
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game").setAppName("game")
                        .setAppIconImage(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i.test/icon.png")))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(TapAdResp.InteractionType.InteractionType_web).setLandingUrl("https://ad.test/page"))
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title")
                        .addImages(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i.test/1.png").setWidth(720).setHeight(1280))
                        .addVideos(TapAdResp.VideoInfo.newBuilder().setVideoUrl("http://v.test/1.mp4").setDuration(30))).build());
        InterstitialAdImpl ad = new InterstitialAdImpl(info, new AdRequest.Builder().withSpaceId(3).withUserId("u").build());
        ad.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdClose() { events.add("closed"); }
            @Override public void onAdError() { events.add("error"); }
        });
        // setup() takes the host through create, start and resume, so that show() can start an
        // activity from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(host);
        // The shadow keeps the intent that show() passed to startActivity, and that intent carries
        // the ad to the screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(Stub_Interstitial_Portrait_Activity.class, intent).setup();
    }

    /**
     * idleFor advances the paused main looper by the given time and runs every task that falls due
     * within it.
     */
    static void run(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    /**
     * Returns the drawable resource id the icon's current image was created from, so the test can
     * tell which icon is on screen.
     */
    static int icon(Activity screen) { return shadowOf(((ImageView) screen.findViewById(R.id.iconImageView)).getDrawable()).getCreatedFromResId(); }

    @Test
    public void theSoundIconTurnsTheSoundOnAndOff() throws Exception {
        Activity screen = show();
        MediaPlayer player = Stub_Interstitial_Portrait_Activity.getMediaPlayer(screen);
        assertTrue(screen.findViewById(R.id.iconImageView).isShown());
        // The muted video shows the muted icon from the start, and the close control beside it has an image of its own.
        assertEquals(R.drawable.tapad_ic_audio_mute, icon(screen));
        assertEquals(R.drawable.tapad_ic_close, shadowOf(((ImageView) screen.findViewById(R.id.closeImageView)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.iconImageView).performClick();
        // The first click sets the left volume to 0.09 and switches to the open-audio icon; the
        // second sets it back to 0 with the mute icon.
        assertEquals(0.09f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.tapad_ic_audio_open, icon(screen));
        screen.findViewById(R.id.iconImageView).performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.tapad_ic_audio_mute, icon(screen));
    }

    @Test
    public void theVideoPlaysAndPlaysOnAfterAPause() throws Exception {
        ActivityController<Stub_Interstitial_Portrait_Activity> controller = screen();
        // Half a second lets the player be prepared and started before it is checked.
        run(500);
        MediaPlayer player = Stub_Interstitial_Portrait_Activity.getMediaPlayer(controller.get());
        assertTrue(player.isPlaying());
        // Pausing the activity stops playback, and resuming it starts playback again on the same
        // player.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void theVideoIsLetGoOnceTheKeepTimeRunsOutAndTheScreenStays() throws Exception {
        Activity screen = show();
        // After 1.5 s of the 3 s keep time the player still exists.
        run(1500);
        assertNotNull(Stub_Interstitial_Portrait_Activity.getMediaPlayer(screen));
        // By 3.5 s the keep time has passed, the player is released, the screen stays open and no
        // close event has been sent.
        run(2000);
        assertNull(Stub_Interstitial_Portrait_Activity.getMediaPlayer(screen));
        assertFalse(screen.isFinishing());
        assertEquals(List.of("shown"), events);
    }
}
