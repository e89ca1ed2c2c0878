package com.tapsdk.tapad.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

// Runs the example host under Robolectric: it creates the SDK's content provider and the activity, lets the main looper and the
// clock run, and starts each activity the SDK asks for, as the system would, until every load has
// been answered and the shown ads have had time to play.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExampleRun {
    @Test
    public void run() throws Exception {
        // The system creates the providers that the SDK's manifest declares before the app runs.
        // An installed app has a version name; the merged manifest here names none.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // The device plays each video the SDK opens: a 5-second clip, ready at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.tapsdk.tapad.com.liulishuo.okdownload");
        ExampleActivity host = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + Long.getLong("example.timeoutSeconds", 60L) * 1000L;
        long playUntil = Long.MAX_VALUE;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() < playUntil) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ExampleActivity.print("host", "starting " + type.getSimpleName());
                Robolectric.buildActivity(type, next).setup();
            }
            if (host.allAnswered() && playUntil == Long.MAX_VALUE) playUntil = System.currentTimeMillis() + 10_000L;
            Thread.sleep(50);
        }
        ExampleActivity.print("host", host.allAnswered() ? "all loads answered" : "timed out before every load was answered");
    }
}
