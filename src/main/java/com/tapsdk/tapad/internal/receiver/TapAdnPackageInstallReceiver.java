/*
 * Names for two broadcast actions are decoded from slices of one shared table, and the intent's
 * action is compared with each in turn. Both branches take the package name from the intent data
 * and store it under the key from ReflectionUtils.getKey(), but they store it in different places.
 * Only the first branch also records an ad install.
 */
package com.tapsdk.tapad.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.support.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogStringDecoder;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

/**
 * Handles package broadcasts by matching the intent action against two action strings and storing
 * the package name from the intent data; an added package that an ad installed gets its installed report.
 */
public class TapAdnPackageInstallReceiver extends BroadcastReceiver {

    /**
     * The 86 entries form three back-to-back slices: 0–13 with key 1563, 14–48 with key 2582, and
     * 49–85 with key 2949.
     */
    private static final short[] ENCODED = {1611, 1658, 1656, 1648, 1658, 1660, 1662, 1618, 1653, 1640, 1647, 1658, 1655,
            1655, 2679, 2680, 2674, 2660, 2681, 2687, 2674, 2616, 2687, 2680, 2658, 2675, 2680, 2658, 2616, 2679, 2677,
            2658, 2687, 2681, 2680, 2616, 2630, 2647, 2645, 2653, 2647, 2641, 2643, 2633, 2647, 2642, 2642, 2643, 2642,
            3044, 3051, 3041, 3063, 3050, 3052, 3041, 2987, 3052, 3051, 3057, 3040, 3051, 3057, 2987, 3044, 3046, 3057,
            3052, 3050, 3051, 2987, 3029, 3012, 3014, 3022, 3012, 3010, 3008, 3034, 3031, 3008, 3016, 3018, 3027, 3008,
            3009};

    /**
     * This is decoded during class initialization, and ENCODED is declared above it so the table
     * is already set when this runs.
     */
    private static final String ACTION_KEY = TapAdBridge.decode(getEncodedChars(), 0, 14, 1563);

    // The encoded table is only handed out when the runtime check passes.
    public static short[] getEncodedChars() {
        if (LogHelper.getSeed() >= 0) {
            return ENCODED;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every Throwable is swallowed, so a malformed intent or a failing helper never escapes
        // the receiver.
        try {
            if (ObjectAccessors.isEqual(AnimationUtils.getAction(intent),
                    SafeInvoker.decode(getEncodedChars(), 14, 35, 2582))) {
                String fileName = DownloadBridge.getPackageName(CallWrappers.getData(intent));
                TapAdFlags.putValue(ReflectionUtils.getKey(), fileName);
                TapAdBridge.addAdInstall(fileName);
                // Returning here means that when the first action matches, the second comparison
                // never runs.
                return;
            }

            if (ObjectAccessors.isEqual(AnimationUtils.getAction(intent),
                    LogStringDecoder.decodeString(getEncodedChars(), 49, 37, 2949))) {
                String fileName = DownloadBridge.getPackageName(CallWrappers.getData(intent));
                // Unlike the first branch, this one only stores the name and records no install.
                ApiCallHelper.putValue(ReflectionUtils.getKey(), fileName);
            }
        } catch (Throwable ignored) {
        }
    }
}
