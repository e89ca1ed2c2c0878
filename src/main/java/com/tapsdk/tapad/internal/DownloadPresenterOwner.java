/*
 * Copies the URL list, package name, MD5 and size from an ApkInfoDetails onto the AppInfo built
 * from the stored AdInfo, and attaches a DownloadPresenterListener to the presenter's
 * ApkDownloader. accept casts the item and goes through the static applyDetailsTo to applyDetails.
 * applyDetails is a step machine whose order is set by step strings mapped through
 * AdViewHelper.keyOf. It reads its collaborators only through the static getters, each of which
 * acts only when a seed from another helper passes a sign check and yields null otherwise. Besides
 * filling the AppInfo, it releases the downloader, registers the listener on it, adds it to the
 * presenter's task set and passes the presenter's current and default states to changeState.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.SdkFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.ConfigCallBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.queue.CallDispatcher;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentTasks;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ApkInfoDetails;
import com.tapsdk.tapad.model.entities.AppInfo;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Set;

/**
 * Applies fetched APK details to the ad's app info, registers a download listener and updates the download state.
 */
class DownloadPresenterOwner implements Consumer {

    /**
     * The presenter whose downloader, task set and state applyDetails works on; read through
     * getPresenter.
     */
    final DownloadPresenter presenter;
    /**
     * Source of the AppInfo that applyDetails fills; read through getInfo.
     */
    final AdInfo info;

    DownloadPresenterOwner(DownloadPresenter presenter, AdInfo info) {
        // Both values are stored as given, with no null checks.
        this.presenter = presenter;
        this.info = info;
    }

    public static void applyDetailsTo(Object o, Object o1) {
        // The key starts at 1616, and 1616 ^ 0x661 is 49. Here applyDetails runs when seed >= 0:
        // that sets 1709, and 1709 ^ 0x661 is 204. A negative seed goes to 1678, then 239, then
        // the inner walk 17, 54, and returns without applying anything.
        int seed = BreakpointHelper.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                switch (key) {
                    case 14:
                        // Falls through to key = 1678, which the next XOR turns into 239.
                        break skip;
                    case 49:
                        if (seed >= 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((DownloadPresenterOwner) o).applyDetails((ApkInfoDetails) o1);
                        break;
                    case 239:
                        {
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only after case 204 has made its call.
                return;
            }
            key = 1678;
        }
    }

    public static ApkDownloader getDownloader(Object o) {
        // Returns DownloadPresenter.downloaderOf for o only when seed <= 0. A positive seed takes
        // case 239 and returns null, and that null is what applyDetails then releases, registers
        // on and adds to the task set.
        int seed = MethodBridge.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                ApkDownloader apkDownloader;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed <= 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        apkDownloader = DownloadPresenter.downloaderOf((DownloadPresenter) o);
                        break;
                    case 239:
                        {
                            apkDownloader = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return apkDownloader;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return apkDownloader;
            }
            key = 1678;
        }
    }

    public static AdInfo getInfo(Object o) {
        // Returns the info field of o only when seed > 0, and null for zero or negative seeds.
        // ConfigCallBridge.toAppInfo then receives that null.
        int seed = SafeInvoker.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                AdInfo info;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        info = ((DownloadPresenterOwner) o).info;
                        break;
                    case 239:
                        {
                            info = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return info;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return info;
            }
            key = 1678;
        }
    }

    public static DownloadPresenter getPresenter(Object o) {
        // Returns the presenter field only when seed > 0, and null otherwise. applyDetails
        // refetches it at five steps, and each fetch runs this check again.
        int seed = CallDispatcher.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                DownloadPresenter downloadPresenter;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        downloadPresenter = ((DownloadPresenterOwner) o).presenter;
                        break;
                    case 239:
                        {
                            downloadPresenter = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return downloadPresenter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadPresenter;
            }
            key = 1678;
        }
    }

    public static Set getTaskSet(Object o) {
        // Returns DownloadPresenter.taskSetOf for o, a raw Set, only when seed > 0. Otherwise it
        // returns null, which ExperimentTasks.addTask then receives.
        int seed = SafeApiCalls.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                Set set;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        set = DownloadPresenter.taskSetOf((DownloadPresenter) o);
                        break;
                    case 239:
                        {
                            set = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return set;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return set;
            }
            key = 1678;
        }
    }

    public static DownloadPresenter.DownloadState getState(Object o) {
        // Returns DownloadPresenter.stateOf for o when seed >= 0. A negative seed yields null,
        // which becomes the first state passed to updateState.
        int seed = ObjectAccessors.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                DownloadPresenter.DownloadState downloadState;
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed >= 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        downloadState = DownloadPresenter.stateOf((DownloadPresenter) o);
                        break;
                    case 239:
                        {
                            downloadState = null;
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return downloadState;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return downloadState;
            }
            key = 1678;
        }
    }

    public static void updateState(Object o, Object o1, Object o2) {
        // Calls DownloadPresenter.changeState with the presenter and both states only when seed >
        // 0. A zero or negative seed returns without changing state.
        int seed = CallBridge.nextSeed();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            skip: {
                switch (key) {
                    case 14:
                        break skip;
                    case 49:
                        if (seed > 0) {
                            key = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        DownloadPresenter.changeState((DownloadPresenter) o, (DownloadPresenter.DownloadState) o1,
                                (DownloadPresenter.DownloadState) o2);
                        break;
                    case 239:
                        {
                            int innerKey = 1740;
                            while (true) {
                                innerKey ^= 0x6dd;
                                switch (innerKey) {
                                    case 17:
                                        innerKey = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            key = 1678;
        }
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException for any item that is not an ApkInfoDetails, before
        // applyDetailsTo runs.
        applyDetailsTo(this, (ApkInfoDetails) o);
    }

    /**
     * keyOf turns each step string into an int, the matching case does one action and sets the
     * next step, and the only exit is the case that returns. Every value lives in a local that
     * starts null, 0L or as the first step string, so each write into appInfo depends on the steps
     * that fill appInfo and the value having run first.
     */
    public void applyDetails(ApkInfoDetails apkInfoDetails) {
        DownloadPresenter.DownloadState latestState = null;
        String step = "\u06e1\u06e1\u06e1";
        // Raw-typed set from getTaskSet; the downloader is added to it at a later step.
        Set<Object> taskSet = null;
        DownloadPresenter downloadPresenter = null;
        DownloadPresenterListener downloadPresenterListener = null;
        String packageName = null;
        String apkMd5 = null;
        // Starts at 0L, so appInfo.apkSize receives 0 unless the readSize step has already run.
        long apkSize = 0L;
        List<com.tapsdk.tapad.model.entities.ApkUrlInfo> apkUrls = null;
        AppInfo appInfo = null;
        AdInfo info = null;
        ApkDownloader downloader = null;
        DownloadPresenter.DownloadState firstState = null;

        while (true) {
            switch (AdViewHelper.keyOf(step)) {

                case 1746785:
                    // The listener gets this owner. It is registered on the downloader at the
                    // CallDispatcher.register step.
                    downloadPresenterListener = new DownloadPresenterListener(this);
                    step = "\u06e5\u06e1\u06e0";
                    break;
                case 1748640:
                    // The downloader is fetched at three separate steps, before it is released,
                    // registered on and added to the task set. Each fetch repeats getDownloader's
                    // seed check and overwrites the same local.
                    downloader = getDownloader(downloadPresenter);
                    step = "\u06e4\u06e6\u06e2";
                    break;
                case 1748645:
                    // One of five presenter fetches into the same local; the latest one is what
                    // the following getter reads.
                    downloadPresenter = getPresenter(this);
                    step = "\u06e6\u06e5\u06e0";
                    break;
                case 1748673:
                    // The AdInfo read here is the only input to toAppInfo.
                    info = getInfo(this);
                    step = "\u06e2\u06e1\u06e4";
                    break;
                case 1748736:
                    downloadPresenter = getPresenter(this);
                    step = "\u06e1\u06e0\u06df";
                    break;
                case 1748803:
                    // Writes into the AppInfo from toAppInfo. A null appInfo at this step throws
                    // NullPointerException, and the same holds for the other three field writes.
                    appInfo.apkUrls = apkUrls;
                    step = "\u06e8\u06e1\u06e3";
                    break;
                case 1748865:
                    // Reads the URL list from the details; it is stored into appInfo.apkUrls at
                    // its own step.
                    apkUrls = AdViewHelper.readUrls(apkInfoDetails);
                    step = "\u06e1\u06e5\u06e7";
                    break;
                case 1749637:
                    // Builds the AppInfo that the four field writes then fill.
                    appInfo = ConfigCallBridge.toAppInfo(info);
                    step = "\u06e1\u06e7\u06e7";
                    break;
                case 1750754:
                    // Copies the long size read from the details, or 0 if readSize has not run
                    // yet.
                    appInfo.apkSize = apkSize;
                    step = "\u06e4\u06e6\u06e6";
                    break;
                case 1751589:
                    // Package name from the details, later written to appInfo.packageName.
                    packageName = ReflectiveCalls.readPackageName(apkInfoDetails);
                    step = "\u06e5\u06e1\u06e8";
                    break;
                case 1751652:
                    downloadPresenter = getPresenter(this);
                    step = "\u06e7\u06e1\u06e5";
                    break;
                case 1751656:
                    // Stores the MD5 read from the details, or null if readMd5 has not run yet.
                    appInfo.apkMd5 = apkMd5;
                    step = "\u06e4\u06e2\u06e3";
                    break;
                case 1751712:
                    // Releases the downloader from getDownloader, which may be null.
                    DownloadBridge.release(downloader);
                    step = "\u06e1\u06e0\u06e4";
                    break;
                case 1751716:
                    // MD5 string from the details, later stored in appInfo.apkMd5.
                    apkMd5 = ReflectiveAccessor.readMd5(apkInfoDetails);
                    step = "\u06e4\u06e4\u06e8";
                    break;
                case 1751779:
                    downloadPresenter = getPresenter(this);
                    step = "\u06e6\u06df\u06e2";
                    break;
                case 1752516:
                    downloadPresenter = getPresenter(this);
                    step = "\u06e1\u06e6\u06e2";
                    break;
                case 1752524:
                    // Stores the package name read from the details, or null if readPackageName
                    // has not run yet.
                    appInfo.packageName = packageName;
                    step = "\u06df\u06e2\u06e4";
                    break;
                case 1752553:
                    // Passes the state read by getState and the default state. It goes through
                    // updateState, so it only acts when that method's seed is positive.
                    updateState(downloadPresenter, firstState, latestState);
                    step = "\u06e6\u06df\u06e6";
                    break;
                case 1753417:
                    downloader = getDownloader(downloadPresenter);
                    step = "\u06e6\u06e5\u06df";
                    break;
                case 1753421:
                    // The only way out of the loop.
                    return;
                case 1753600:
                    // Attaches the listener built above to the downloader; both locals must
                    // already be set by their own steps.
                    CallDispatcher.register(downloader, downloadPresenterListener);
                    step = "\u06e1\u06e3\u06e2";
                    break;
                case 1753601:
                    // The presenter's current state, used as the first state in updateState.
                    firstState = getState(downloadPresenter);
                    step = "\u06e7\u06e1\u06df";
                    break;
                case 1753701:
                    // Adds the downloader to the presenter's task set; both come from getters that
                    // may return null.
                    ExperimentTasks.addTask(taskSet, downloader);
                    step = "\u06e4\u06e8\u06e7";
                    break;
                case 1754437:
                    // The target state comes from ObjectBridge.defaultState, not from the fetched
                    // details.
                    latestState = ObjectBridge.defaultState();
                    step = "\u06e5\u06e2\u06e6";
                    break;
                case 1754443:
                    downloader = getDownloader(downloadPresenter);
                    step = "\u06e6\u06e8\u06e7";
                    break;
                case 1755402:
                    // The size is read into a long local first and copied into appInfo at a
                    // separate step.
                    apkSize = SdkFlags.readSize(apkInfoDetails);
                    step = "\u06e3\u06e6\u06e5";
                    break;
                default:
                    // Any key without a case lands here: it fetches the presenter's task set and
                    // names the next step.
                    taskSet = getTaskSet(downloadPresenter);
                    step = "\u06e4\u06e4\u06e4";
            }
        }
    }
}
