/*
 * Keeps a shared set of ads waiting to be installed and runs the APK install flow around it.
 * create adds the ad to the set and wraps it in an InstallAction shown through an
 * ApkInstallDialog, while addAd only adds it. When a package is added, onPackageAdded finds the
 * tracked ad with that package name and fires its download callback. install starts the system
 * installer for an APK from any Context.
 */
package com.tapsdk.tapad.internal.install;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdInstaller {

    /**
     * Every caller reaches this set through getAdSet. As a HashSet it keeps one copy of each equal
     * AdInfo, so adding an ad twice leaves one entry.
     */
    private static final Set<AdInfo> adSet = new HashSet<>();

    static {
        // The set is handed to ReflectiveDispatcher when the class loads, before any method here
        // runs.
        ReflectiveDispatcher.register(adSet);
    }

    public interface Task {
        void run();
    }

    public static ApkInstallDialog create(Activity activity, File path, AdInfo ad) {
        Set<AdInfo> set = null;
        InstallAction action = null;
        ApkInstallDialog dialog = null;
        // Starting key for the step loop. Each case stores the next key: the cases create the
        // InstallAction, fetch the set, add the ad to it and build the dialog around the action,
        // and the returning case hands the dialog back.
        String stateKey = "\u06e8\u06e8\u06e5";
        // Each step is selected by the hash of the current state key.
        while (true) {
            switch (AdViewHelper.phaseOf(stateKey)) {
                case 1746845:
                    action = new InstallAction(ad);
                    stateKey = "\u06e4\u06e2\u06df";
                    break;
                case 1751585:
                    dialog = new ApkInstallDialog(activity, path, ad, action);
                    stateKey = "\u06e5\u06e1\u06df";
                    break;
                case 1752515:
                    return dialog;
                case 1755621:
                    set = getAdSet();
                    stateKey = "\u06e2\u06e8\u06e0";
                    break;
                default:
                    TapAdUtils.add(set, ad);
                    stateKey = "\u06df\u06e4\u06e2";
                    break;
            }
        }
    }

    public static void addAd(AdInfo ad) {
        TapAdUtils.add(getAdSet(), ad);
    }

    public static void onPackageAdded(String packageName) {
        Iterator iterator = ViewHelper.iteratorOf(getAdSet());
        AdInfo adInfo = null;
        // Find the tracked ad whose normalized package name matches the added package.
        while (ReflectAccessor.hasNext(iterator)) {
            AdInfo candidate = (AdInfo) SafeInvokers.nextItem(iterator);
            MaterialInfo materialInfo = CallHelper.getMaterialInfo(candidate);
            // Ads without material info, or whose package name normalizes to null, cannot match
            // and are skipped.
            if (materialInfo == null) {
                continue;
            }
            String normalized = ExperimentUtils.normalize(TapAdCallBridge.getPackageName(candidate));
            if (normalized == null) {
                continue;
            }
            if (ObjectAccessors.isSame(normalized, packageName)) {
                adInfo = candidate;
                break;
            }
        }
        if (adInfo == null) {
            return;
        }
        List list = LogAccessors.toList(adInfo);
        if (list == null) {
            return;
        }
        // The callback runs only when the ad's list has at least one element; a null or empty list
        // ends the call without doing anything.
        int size = MethodBridge.size(list);
        if (size > 0) {
            CallBridge.invoke(ApiCallHelper.getCallback(), DownloadBridge.getDownloadTask(adInfo));
        }
    }

    public static Set getAdSet() {
        Set<AdInfo> set = null;
        int count = TapAdHelpers.countAds();
        boolean descend = count > 0;
        // Worked trace: 1616^1633 = 49 branches on descend. When true, 1709 (^1633 = 204) loads
        // adSet, then 1678 (^1633 = 239) adds 73 to make 1751, which matches no case and returns
        // the set. When false, 1959 matches no case and returns null.
        int sS = 1616;
        while (true) {
            switch (sS ^ 1633) {
                case 49:
                    if (descend) {
                        sS = 1709;
                    } else {
                        sS = 1959;
                    }
                    continue;
                case 204:
                    set = adSet;
                    sS = 1678;
                    continue;
                case 239:
                    sS = Integer.MAX_VALUE & (sS + 73);
                    continue;
            }
            return set;
        }
    }

    /** The install intent without an Activity (from the notification): InstallTask's action, authority and type. */
    public static void install(Context context, File apkFile) {
        // A null or missing file returns without starting anything.
        if (apkFile == null || !apkFile.exists()) return;
        short[] t = InstallTask.getEncodedShorts();
        // The action, the FileProvider authority suffix and the MIME type all come from slices of
        // InstallTask's encoded short array.
        Intent intent = new Intent(CallDispatcher.decode(t, 13, 37, 2045));
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getPackageName() + CallDispatcher.decode(t, 50, 24, 1685), apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, CallDispatcher.decode(t, 74, 39, 1595));
        // This flag is required because the Context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
