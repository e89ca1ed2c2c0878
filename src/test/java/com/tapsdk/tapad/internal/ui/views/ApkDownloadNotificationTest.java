/*
 * Drives ApkDownloadNotification by hand against Robolectric's shadow NotificationManager and
 * inspects the remote views it posts. Each test builds an okdownload task that is never enqueued,
 * then calls the notification's listener methods (taskStart, infoReady, progress, taskEnd)
 * directly to simulate a download. The shown helper finds the posted notification by readId and
 * inflates its contentView so a test can read titles, buttons and the progress bar.
 */
package com.tapsdk.tapad.internal.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The download notification shows one pause button per ad while running, its share of the bytes as it goes, and at the end only the finished button, relabelled on completion. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApkDownloadNotificationTest {
    Application app;
    NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers okdownload's content provider so that OkDownload.with(), used below for the
        // breakpoint store, can be set up in tests.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.tapsdk.tapad.com.liulishuo.okdownload");
        manager = app.getSystemService(NotificationManager.class);
    }

    // The ad's track id keys its notification.
    static AdInfo ad(String trackId) {
        // Space id, render styles and app info are filled in when building the AdInfo; the app
        // name "Game" is the title the progress test expects.
        return new AdInfo(TapAdResp.Ad.newBuilder().setTrackId(trackId).setSpaceId(1L).setRenderStyles(TapAdResp.RenderStyleInfo.newBuilder())
                .setAppInfo(TapAdResp.AppInfoData.newBuilder().setPackageName("com.example.game").setAppName("Game")).build());
    }

    @Test
    public void aSecondStartOfTheSameAdReplacesItsNotificationAndShowsOnlyThePauseButton() {
        ApkDownloadNotification first = started(task("a.apk"), "t");
        // Same track id and same file name as the first start.
        ApkDownloadNotification second = started(task("a.apk"), "t");

        assertEquals(1, shadowOf(manager).size());
        // The first notification's id is now empty while one notification remains, so the second
        // was posted under a different id rather than updating the first in place.
        assertNull(shadowOf(manager).getNotification(ApkDownloadNotification.readId(first)));
        View shown = shown(second);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.interactionPauseButton).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.interactionResumeButton).getVisibility());
    }

    @Test
    public void progressShowsTheShareOfTheTotalBytes() throws Exception {
        DownloadTask task = task("b.apk");
        // One block of 1000 bytes gives the task a total length of 1000 to measure progress
        // against.
        OkDownload.with().breakpointStore().createAndInsert(task).addBlock(new BlockInfo(0, 1000));
        ApkDownloadNotification notification = started(task, "t");

        // 250 of 1000 bytes is 25%, so the subtitle should start with "25" and the bar should read
        // 250 of a maximum of 1000.
        notification.progress(task, 250, new SpeedCalculator());

        View shown = shown(notification);
        assertEquals("Game", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(true, ((TextView) shown.findViewById(R.id.tv_sub_title)).getText().toString().startsWith("25"));
        ProgressBar bar = shown.findViewById(R.id.pb_progress);
        assertEquals(1000, bar.getMax());
        assertEquals(250, bar.getProgress());
    }

    @Test
    public void aDownloadLargerThanAnIntKeepsItsBarInProportion() throws Exception {
        DownloadTask task = task("big.apk");
        com.liulishuo.okdownload.core.breakpoint.BreakpointInfo info = OkDownload.with().breakpointStore().createAndInsert(task);
        // 3,000,000,000 bytes is more than Integer.MAX_VALUE (2,147,483,647), so a ProgressBar
        // cannot hold the raw byte count.
        info.addBlock(new BlockInfo(0, 3_000_000_000L));
        ApkDownloadNotification notification = started(task, "t");

        notification.infoReady(task, info, false, null);
        // Half the total: however the bar is scaled, its progress must stay exactly half its max,
        // and the max must stay positive rather than overflow.
        notification.progress(task, 1_500_000_000L, new SpeedCalculator());

        ProgressBar bar = shown(notification).findViewById(R.id.pb_progress);
        assertEquals(2 * bar.getProgress(), bar.getMax());
        assertEquals(true, bar.getMax() > 0);
    }

    @Test
    public void theEndedNotificationGoesAwayWhenTapped() {
        DownloadTask task = task("e.apk");
        ApkDownloadNotification notification = started(task, "t");
        notification.taskEnd(task, EndCause.COMPLETED, null, new SpeedCalculator());

        Notification posted = shadowOf(manager).getNotification(ApkDownloadNotification.readId(notification));
        // Masks the flags so only the auto-cancel bit is compared.
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void theEndHidesTheBarAndPauseAndRelabelsTheFinishedButtonOnlyOnCompletion() {
        // Two files under two track ids keep both notifications posted side by side.
        DownloadTask done = task("c.apk"), failed = task("d.apk");
        ApkDownloadNotification completed = started(done, "t1");
        completed.taskEnd(done, EndCause.COMPLETED, null, new SpeedCalculator());
        ApkDownloadNotification broken = started(failed, "t2");
        broken.taskEnd(failed, EndCause.ERROR, null, new SpeedCalculator());

        View shown = shown(completed);
        assertEquals(View.GONE, shown.findViewById(R.id.pb_progress).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.interactionPauseButton).getVisibility());
        TextView button = shown.findViewById(R.id.interactionResumeButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        // After completion the finished button's label differs from the resume label; after an
        // error it keeps the resume label, as checked next.
        assertNotEquals(app.getString(R.string.tapad_resume), button.getText().toString());
        assertEquals(app.getString(R.string.tapad_resume), ((TextView) shown(broken).findViewById(R.id.interactionResumeButton)).getText().toString());
        // The result is told in words: completed and failed read differently.
        String told = ((TextView) shown.findViewById(R.id.tv_content)).getText().toString();
        assertNotEquals("", told);
        assertNotEquals(told, ((TextView) shown(broken).findViewById(R.id.tv_content)).getText().toString());
    }

    DownloadTask task(String name) {
        // These tests never enqueue the task; it only supplies the file name and the cache
        // directory for the notification and the breakpoint store.
        return new DownloadTask.Builder("http://127.0.0.1:1/" + name, app.getCacheDir()).setFilename(name).build();
    }

    ApkDownloadNotification started(DownloadTask task, String trackId) {
        ApkDownloadNotification notification = new ApkDownloadNotification(app, ad(trackId));
        // Every test reaches the notification through this helper, which always calls initialize
        // before taskStart.
        notification.initialize();
        notification.taskStart(task);
        return notification;
    }

    View shown(ApkDownloadNotification notification) {
        Notification posted = shadowOf(manager).getNotification(ApkDownloadNotification.readId(notification));
        // Inflates the posted RemoteViews against a throwaway parent so their widgets can be read
        // like ordinary views.
        return posted.contentView.apply(app, new FrameLayout(app));
    }
}
