/*
 * Builds and caches a de-duplicated list of installed package names, shared by the app through one
 * lazily created instance. awaitPackages scans installed packages and keeps those without the
 * system flag, while queryPackages scans the results of a launcher query. Both scans run under the
 * InstalledPackages.class lock and publish a fresh packageNames list. A CountDownLatch lets a
 * caller that finds the list empty wait up to TIMEOUT_MS for a scan before scanning itself.
 * initialize records a permission-based ready flag and a loading flag, and the static call*
 * bridges let the subscriber reach the private initialize and queryPackages.
 */
package com.tapsdk.tapad.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.misc.timing.TimingHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.system.PackageManagerAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public class InstalledPackages {

    /**
     * Each decrypt call reads one slice of this array by offset and length: 0 to 18 for
     * decodedKey, 18 to 36 for the permission checked in initialize, and 36 to 64 and 64 to 88 for
     * the two timeout messages.
     */
    private static final short[] encodedChars = new short[]{454, 450, 466, 453, 462, 456, 470, 475, 475, 456, 455, 470, 468, 476, 470, 464, 466, 452, 1976, 1980, 1964, 1979, 1968, 1974, 1960, 1957, 1957, 1974, 1977, 1960, 1962, 1954, 1960, 1966, 1964, 1978, 1541, 1543, 1558, 1602, 1539, 1550, 1550, 1602, 1554, 1539, 1537, 1545, 1539, 1541, 1543, 1602, 1550, 1547, 1553, 1558, 1602, 1558, 1547, 1551, 1543, 1549, 1559, 1558, 2856, 2858, 2875, 2927, 2854, 2849, 2876, 2875, 2862, 2851, 2851, 2927, 2851, 2854, 2876, 2875, 2927, 2875, 2854, 2850, 2858, 2848, 2874, 2875};
    private static final String decodedKey = StringDecryptor.decrypt(encodedChars, 0, 18, 407);

    /**
     * This bounds how long a caller waits on another scan's latch, using the unit returned by
     * TimingHelper.getTimeUnit.
     */
    private static final long TIMEOUT_MS = 2000;

    private static final List<String> cachedPackages = new ArrayList<>();

    /**
     * A new latch is made at the start of each scan. Callers that find the list empty wait on it
     * instead of starting a second scan at once.
     */
    private volatile CountDownLatch loadLatch;
    /**
     * Scans replace this list whole rather than filling it in place. The volatile reference lets
     * lock-free readers such as getPackages see the new list.
     */
    private volatile CopyOnWriteArrayList<String> packageNames;
    private volatile boolean loading = false;
    // result of the package permission check in initialize
    private volatile boolean ready = false;

    private InstalledPackages() {
        packageNames = new CopyOnWriteArrayList<>();
    }

    /**
     * Any exception, including a null context path, leaves ready at its previous value, while
     * loading is set first and always takes the refresh argument.
     */
    private void initialize(boolean refresh) {
        loading = refresh;
        try {
            if (AnimationUtils.getContext() != null) {
                Context context = AnimationUtils.getContext();
                String packageName = SafeInvokers.getPackageName(context);
                int permission = ObjectAccessors.checkPermission(PackageManagerAccessor.getPackageManager(context), TimingHelper.decrypt(encodedChars, 18, 18, 2025), packageName);
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    ready = true;
                } else {
                    // without the permission the result depends on the platform version
                    ready = ReflectAccessor.getSdkInt() <= 29;
                }
            }
        } catch (Exception e) {
            // the previous state is kept on failure
        }
    }

    public static InstalledPackages getInstance() {
        return InstanceHolder.instance;
    }

    private List<String> queryPackages() throws TimeoutException {
        // This locks InstalledPackages.class, and awaitPackages locks the same class, so the two
        // loaders exclude each other.
        synchronized (InstalledPackages.class) {
            if (packageNames != null) {
                if (CastHelper.sizeOf(packageNames) > 0) {
                    return packageNames;
                }
            }

            if (loadLatch != null) {
                try {
                    // If the wait returns false without throwing, the method does not return here.
                    // It falls through and runs its own scan.
                    if (GuardedInvoker.awaitLatch(loadLatch, TIMEOUT_MS, TimingHelper.getTimeUnit())) {
                        return packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException(GuardedInvokers.decrypt(encodedChars, 36, 28, 1634));
                }
            }

            // The latch exists before scanning, so later callers can wait on it.
            loadLatch = new CountDownLatch(1);
            // Unlike awaitPackages, this path does not filter on the system flag. Every package
            // that answers the launcher query is kept.
            List installedPackages = ReflectiveDispatcher.queryLaunchers(AnimationUtils.getContext());
            HashSet<String> packages = new HashSet<>();
            Iterator iterator = TapAdUtils.iterate(installedPackages);
            while (ReflectAccessor.hasNext(iterator)) {
                // The HashSet removes duplicates, so an app with two launcher activities yields
                // one entry.
                TapAdUtils.addItem(packages, ReflectAccessor.normalizeName(CallBridge.resolvePackageName((ResolveInfo) SafeInvokers.nextItem(iterator))));
            }
            this.packageNames = new CopyOnWriteArrayList<>(packages);
            TapAdFlags.countDown(loadLatch);
            return packageNames;
        }
    }

    /**
     * This returns the live shared list, not a copy. Changes made through addPackage or
     * removePackage, or a later scan's replacement, show up in what callers hold or read next.
     */
    public List<String> getPackages() {
        if (packageNames != null) {
            return packageNames;
        } else {
            return cachedPackages;
        }
    }

    /**
     * Null and empty names are not added. The null check on the list is a guard, because the
     * constructor already creates it.
     */
    public void addPackage(String packageName) {
        TapAdBridge.checkNotNull(packageName);
        if (packageNames == null) {
            packageNames = new CopyOnWriteArrayList<>();
        }

        if (packageName != null && CallDispatcher.length(packageName) > 0) {
            CastHelper.addItem(packageNames, packageName);
        }
    }

    /**
     * This does nothing if the name is null or empty.
     */
    public void removePackage(String packageName) {
        if (packageNames != null) {
            if (packageName != null && CallDispatcher.length(packageName) > 0) {
                GuardedInvoker.removeItem(packageNames, packageName);
            }
        }
    }

    /**
     * The array is a snapshot sized from the list's current size. Later changes to the list do not
     * reach it.
     */
    public String[] getPackageArray() {
        if (packageNames != null) {
            if (CastHelper.sizeOf(packageNames) == 0) {
                return new String[0];
            } else {
                String[] array = new String[CastHelper.sizeOf(packageNames)];
                VideoViewHelper.copyToArray(packageNames, array);
                return array;
            }
        } else {
            return new String[0];
        }
    }

    /**
     * This only reports the refresh argument passed to the most recent initialize call.
     */
    public boolean isLoading() {
        return loading;
    }

    public boolean hasPackages() {
        if (packageNames != null) {
            return CastHelper.sizeOf(packageNames) > 0;
        } else {
            return false;
        }
    }

    public boolean isEmpty() {
        return !hasPackages();
    }

    /**
     * This stays false until initialize succeeds. It is true when the permission is granted, or
     * when it is denied and the SDK level is 29 or lower.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Two checks come before a scan: a non-empty list returns at once, and an existing latch is
     * waited on. Only a timeout lets the caller rescan, and an exception while waiting becomes a
     * TimeoutException.
     */
    public List<String> awaitPackages() throws TimeoutException {
        synchronized (InstalledPackages.class) {
            if (packageNames != null) {
                if (CastHelper.sizeOf(packageNames) > 0) {
                    return packageNames;
                }
            }

            if (loadLatch != null) {
                try {
                    if (GuardedInvoker.awaitLatch(loadLatch, TIMEOUT_MS, TimingHelper.getTimeUnit())) {
                        return packageNames;
                    }
                } catch (Exception e) {
                    throw new TimeoutException(ReflectiveCalls.decrypt(encodedChars, 64, 24, 2895));
                }
            }

            loadLatch = new CountDownLatch(1);
            List installedPackages = ExperimentUtils.getInstalledPackages(AnimationUtils.getContext());
            HashSet<String> packages = new HashSet<>();
            Iterator iterator = TapAdUtils.iterate(installedPackages);
            while (ReflectAccessor.hasNext(iterator)) {
                PackageInfo packageInfo = (PackageInfo) SafeInvokers.nextItem(iterator);
                int flags = DownloadBridge.getFlags(SafeInvokers.getApplicationInfo(packageInfo));
                // system apps are skipped
                if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    TapAdUtils.addItem(packages, ReflectiveAccessor.getPackageName(packageInfo));
                }
            }
            this.packageNames = new CopyOnWriteArrayList<>(packages);
            if (CastHelper.sizeOf(packageNames) != 0) {
                TapAdFlags.countDown(loadLatch);
                return packageNames;
            } else {
                // nothing found: release waiters and fall back to the launcher query
                TapAdFlags.countDown(loadLatch);
                // queryPackages is entered while this lock is held; it takes the same class lock
                // again, which is reentrant.
                return queryPackages();
            }
        }
    }

    /**
     * Nothing runs until the Observable is subscribed. Each subscription then runs initialize and
     * one load through InstalledPackagesSubscriber.
     */
    public Observable<List<String>> observePackages(boolean fresh) {
        return Observable.create(new InstalledPackagesSubscriber(this, fresh));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast is unchecked because of erasure, so the original exception, such as a
        // TimeoutException, reaches the caller unchanged.
        throw (T) e;
    }

    /**
     * The argument must be an InstalledPackages, or the cast throws ClassCastException.
     */
    public static void callInitialize(Object o, boolean refresh) {
        ((InstalledPackages) o).initialize(refresh);
    }

    public static List callQueryPackages(Object o) {
        try {
            return ((InstalledPackages) o).queryPackages();
        } catch (Throwable e) {
            // Here T is inferred as RuntimeException, so the checked TimeoutException passes
            // through without a throws clause.
            throw rethrow(e);
        }
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the instance is
     * created lazily without explicit locking.
     */
    static class InstanceHolder {

        public static InstalledPackages instance = new InstalledPackages();

        InstanceHolder() {
        }
    }
}
