package com.tapsdk.tapad.internal;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.install.AdInstaller;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.report.ApkInfoLoader;
import com.tapsdk.tapad.report.SafeInvoker;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The state machine behind an ad's download button: an Action from a click listener starts, resumes,
 * restarts or installs the ad's APK through an ApkDownloader, and every state change is told to the
 * listeners (the views).
 */
public class DownloadPresenter {
    /** STARTED is a finished download whose APK waits for install. */
    public enum DownloadState { DEFAULT, STARTED, DOWNLOADING, ERROR }

    public interface DownloadListener {
        void onDownloadStart();

        void onDownloadProgress(int progress);

        void onDownloadPause();

        void onDownloadFailed();

        void onDownloadComplete();

        void onDownloadCancel();
    }

    public interface DownloadObserver {
        void onInstallStart();

        void onInstallFailed();
    }

    public interface ProgressListener {
        void onProgress(int progress);

        void onFinish();
    }

    /** An action about one ad. */
    public abstract static class Task extends Action {
        public final AdInfo adInfo;

        Task(AdInfo adInfo) { this.adInfo = adInfo; }
    }

    /** The download button pressed: what it does depends on the state. */
    public static class ClickAction extends Action {
    }

    public static class StartDownloadAction extends Task {
        public StartDownloadAction(AdInfo adInfo) { super(adInfo); }
    }

    /** A feed ad's creative view pressed: starts the download from the ad's URLs, as StartDownloadAction does. */
    public static class MaterialAction extends Task {
        public MaterialAction(AdInfo adInfo) { super(adInfo); }
    }

    public static class ResumeDownloadAction extends Task {
        public ResumeDownloadAction(AdInfo adInfo) { super(adInfo); }
    }

    /** Drops the cached file and downloads again. */
    public static class RestartDownloadAction extends Task {
        public RestartDownloadAction(AdInfo adInfo) { super(adInfo); }
    }

    public static class InstallAction extends Task {
        public InstallAction(AdInfo adInfo) { super(adInfo); }
    }

    /** An APK that was downloaded earlier but not installed: offered for install again. */
    public static class UninstalledAction extends Task {
        public UninstalledAction(AdInfo adInfo) { super(adInfo); }
    }

    private Context context;
    private volatile DownloadState state = DownloadState.DEFAULT;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DownloadObserver> observers = new CopyOnWriteArrayList<>();
    private final Set<Object> taskSet = new CopyOnWriteArraySet<>();
    private AdInfo adInfo;
    private ApkDownloader downloader;
    private BroadcastReceiver installWatch;
    public volatile int progress;
    public boolean appLaunched;

    public DownloadPresenter(Context context, DownloadListener listener) {
        this.context = context;
        if (listener != null) listeners.add(listener);
    }

    public void bindContext(Context context) { this.context = context; }

    public void setListener(DownloadListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public DownloadState getDownloadState() { return state; }

    public int getDownloadProgress() { return progress; }

    public int getState() { return state.ordinal(); }

    public boolean isReady() { return state == DownloadState.STARTED; }

    public void bindAction(Action action) { processAction(action); }

    public void processAction(Action action) {
        if (action instanceof ClickAction) {
            if (adInfo == null) return;
            if (state == DownloadState.DEFAULT || state == DownloadState.ERROR) start(adInfo);
            else if (state == DownloadState.STARTED) install(adInfo);
            return;
        }
        if (!(action instanceof Task)) return;
        AdInfo info = ((Task) action).adInfo;
        adInfo = info;
        if (action instanceof InstallAction) {
            install(info);
        } else if (action instanceof UninstalledAction) {
            File file = ApkDownloader.getCacheFile(context, info);
            if (file.exists()) {
                changeState(this, state, DownloadState.STARTED);
                install(info);
            }
        } else if (action instanceof RestartDownloadAction) {
            ApkDownloader.getCacheFile(context, info).delete();
            start(info);
        } else if (action instanceof ResumeDownloadAction && downloader != null) {
            if (state != DownloadState.DOWNLOADING) {
                downloader.start();
                changeState(this, state, DownloadState.DOWNLOADING);
            }
        } else {
            start(info);
        }
    }

    private void start(AdInfo info) {
        if (state == DownloadState.DOWNLOADING) return;
        if (downloader != null) downloader.clearCallback();
        downloader = new ApkDownloader(context, info, true);
        if (info.appInfo.apkUrls == null || info.appInfo.apkUrls.isEmpty()) {
            new ApkInfoLoader().loadApkInfo(info.appInfo.packageName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DownloadPresenterOwner(this, info), new DownloadErrorReporter(this));
            return;
        }
        taskSet.add(downloader);
        downloader.setCallback(new PresenterListener(this, new StartDownloadAction(info)));
        downloader.start();
        changeState(this, state, DownloadState.DOWNLOADING);
    }

    private void install(AdInfo info) {
        File file = ApkDownloader.getCacheFile(context, info);
        if (!file.exists()) {
            changeState(this, state, DownloadState.DEFAULT);
            return;
        }
        watchInstall(info.appInfo.packageName);
        if (context instanceof Activity) {
            AdInstaller.create((Activity) context, file, info).show(new InstallResultCallback(this, (Activity) context, file));
        } else {
            AdInstaller.install(context, file);
        }
    }

    // Once the app is installed the listeners are told (the download is done with), so a view on screen offers to open it.
    private void watchInstall(final String packageName) {
        if (installWatch != null || packageName == null) return;
        final Context app = context.getApplicationContext();
        installWatch = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getData() == null || !packageName.equals(intent.getData().getSchemeSpecificPart())) return;
                app.unregisterReceiver(this);
                installWatch = null;
                changeState(DownloadPresenter.this, state, DownloadState.DEFAULT);
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        app.registerReceiver(installWatch, filter);
    }

    public static void changeState(DownloadPresenter p, DownloadState old, DownloadState next) {
        p.state = next;
        // A downloaded APK may be installed from the notification too: the views hear of that install as well.
        if (next == DownloadState.STARTED && p.adInfo != null) p.watchInstall(p.adInfo.appInfo.packageName);
        if (old == next) return;
        // A download that starts, and one that finishes, is reported to the ad's tracking URLs for it.
        if (p.adInfo != null && next == DownloadState.DOWNLOADING) {
            CallBridge.invoke(ApiCallHelper.getCallback(), CallBridge.getDownloadStartUrls(p.adInfo));
        } else if (p.adInfo != null && next == DownloadState.STARTED && old == DownloadState.DOWNLOADING) {
            CallBridge.invoke(ApiCallHelper.getCallback(), SafeInvoker.getDownloadFinishUrls(p.adInfo));
        }
        for (DownloadListener l : p.listeners) {
            if (next == DownloadState.DOWNLOADING) l.onDownloadStart();
            else if (next == DownloadState.STARTED) l.onDownloadComplete();
            else if (next == DownloadState.ERROR) l.onDownloadFailed();
            else if (old == DownloadState.DOWNLOADING) l.onDownloadPause();
            else l.onDownloadCancel();
        }
    }

    public static void applyState(DownloadPresenter p, DownloadState old, DownloadState next) { changeState(p, old, next); }

    public static DownloadState stateOf(DownloadPresenter p) { return p.state; }

    public static DownloadState getState(DownloadPresenter p) { return p.state; }

    public static DownloadState currentState(DownloadPresenter p) { return p.state; }

    public static ApkDownloader downloaderOf(DownloadPresenter p) { return p.downloader; }

    public static ApkDownloader getDownloader(DownloadPresenter p) { return p.downloader; }

    public static ApkDownloader downloader(DownloadPresenter p) { return p.downloader; }

    public static Set taskSetOf(DownloadPresenter p) { return p.taskSet; }

    public static List listeners(DownloadPresenter p) { return p.listeners; }

    public static List getListeners(DownloadPresenter p) { return p.listeners; }

    public static List<DownloadObserver> getObservers(DownloadPresenter p) { return p.observers; }

    // The download's own failures (an error while online, code 3, or an APK that fails its check, code 0) end here:
    // the presenter keeps the ad to download again and tells its listeners of the failure.
    public static void setAdInfo(DownloadPresenter p, AdInfo adInfo) {
        p.adInfo = adInfo;
        changeState(p, p.state, DownloadState.ERROR);
    }
}
