/*
 * Static helpers that report device and app facts such as model, a device id, locale text, memory,
 * storage, version and CPU ABI. Several lookups get their literal text by passing a slice of the
 * shared encodedChars table (offset, length, key) to a decode helper. The device id is kept in the
 * static cachedId field, so a non-empty value read once is reused on later calls. Both getters for
 * shared state are gated: getCachedId and getEncodedChars return null unless their condition
 * holds, and every decoded lookup depends on the table being returned.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.core.breakpoint.LocaleAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.engine.connect.TextChecks;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.util.Locale;

public class DeviceInfo {
    /**
     * Holds the device id after the first lookup that produces a non-empty value. While it stays
     * empty, getDeviceId runs the lookup again.
     */
    static String cachedId = "";
    /**
     * The slices used below (0+10, 10+8, 18+1, 19+8, 27+8, 35+7) cover all 42 entries without
     * overlap. Each slice is decoded with its own key, so changing a number breaks only that
     * lookup.
     */
    private static final short[] encodedChars = {3302, 3305, 3299, 3317, 3304, 3310, 3299, 3288, 3310, 3299, 511, 511, 511, 511, 511, 511, 511, 511, 2649, 2481, 2483, 2468, 2489, 2470, 2489, 2468, 2473, 575, 573, 554, 567, 552, 567, 554, 551, 661, 698, 688, 678, 699, 701, 688};

    public static String getModel() {
        return ObjectAccessors.getModelName();
    }

    public static String getDeviceId(Context context) {
        // Returns the cached id only when getCachedId yields non-empty text. A null or empty
        // result falls through to a fresh lookup.
        if (!TextChecks.isEmpty(getCachedId())) {
            return getCachedId();
        }
        try {
            // Reads from the context's cache directory, using a name decoded from the first ten
            // table entries.
            cachedId = AdObjectAccessor.readFile(ViewHelper.getCacheDir(context), ReflectiveDispatcher.decode(getEncodedChars(), 0, 10, 3207));
        } catch (Exception e) {
            TapAdInvoker.logException(e);
            // On any exception, such as a missing or unreadable file, the id becomes the decoded
            // eight-entry slice at offset 10. Later calls then reuse that value.
            cachedId = SafeInvokers.decode(getEncodedChars(), 10, 8, 463);
        }
        // Returns through the gated getter, so the caller can get null even after cachedId was
        // just set.
        return getCachedId();
    }

    /**
     * Returns {@code true} if the provided package is installed.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        ApplicationInfo applicationInfo;
        try {
            // A failed lookup logs NameNotFoundException and reports false. Only a non-null
            // ApplicationInfo counts as installed.
            PackageManager packageManager = CallDispatcher.getPackageManager(context);
            applicationInfo = SafeInvoker.getApplicationInfo(packageManager, str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DownloadBridge.logError(e);
            applicationInfo = null;
        }
        if (applicationInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    // Steps through a string-keyed state machine that builds the locale text.
    public static String getLocaleString() {
        // Every step shares these locals. The builder must be created before any append step runs,
        // and "language" holds, in turn, the language tag, the country, a decoded one-entry slice
        // and the built text.
        short[] encoded = null;
        String state = "\u06e3\u06df\u06e8";
        String language = null;
        Locale currentLocale = null;
        StringBuilder sb = null;

        // The loop ends only in the case that returns "language". The run order comes from how
        // AdViewHelper.hashState maps each state string, so case values and next-state strings
        // must be changed together.
        while (true) {
            switch (AdViewHelper.hashState(state)) {
                case 1750540:
                    currentLocale = LocaleAccessor.getCurrentLocale();
                    state = "\u06e6\u06e0\u06df";
                    break;
                case 1755341:
                    encoded = getEncodedChars();
                    state = "\u06e6\u06e0\u06e6";
                    break;
                case 1755339:
                    language = ObjectAccessors.getCountry(currentLocale);
                    state = "\u06df\u06e4";
                    break;
                case 1755493:
                    TapAdCallBridge.append(sb, language);
                    state = "\u06e8\u06df\u06e4";
                    break;
                case 1753445:
                    sb = new StringBuilder();
                    state = "\u06e0\u06e7\u06e3";
                    break;
                case 56293:
                    TapAdCallBridge.append(sb, language);
                    state = "\u06e6\u06e0";
                    break;
                case 56506:
                    language = AdViewHelper.builderToString(sb);
                    state = "\u06e3\u06e2\u06e3";
                    break;
                case 1750628:
                    return language;
                case 1747900:
                    language = DownloadHelper.getLanguageTag(currentLocale);
                    state = "\u06e8\u06e4\u06e1";
                    break;
                case 1753452:
                    language = LogHelper.decode(encoded, 18, 1, 2676);
                    state = "\u06e7\u06e3\u06e6";
                    break;
                // Any hash without its own case also appends "language" and then moves to a fixed
                // next state.
                default:
                    TapAdCallBridge.append(sb, language);
                    state = "\u06e8\u06df\u06e2";
                    break;
            }
        }
    }

    /**
     * Returns total amount of memory of this device.
     *
     * @param context The interface to global information about an application environment.
     * @return Formatted representation of memory size
     */
    public static String getTotalMemory(Context context) {
        String str = null;
        try {
            // The service name is decoded from the eight entries at offset 19. A null manager or
            // any exception leaves the result null rather than empty.
            ActivityManager activityManager = (ActivityManager) LogHelper2.getSystemService(context, ReflectiveCalls.decode(getEncodedChars(), 19, 8, 2512));
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                AdViewHelper.getMemoryInfo(activityManager, memoryInfo);
                // The total is formatted through the context, unlike the available-memory path,
                // which formats without it.
                str = CallWrappers.formatSize(context, ExperimentUtils.getTotalMem(memoryInfo));
            }
        } catch (Exception e) {
            TapAdInvoker.logException(e);
        }
        return str;
    }

    /**
     * Returns total amount of internal storage in device.
     *
     * @param context The interface to global information about an application environment.
     * @return Formatted representation of storage size
     */
    public static String getTotalStorage(Context context) {
        long blockCount;
        long blockSize;
        String str = null;
        try {
            // Measures the filesystem that holds the data directory.
            StatFs statFs = new StatFs(GuardedInvokers.getPath(TapAdCallBridge.getDataDir()));
            // API 18 and later use the long-valued block getters. Older releases fall back to the
            // int-returning variants.
            if (ReflectAccessor.getSdkInt() >= 18) {
                blockCount = TapAdUtils.getTotalBlocksLong(statFs);
                blockSize = ObjectAccessors.getBlockSizeLong(statFs);
            } else {
                blockCount = AnimationUtils.getTotalBlocks(statFs);
                blockSize = CastHelper.getBlockSize(statFs);
            }
            // For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes before
            // formatting. A failure returns null, while getAvailableStorage returns empty text.
            str = CallWrappers.formatSize(context, blockCount * blockSize);
        } catch (Exception e) {
            TapAdInvoker.logException(e);
        }
        return str;
    }

    /**
     * @return current locale
     */
    public static Locale getLocale() {
        // From API 24 the first locale of the configuration's list is used. Before that, the
        // default locale is used.
        if (ReflectAccessor.getSdkInt() >= 24) {
            return GuardedInvokers.getLocaleAt(TapAdInvoker.getConfiguration(), 0);
        }
        return DownloadBridge.getDefaultLocale();
    }

    public static String getOsName() {
        return ApiCallHelper.getOsName();
    }

    /**
     * Application version
     */
    public static String getAppVersionName(Context context) {
        // Reads this app's own PackageInfo. If the package is not found, the error is logged and
        // empty text is returned.
        try {
            return TapAdBridge.getVersionName(SafeApiCalls.getPackageInfo(CallDispatcher.getPackageManager(context), SafeInvokers.getPackageName(context), 0));
        } catch (PackageManager.NameNotFoundException e) {
            DownloadBridge.logError(e);
            return TapAdCallDispatchKt.emptyString();
        }
    }

    public static int getAppVersionCode(Context context) {
        try {
            // Same lookup as getAppVersionName, but a missing package yields 0.
            return TapAdCallDispatchKt.getVersionCode(SafeApiCalls.getPackageInfo(CallDispatcher.getPackageManager(context), SafeInvokers.getPackageName(context), 0));
        } catch (PackageManager.NameNotFoundException e) {
            DownloadBridge.logError(e);
            return 0;
        }
    }

    public static String getManufacturer() {
        return TapAdCallBridge.getManufacturerName();
    }

    public static String getCpuArch() {
        // The ABI choice depends on the SDK level passed in.
        return SafeInvoker.resolveAbi(ReflectAccessor.getSdkInt());
    }

    public static String getAvailableMemory(Context context) {
        try {
            // The service name comes from the eight entries at offset 27. The manager is used
            // without a null check, so any Exception is logged and empty text is returned.
            ActivityManager activityManager = (ActivityManager) LogHelper2.getSystemService(context, ReflectionUtils.decode(getEncodedChars(), 27, 8, 606));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            AdViewHelper.getMemoryInfo(activityManager, memoryInfo);
            return ObjectAccessors.toSizeString(LogHelper.getAvailMem(memoryInfo));
        } catch (Exception e) {
            Logger.log(TapAdFlags.getTag(), TapAdCallHelper.describe(e));
            return TapAdCallDispatchKt.emptyString();
        }
    }

    public static String getDeviceName() {
        // Does not query the device. It returns the decoded last seven entries of the table.
        return DownloadHelper.decode(getEncodedChars(), 35, 7, 724);
    }

    public static String getAvailableStorage() {
        try {
            StatFs statFs = new StatFs(GuardedInvokers.getPath(TapAdCallBridge.getDataDir()));
            // Multiplies available blocks by the long block size, with no SDK branch as in
            // getTotalStorage. A failure returns empty text.
            return ObjectAccessors.toSizeString(ReflectiveAccessor.getAvailableBlocks(statFs) * ObjectAccessors.getBlockSizeLong(statFs));
        } catch (Exception e) {
            Logger.log(TapAdFlags.getTag(), TapAdCallHelper.describe(e));
            return TapAdCallDispatchKt.emptyString();
        }
    }

    public static String getCachedId() {
        String str = null;
        // Exposes cachedId only when ReflectAccessor.getSecretKey() is zero or negative. Otherwise
        // it returns null.
        if(ReflectAccessor.getSecretKey() <= 0){
            str = cachedId;
        }
        return str;
    }

    public static short[] getEncodedChars() {
        short[] sArr = null;
        // Returns the table only when GuardedInvoker.getState() is positive. Otherwise decode
        // calls receive null.
        if(GuardedInvoker.getState() > 0){
            sArr = encodedChars;
        }
        return sArr;
    }
}
