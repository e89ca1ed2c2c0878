package com.tapsdk.tapad.internal;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.tapsdk.tapad.internal.install.AdInstaller;
import com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;
import java.util.Map;

/**
 * The download notification's broadcasts: its delete intent stops the task, its button pauses or resumes
 * it, and the end intents install the finished APK or download a failed one again. The action and extra
 * names are the notification's own encoded texts, read with the same slices.
 */
public class ApkNotificationReceiver extends BroadcastReceiver {
    private static String text(int offset, int length, int key) {
        return CallDispatcher.decode(ApkDownloadNotification.getEncodedStrings(), offset, length, key);
    }

    private static ApkDownloader downloaderOf(String tag) {
        TaskRegistry registry = TaskRegistry.getInstance();
        Map tasks = registry == null || tag == null ? null : TaskRegistry.getTasks(registry);
        return tasks == null ? null : (ApkDownloader) tasks.get(tag);
    }

    // Downloads again through the ad's presenter where it has one, so its views show the download and its finish is reported.
    private static void resume(ApkDownloader downloader) {
        ApkDownloader.DownloadCallback callback = ApkDownloader.getCallback(downloader);
        if (callback instanceof PresenterListener) ((PresenterListener) callback).presenter.processAction(new DownloadPresenter.ResumeDownloadAction(downloader.getAdInfo()));
        else downloader.start();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String tag = intent.getStringExtra(text(111, 17, 769));
        if (text(93, 18, 1784).equals(action)) {
            TaskRegistry registry = TaskRegistry.getInstance();
            if (registry != null && tag != null) registry.remove(tag);
            return;
        }
        if (text(144, 17, 409).equals(action)) {
            ApkDownloader downloader = downloaderOf(tag);
            if (downloader == null) return;
            DownloadTask task = downloader.getDownloadTask();
            if (task != null && StatusUtil.isSameTaskPendingOrRunning(task)) task.cancel();
            else resume(downloader);
            return;
        }
        if (tag == null) tag = intent.getStringExtra(text(384, 17, 2510));
        String path = intent.getStringExtra(text(341, 8, 3089));
        int result = intent.getIntExtra(text(349, 7, 2320), -1);
        android.os.Parcelable ad = intent.getParcelableExtra(text(364, 2, 1132));
        short[] own = InstallResultConsumer.getEncodedBytes();
        if (path == null && own != null) {
            ad = intent.getParcelableExtra(CallDispatcher.decode(own, 0, 2, 2159));
            path = intent.getStringExtra(CallDispatcher.decode(own, 23, 8, 1011));
            result = intent.getIntExtra(CallDispatcher.decode(own, 2, 15, 1390), 0) == 1 ? 0 : -1;
        }
        int notificationId = intent.getIntExtra(text(356, 8, 366), 0);
        if (result == 0 && path != null && new File(path).exists()) {
            if (notificationId > 0) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) manager.cancel(notificationId);
            }
            // The ad is kept for the installed report, as an install from the ad's own button keeps it.
            if (ad instanceof AdInfo) AdInstaller.addAd((AdInfo) ad);
            AdInstaller.install(context, new File(path));
            return;
        }
        ApkDownloader downloader = downloaderOf(tag);
        if (downloader != null) resume(downloader);
    }
}
