package com.tapsdk.tapad.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListenerBunch;
import com.tapsdk.tapad.internal.download.TaskRegistry;
import com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkUrlInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads the APK of one ad through OkDownload: a storage check (AdSubscriber) and ResultConsumer
 * start the task, DownloadCallbackAdapter and the notification listen to it, DownloadCheckTask watches
 * for a stalled task, and at the end DownloadCheckSubscriber checks the file before
 * InstallResultConsumer hands it on. The callback hears of it on the main thread through DownloadHandler.
 */
public class ApkDownloader {
    public interface DownloadCallback {
        void onProgress(int progress);

        void onFailure(int code, Exception e);

        void onSuccess(File file);
    }

    /** One UnifiedListenerManager for all tasks, so a task's listeners outlive the view that started it. */
    public static class DownloadDelegateHolder {
        private static final DownloadDelegateHolder INSTANCE = new DownloadDelegateHolder();
        private final UnifiedListenerManager manager = new UnifiedListenerManager();

        public static DownloadDelegateHolder getInstance() { return INSTANCE; }

        public void attachListener(DownloadTask task, DownloadListener listener) { manager.attachListener(task, listener); }

        public void enqueue(DownloadTask task, DownloadListener listener) { manager.enqueueTaskWithUnifiedListener(task, listener); }

        public void removeListenersAtTaskEnd(int taskId) { manager.addAutoRemoveListenersWhenTaskEnd(taskId); }

        // At the task's end: its listeners let go, and what the ended run tells later (its connection's last count, once
        // it next reads, which can come while the task runs again) reaches none of them.
        public void pause(DownloadTask task, DownloadListener listener) {
            manager.detachListener(task, listener);
            task.replaceListener(new DownloadListenerBunch.Builder().build());
        }

        public boolean isRunning(DownloadTask task, DownloadListener listener) {
            return task != null && StatusUtil.isSameTaskPendingOrRunning(task);
        }
    }

    private static final String CACHE_DIR = "tapad_apk";
    private final Context context;
    private final AdInfo adInfo;
    private final Handler handler;
    private final AtomicInteger counter = new AtomicInteger(0);
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final DownloadCallbackAdapter listener;
    private final ApkDownloadNotification notification;
    private final boolean notificationShown;
    private volatile DownloadCallback callback;
    private volatile DownloadTask downloadTask;
    private volatile Timer timer;
    private int retryCount;

    public ApkDownloader(Context context, AdInfo adInfo, boolean notificationShown) {
        this.context = context.getApplicationContext();
        this.adInfo = adInfo;
        this.notificationShown = notificationShown;
        this.handler = new DownloadHandler(this, Looper.getMainLooper());
        this.listener = new DownloadCallbackAdapter(this);
        this.notification = new ApkDownloadNotification(this.context, adInfo);
    }

    public void setCallback(DownloadCallback callback) { this.callback = callback; }

    public void clearCallback() { callback = null; }

    public String getKey() { return adInfo.appInfo.packageName; }

    /** Checks the free space, then lets ResultConsumer start or join the task of the first APK URL. */
    public void start() {
        List<String> urls = collectUrls(adInfo.appInfo.apkUrls);
        if (urls.isEmpty()) {
            if (callback != null) callback.onFailure(-1, new IllegalStateException("no apk url"));
            return;
        }
        Observable.create(new AdSubscriber(this, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(this, urls.get(0)));
    }

    public void cancel() {
        DownloadTask task = downloadTask;
        if (task != null) task.cancel();
        Timer t = timer;
        if (t != null) t.cancel();
        timer = null;
    }

    public AdInfo getAdInfo() { return adInfo; }

    public Context getContext() { return context; }

    public Handler getHandler() { return handler; }

    public DownloadTask getDownloadTask() { return downloadTask; }

    public ApkDownloadNotification getNotificationView() { return notificationShown ? notification : null; }

    public static List<String> collectUrls(List urls) {
        List<String> result = new ArrayList<>();
        if (urls == null) return result;
        long now = System.currentTimeMillis() / 1000L;
        for (Object o : urls) {
            String url = o instanceof ApkUrlInfo ? ((ApkUrlInfo) o).url : (o instanceof String ? (String) o : null);
            boolean expired = o instanceof ApkUrlInfo && ((ApkUrlInfo) o).expire > 0 && ((ApkUrlInfo) o).expire < now;
            if (url != null && url.length() > 0 && !expired) result.add(url);
        }
        return result;
    }

    public static File getCacheFile(Context context, AdInfo adInfo) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String name = adInfo.appInfo.packageName != null ? adInfo.appInfo.packageName : String.valueOf(adInfo.appInfo.appId);
        return new File(new File(base, CACHE_DIR), name + ".apk");
    }

    /** Builds the task for url; false when the same task already runs, so the caller only attaches to it. */
    public static boolean startDownload(ApkDownloader d, String url) {
        File file = getCacheFile(d.context, d.adInfo);
        DownloadTask task = new DownloadTask.Builder(url, file.getParentFile()).setFilename(file.getName())
                .setMinIntervalMillisCallbackProcess(300).setPassIfAlreadyCompleted(false)
                // Heard on the engine's threads (the listeners hand on through handlers), so a run's start offset is
                // read as it starts, before the bytes that its progress then counts are written.
                .setAutoCallbackToUIThread(false).build();
        task.setTag(d.getKey());
        d.downloadTask = task;
        d.retryCount++;
        if (StatusUtil.isSameTaskPendingOrRunning(task)) return false;
        d.started.set(true);
        return true;
    }

    /** Starts the stall watchdog with the first progress; DownloadCheckTask cancels a task that stops moving. */
    public static void updateProgress(ApkDownloader d) {
        if (d.timer == null) {
            Timer t = new Timer();
            d.timer = t;
            t.schedule(new DownloadCheckTask(d), 1000L, 1000L);
        }
    }

    /** A completed task: its file is checked off the main thread, then InstallResultConsumer reports it. */
    public static void reportDownloadResult(ApkDownloader d, DownloadTask task, EndCause cause, Exception realCause) {
        Observable.create(new DownloadCheckSubscriber(d, task)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new InstallResultConsumer(d, task, cause, realCause));
        d.timer = null;
    }

    // A finished download leaves the task registry; a failed one stays, so its notification can download it again.
    public static void handleMessage(ApkDownloader d, DownloadTask task, Message message) {
        int what = message.what;
        d.handler.sendMessage(message);
        if (what == 1) TaskRegistry.getInstance().release(d);
    }

    public static boolean isCacheValid(ApkDownloader d, File file) {
        if (file == null || !file.exists() || file.length() <= 0L) return false;
        String md5 = d.adInfo.appInfo.apkMd5;
        return md5 == null || md5.length() == 0 || md5.equalsIgnoreCase(md5Of(file));
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return null;
        }
    }

    public static void deleteCacheFile(ApkDownloader d, File file) {
        if (file != null && file.exists()) file.delete();
    }

    /** Deletes the cached APKs of other ads to make room; AdSubscriber measures the space again after it. */
    public static void cleanUp(ApkDownloader d, Context context) {
        File dir = getCacheFile(context, d.adInfo).getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        File own = getCacheFile(context, d.adInfo);
        for (File f : files) if (!f.equals(own)) f.delete();
    }

    public static void loadCacheAsync(ApkDownloader d, Context context) { d.notification.initialize(); }

    // Up while the task the downloader started runs (ResultConsumer attaches the notification then); once taskEnd has
    // cleared it, an error or a failed APK check is told to the callback and the notification.
    public static boolean isApkReady(ApkDownloader d) { return d.notificationShown && d.started.get(); }

    public static AdInfo getAdInfo(ApkDownloader d) { return d.adInfo; }

    public static Context getContext(ApkDownloader d) { return d.context; }

    public static Handler getHandler(ApkDownloader d) { return d.handler; }

    public static DownloadCallback getCallback(ApkDownloader d) { return d.callback; }

    public static AtomicInteger getCounter(ApkDownloader d) { return d.counter; }

    public static AtomicInteger findAttemptCount(ApkDownloader d) { return d.counter; }

    public static AtomicBoolean getStartedFlag(ApkDownloader d) { return d.started; }

    public static AtomicBoolean findAutoInstall(ApkDownloader d) { return d.started; }

    public static Timer getTimer(ApkDownloader d) { return d.timer; }

    public static Timer findTimer(ApkDownloader d) { return d.timer; }

    public static DownloadTask getDownloadTask(ApkDownloader d) { return d.downloadTask; }

    public static DownloadTask findDownloadTask(ApkDownloader d) { return d.downloadTask; }

    public static DownloadListener getDownloadListener(ApkDownloader d) { return d.listener; }

    public static DownloadListener getStatusListener(ApkDownloader d) { return d.listener; }

    public static DownloadListener findListener(ApkDownloader d) { return d.listener; }

    public static ApkDownloadNotification getNotification(ApkDownloader d) { return d.notification; }

    public static int getRetryCount(ApkDownloader d) { return d.retryCount; }
}
