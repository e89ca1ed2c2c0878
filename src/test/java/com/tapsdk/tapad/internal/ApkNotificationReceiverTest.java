package com.tapsdk.tapad.internal;

import static com.tapsdk.tapad.internal.ApkDownloadTest.APK;
import static com.tapsdk.tapad.internal.ApkDownloadTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadState;
import com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The notification's broadcasts reach the receiver: its pause button stops the running download, its resume button runs it on, and a finished one's notification installs the APK and goes away. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApkNotificationReceiverTest {
    // The server, the ads and the presenter's events of the download test.
    final ApkDownloadTest download = new ApkDownloadTest();
    NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        download.setUp();
        ShadowStatFs.registerStats("/", 262144, 262144, 262144);
        notifications = download.app.getSystemService(NotificationManager.class);
    }

    @After
    public void tearDown() {
        download.tearDown();
    }

    @Test
    public void thePauseButtonStopsTheDownloadAndTheResumeButtonFinishesIt() {
        DownloadPresenter presenter = new DownloadPresenter(download.app, download.listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(download.ad("com.example.paused", APK.length, "/held.apk")));
        ApkDownloader downloader = DownloadPresenter.getDownloader(presenter);
        assertTrue(await(() -> downloader.getDownloadTask() != null && StatusUtil.isSameTaskPendingOrRunning(downloader.getDownloadTask())));
        assertTrue(await(() -> shown(presenter) != null));

        click(presenter, R.id.interactionPauseButton);
        // The user presses Resume once the notification tells the pause.
        assertTrue(download.events.toString(), await(() -> download.events.size() == 2));
        assertFalse(StatusUtil.isSameTaskPendingOrRunning(downloader.getDownloadTask()));
        int heard = download.progress.size();
        click(presenter, R.id.interactionResumeButton);
        // The ad's views hear the resumed download (a share of the APK's bytes), then its finish, reported once.
        assertTrue(await(() -> download.progress.size() > heard));
        download.held.countDown();

        assertTrue(download.events.toString(), await(() -> presenter.getDownloadState() == DownloadState.STARTED));
        assertEquals(APK.length, ApkDownloader.getCacheFile(download.app, downloader.getAdInfo()).length());
        assertEquals("[start, pause, start, complete]", download.events.toString());
        assertTrue(download.progress.toString(), download.progress.stream().allMatch(p -> p >= 0 && p <= 100));
        assertTrue(download.tracked.toString(), await(() -> sent().contains("/track/finish")));
        assertEquals(List.of("/track/finish"), download.tracked);
    }

    @Test
    public void noProgressFollowsAToldPause() {
        DownloadPresenter presenter = new DownloadPresenter(download.app, download.listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(download.ad("com.example.slow", APK.length, "/slow.apk")));
        assertTrue(await(() -> !download.progress.isEmpty() && shown(presenter) != null));

        click(presenter, R.id.interactionPauseButton);
        assertTrue(download.events.toString(), await(() -> download.events.size() == 2));
        // The paused run's connection reads its next piece meanwhile.
        int heard = download.progress.size();
        assertFalse(await(() -> download.progress.size() > heard, 1500));
    }

    @Test
    public void aPauseIsToldAsAPauseAndAnApkFailingItsCheckAsAFailureThatCanBeTriedAgain() {
        DownloadPresenter presenter = new DownloadPresenter(download.app, download.listener());
        com.tapsdk.tapad.model.entities.AdInfo ad = download.ad("com.example.broken", APK.length, "/held.apk");
        ad.appInfo.apkMd5 = "00000000000000000000000000000000";
        presenter.processAction(new DownloadPresenter.StartDownloadAction(ad));
        assertTrue(await(() -> shown(presenter) != null));

        click(presenter, R.id.interactionPauseButton);
        assertTrue(download.events.toString(), await(() -> download.events.size() == 2));
        assertEquals("[start, pause]", download.events.toString());
        assertEquals(download.app.getString(R.string.tapad_download_paused), shownText(presenter, R.id.tv_content));

        download.held.countDown();
        presenter.processAction(new DownloadPresenter.ClickAction());
        assertTrue(download.events.toString(), await(() -> presenter.getDownloadState() == DownloadState.ERROR));
        assertEquals("[start, pause, start, failed]", download.events.toString());
        assertEquals(download.app.getString(R.string.tapad_download_error), shownText(presenter, R.id.tv_content));
        assertFalse(ApkDownloader.getCacheFile(download.app, ad).exists());

        // The notification's button downloads it again.
        int fetched = download.requests.get();
        click(presenter, R.id.interactionResumeButton);
        assertTrue(await(() -> download.requests.get() > fetched));
        // Each pass told the share of the bytes it fetched, never past the whole.
        assertTrue(download.events.toString(), await(() -> download.events.size() == 6));
        assertTrue(download.progress.toString(), download.progress.stream().allMatch(p -> p >= 0 && p <= 100));
    }

    @Test
    public void tappingAFinishedDownloadsNotificationInstallsItsApkAndClearsIt() throws Exception {
        DownloadPresenter presenter = new DownloadPresenter(download.app, download.listener());
        presenter.processAction(new DownloadPresenter.StartDownloadAction(download.ad("com.example.finished", APK.length)));
        assertTrue(download.events.toString(), await(() -> presenter.getDownloadState() == DownloadState.STARTED));
        assertNull(shadowOf(download.app).getNextStartedActivity());

        shown(presenter).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(download.app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install == null ? null : install.getType());
        assertNull(shown(presenter));

        // Once installed, the app counts as installed from the ad (its report is sent, the ad's views offer to open it).
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:com.example.finished"));
        download.app.sendBroadcast(added);
        new com.tapsdk.tapad.internal.receiver.TapAdnPackageInstallReceiver().onReceive(download.app, added); // registered at the SDK's first install
        assertTrue(download.tracked.toString(), await(() -> sent().contains("/track/installed")));
        assertEquals(DownloadState.DEFAULT, presenter.getDownloadState());
    }

    // The tracking calls sent so far.
    java.util.List<String> sent() {
        shadowOf(com.tapsdk.tapad.internal.messaging.Reporter.getSender().getLooper()).idle();
        return download.tracked;
    }

    // The notification of the presenter's download as it is shown now (other tests' downloads may still post theirs).
    Notification shown(DownloadPresenter presenter) {
        ApkDownloader downloader = DownloadPresenter.getDownloader(presenter);
        return shadowOf(notifications).getNotification(ApkDownloadNotification.getNotificationId(ApkDownloader.getNotification(downloader)));
    }

    // The text of a view of the notification as it is shown now.
    String shownText(DownloadPresenter presenter, int id) {
        return ((android.widget.TextView) shown(presenter).contentView.apply(download.app, new FrameLayout(download.app)).findViewById(id)).getText().toString();
    }

    // Clicks a button of the notification as it is shown now.
    void click(DownloadPresenter presenter, int id) {
        shown(presenter).contentView.apply(download.app, new FrameLayout(download.app)).findViewById(id).performClick();
    }
}
