/*
 * Exercises the reward video screen started from RewardVideoAdImpl. prepare() puts into
 * AdConfigManager's singleton an AdConfiguration built without running a constructor, and
 * forgetConfiguration() sets the field back to null so no test inherits it. show() builds an ad
 * with a 10 s reward and a 30 s video, starts whichever activity class the intent names, and
 * advances the clock by 1 s before handing the screen over. The tests then click views by id and
 * check the player, the countdown text and the recorded listener events.
 */
package com.tapsdk.tapad.stub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.internal.RewardVideoAdImpl;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.report.AdConfigManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The reward screen: its volume control, its skip control while the skip countdown runs, and leaving before the reward (the dialog tells the seconds to go). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardVideoScreenTest {
    final List<String> events = new ArrayList<>();
    /**
     * The host is built when the test instance is created, so every test starts from a fresh host.
     */
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void prepare() throws Exception {
        // Every source reports a 30,000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // The portrait screen reads the loaded ad configuration: one with no default images stands for it.
        Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Field configuration = AdConfigManager.class.getDeclaredField("configuration");
        configuration.setAccessible(true);
        // allocateInstance skips every constructor and field initializer, so all fields of the
        // configuration keep their default values (null, 0 or false).
        configuration.set(AdConfigManager.getInstance(), ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(AdConfiguration.class));
    }

    @After
    public void forgetConfiguration() throws Exception {
        Field configuration = AdConfigManager.class.getDeclaredField("configuration");
        configuration.setAccessible(true);
        // The singleton outlives each test, so its configuration is cleared after each one.
        configuration.set(AdConfigManager.getInstance(), null);
    }

    // A 30 s video with a 10 s reward, shown as the SDK shows it; the screen it asks for is started.
    ActivityController<? extends Activity> show() throws Exception {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setIncentiveTime(10)
                .setRenderStyles(TapAdResp.RenderStyleInfo.newBuilder().setStyleType(0))
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.game").setAppName("game")
                        .setAppIconImage(TapAdResp.ImageMessage.newBuilder().setImageUrl("http://i.test/icon.png")))
                .setBtnInteractionInfo(TapAdResp.Interaction.newBuilder().setInteractionType(TapAdResp.InteractionType.InteractionType_web).setLandingUrl("https://ad.test/page"))
                .setMaterialInfo(TapAdResp.Material.newBuilder().setTitle("title")
                        .addVideos(TapAdResp.VideoInfo.newBuilder().setVideoUrl("http://v.test/1.mp4").setDuration(30))).build());
        // The reward name and amount go in through the builder methods with these names.
        RewardVideoAdImpl ad = new RewardVideoAdImpl(info, new AdRequest.Builder().withSpaceId(4).withUserId("u").withRewordName("coins").withRewordAmount(10).build());
        ad.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdClose() { events.add("closed"); }
            @Override public void onVideoComplete() {}
            @Override public void onVideoError() {}
            @Override public void onSkippedVideo() { events.add("skipped"); }
            @Override public void onRewardVerify(boolean verified, int amount, String name, int code, String msg) {}
        });
        ad.showRewardVideoAd(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The class is read from the intent, so one show() serves both the portrait and the
        // landscape screen; asSubclass fails if the named class is not an Activity.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // One second in, the countdown reads 29s, which is the starting point the later tests
        // count from.
        run(1000);
        return screen;
    }

    static void run(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    static int icon(Activity screen) { return shadowOf(((ImageView) screen.findViewById(R.id.volumeImageView)).getDrawable()).getCreatedFromResId(); }

    // The screen gets the request through its intent, that is, through a parcel.
    @Test
    public void theRequestComesBackWholeFromAParcel() {
        // The values differ from the defaults, so a field that is lost or read into the wrong
        // place fails the check.
        AdRequest request = new AdRequest.Builder().withSpaceId(4).withRewordName("coins").withRewordAmount(10)
                .withQuery("q").withExpressViewAcceptedSize(320, 50).build();
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Reading must start where writing began; without the reset createFromParcel would read
        // from the end of the data.
        parcel.setDataPosition(0);
        AdRequest back = AdRequest.CREATOR.createFromParcel(parcel);
        // The four fields are compared as one list, so a failure shows all of them at once.
        assertEquals(Arrays.asList(10, "q", 320, 50), Arrays.asList(back.rewardAmount, back.query, back.expressViewAcceptedWidth, back.expressViewAcceptedHeight));
    }

    // Under the play-time controller a video shorter than 30 s plays over again until 30 s have gone.
    @Test
    public void thePlayTimeControllerLengthensAShortVideoToThirtySeconds() throws Exception {
        // The screen is asked for its controller's time left with 10,000 ms passed in, and 30,000
        // ms is expected back.
        assertEquals(30_000, Stub_Standard_Portrait_Activity.getCustomControllerLeftTime(show().get(), 10_000));
    }

    @Test
    public void theVolumeControlTurnsTheSoundOnAndOffWithItsIcon() throws Exception {
        Activity screen = show().get();
        MediaPlayer player = Stub_Standard_Portrait_Activity.getMediaPlayer(screen);
        screen.findViewById(R.id.volumeImageView).performClick();
        // The same 0.09 and 0 volume steps and icon swaps as on the interstitial screen.
        assertEquals(0.09f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.tapad_ic_audio_open, icon(screen));
        screen.findViewById(R.id.volumeImageView).performClick();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(R.drawable.tapad_ic_audio_mute, icon(screen));
    }

    @Test
    public void theSkipControlDoesNothingWhileTheSkipCountdownRuns() throws Exception {
        Activity screen = show().get();
        // The click lands 1 s in, while skipping is still barred; 2 s later 30 − 3 = 27 gives
        // "27s" and the video is still playing.
        screen.findViewById(R.id.rewardSkipLinearLayout).performClick();
        run(2000);
        assertEquals("27s", ((TextView) screen.findViewById(R.id.countDownTextView)).getText().toString());
        assertTrue(Stub_Standard_Portrait_Activity.getMediaPlayer(screen).isPlaying());
        assertFalse(screen.isFinishing());
        // Neither a skipped event nor a closed event has been sent.
        assertEquals(List.of("shown"), events);
    }

    DialogFragment pressBack(Activity screen) {
        // onKeyDown is called on the activity directly, and the 100 ms lets the dialog fragment be
        // committed before it is looked up by its tag.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(100);
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag("PopupDialogFragment");
    }

    @Test
    @Config(qualifiers = "land")
    public void leavingBeforeTheRewardAsksFirstResumeGoesOnAndLeaveClosesTheAd() throws Exception {
        ActivityController<? extends Activity> controller = show();
        Activity screen = controller.get();
        MediaPlayer player = Stub_Standard_Landscape_Activity.getMediaPlayer(screen);
        DialogFragment asked = pressBack(screen);
        // It tells the seconds still to go, as the countdown shows them (29s).
        assertEquals(screen.getString(R.string.tapad_abort_reward_hint, "29"), ((TextView) asked.getDialog().findViewById(R.id.rewardHintTextView)).getText().toString());
        // The dialog is its 300 dp wide, within the 470 dp screen.
        assertEquals(300, asked.getDialog().getWindow().getDecorView().getWidth());
        // Choosing to resume closes the dialog and playback goes on, so after 1 more second the
        // countdown has moved from 29s to 28s.
        asked.getDialog().findViewById(R.id.resumePlayAdTextView).performClick();
        run(1000);
        assertTrue(player.isPlaying());
        assertEquals("28s", ((TextView) screen.findViewById(R.id.countDownTextView)).getText().toString());
        DialogFragment dialog = pressBack(screen);
        // Pressing back again brings the dialog up once more and pauses the player while it is
        // shown.
        assertFalse(player.isPlaying());
        dialog.getDialog().findViewById(R.id.abortRewardTextView).performClick();
        // Choosing to leave finishes the screen, and taking it through pause, stop and destroy
        // leads to the close event, with no skipped event recorded.
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(List.of("shown", "closed"), events);
    }
}
