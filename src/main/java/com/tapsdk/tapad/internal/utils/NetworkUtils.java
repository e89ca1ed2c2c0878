/*
 * Reports whether the device is online and which cellular network generation it uses, returning a
 * short label taken from the shared string table. getNetworkType checks a permission and gets the
 * connectivity and telephony services. Only when connectivity is absent or connected does it pass
 * both services to resolveNetworkTypeSafe, which maps the telephony type code to a label. isOnline
 * and getNetworkType both reach isNetworkConnected through isNetworkConnectedSafe. Every string
 * comes from getStringData by offset and length, so offsets used here must stay inside that array.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.core.impl.glue.StringTable;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.link.calls.CallTable;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.ContextAccessor;
import com.tapsdk.tapad.internal.logging.NetworkChecks;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

@SuppressWarnings("deprecation")
public class NetworkUtils {

    // Encoded string table, read through the decode helpers
    private static final short[] STRING_DATA = {2672, 1504, 1519, 1509, 1523, 1518, 1512, 1509, 1455, 1521, 1508, 1523, 1516,
            1512, 1522, 1522, 1512, 1518, 1519, 1455, 1472, 1474, 1474, 1476, 1490, 1490, 1502, 1487, 1476, 1493, 1494,
            1486, 1491, 1482, 1502, 1490, 1493, 1472, 1493, 1476, 2454, 2458, 2459, 2459, 2448, 2454, 2433, 2460, 2435,
            2460, 2433, 2444, 2650, 2626, 2629, 2628, 2639, 3237, 3242, 3232, 3254, 3243, 3245, 3232, 3306, 3252, 3233,
            3254, 3241, 3245, 3255, 3255, 3245, 3243, 3242, 3306, 3222, 3201, 3205, 3200, 3227, 3220, 3212, 3211, 3210,
            3201, 3227, 3223, 3216, 3205, 3216, 3201, 3104, 1045, 1999, 1555, 2161, 412, 403, 409, 399, 402, 404, 409,
            467, 397, 408, 399, 400, 404, 398, 398, 404, 402, 403, 467, 444, 446, 446, 440, 430, 430, 418, 435, 440,
            425, 426, 434, 431, 438, 418, 430, 425, 444, 425, 440, 413, 401, 400, 400, 411, 413, 394, 407, 392, 407,
            394, 391};

    /**
     * Starts from the table entry at offset 0 as the result and keeps it when the permission check
     * fails, when the network reports disconnected, or when any call throws, because the catch
     * swallows every exception.
     */
    public static String getNetworkType(Context context) {
        String type = StringTable.decode(getStringData(), 0, 1, 2624);
        try {
            if (PopupHelper.hasPermission(context, DownloadBridge.decode(getStringData(), 1, 39, 1409))) {
                ConnectivityManager cm = (ConnectivityManager) ContextAccessor.getSystemService(context,
                        CallBridge.decode(getStringData(), 40, 12, 2549));
                // A null ConnectivityManager does not block resolution. resolveNetworkType then
                // just skips its NetworkInfo fallback.
                if (cm == null || isNetworkConnectedSafe(cm)) {
                    TelephonyManager tm = (TelephonyManager) ContextAccessor.getSystemService(context,
                            TapAdFlags.decode(getStringData(), 52, 5, 2602));
                    // Whatever resolveNetworkTypeSafe returns, including null, replaces the
                    // starting value.
                    type = resolveNetworkTypeSafe(context, tm, cm);
                }
            }
        } catch (Exception ignored) {
        }
        return type;
    }

    /**
     * Returns false for a null manager, for no active network, or for missing capability or info
     * objects. Otherwise it reports what the helper checks decide.
     */
    private static boolean isNetworkConnected(ConnectivityManager cm) {
        boolean isConnected = false;
        if (cm == null) {
            return false;
        }
        // From Android M the active Network and its NetworkCapabilities decide. Older versions use
        // NetworkInfo, whose deprecated API is why the class suppresses deprecation warnings.
        if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.M) {
            Network network = PopupHelper.getActiveNetwork(cm);
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = TapAdCallBridge.getNetworkCapabilities(cm, network);
            if (capabilities != null) {
                isConnected = ApiCallHelper.checkCapabilities(capabilities);
            }
        } else {
            NetworkInfo info = ObjectBridge.getActiveNetworkInfo(cm);
            isConnected = info != null && ReflectionUtils.isConnected(info);
        }
        return isConnected;
    }

    private static String resolveNetworkType(Context context, TelephonyManager telephonyManager, ConnectivityManager cm) {
        int networkTypeVal;
        // A missing TelephonyManager yields code 0, which the default label handles below.
        if (telephonyManager == null) {
            networkTypeVal = 0;
        } else if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.R
                && (PopupHelper.hasPermission(context, TapAdCallDispatchKt.decode(getStringData(), 57, 35, 3268))
                || Logger.hasCarrierPrivileges(telephonyManager))) {
            // On Android R and later, reading the type directly needs either the checked
            // permission or carrier privileges. Without either, the fallback call runs instead,
            // and any exception from it maps to code 0.
            networkTypeVal = SafeApiCalls.getNetworkTypeInt(telephonyManager);
        } else {
            try {
                networkTypeVal = SafeApiCalls.getNetworkTypeFallback(telephonyManager);
            } catch (Exception e) {
                networkTypeVal = 0;
            }
        }
        // The entry at offset 92 is the default label. It is returned for code 0 on R and later,
        // and for any code the switch does not list, such as 16 or 17.
        String networkType = CallTable.decode(getStringData(), 92, 1, 3088);
        if (networkTypeVal == 0) {
            // From R the NetworkInfo fallback is skipped, so code 0 returns the default at once.
            if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.R) {
                return networkType;
            }
            if (cm != null) {
                NetworkInfo networkInfo = ObjectBridge.getActiveNetworkInfo(cm);
                if (networkInfo != null) {
                    // Below R, code 0 is replaced by a type derived from the active NetworkInfo.
                    // For example, a derived 13 then selects the entry at offset 94.
                    networkTypeVal = TapAdFlags.getNetworkTypeFromInfo(networkInfo);
                }
            }
        }
        // grouped by TelephonyManager network type codes
        switch (networkTypeVal) {
            // Codes 1, 2, 4, 7 and 11 are the GPRS, EDGE, CDMA, 1xRTT and iDEN types. The next
            // group, 3 to 15, covers UMTS, EVDO, HSPA-family and eHRPD. Codes 13, 18 and 19 are
            // LTE, IWLAN and LTE_CA, and 20 is NR.
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                networkType = ViewHelper.decode(getStringData(), 96, 1, 2115);
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                networkType = TapAdCallBridge.decode(getStringData(), 95, 1, 1568);
                break;
            case 13:
            case 18:
            case 19:
                networkType = SafeInvoker.decode(getStringData(), 94, 1, 2043);
                break;
            case 20:
                networkType = VideoViewHelper.decode(getStringData(), 93, 1, 1056);
                break;
            default:
                break;
        }
        return networkType;
    }

    /**
     * Null capabilities give false. Otherwise it returns true as soon as any of transport codes 1,
     * 0, 3, 7 or 4 matches, or capability 16 is present.
     */
    public static boolean hasUsableCapabilities(NetworkCapabilities network) {
        if (network == null) {
            return false;
        }
        return NetworkChecks.hasTransport(network, 1) ||
                NetworkChecks.hasTransport(network, 0) ||
                NetworkChecks.hasTransport(network, 3) ||
                NetworkChecks.hasTransport(network, 7) ||
                NetworkChecks.hasTransport(network, 4) ||
                ObjectAccessors.hasCapability(network, 16);
    }

    /**
     * Returns false straight away when the permission is missing, and also when getting the
     * service or checking it throws.
     */
    public static boolean isOnline(Context context) {
        if (!PopupHelper.hasPermission(context, ViewHelper.decode(getStringData(), 97, 39, 509))) {
            return false;
        }
        boolean isOnline = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) ContextAccessor.getSystemService(context,
                    TapAdCallHelper.decode(getStringData(), 136, 12, 510));
            isOnline = isNetworkConnectedSafe(cm);
        } catch (Exception e) {
        }
        return isOnline;

    }

    /**
     * Delegates only when the helper's API level is positive, and gives false otherwise. The
     * parameter is typed Object and cast, so a non-ConnectivityManager argument throws
     * ClassCastException.
     */
    public static boolean isNetworkConnectedSafe(final Object connectivityManager) {
        int apiLevel = SafeInvoker.getApiLevel();
        if (apiLevel > 0) {
            return isNetworkConnected((ConnectivityManager) connectivityManager);
        }
        return false;
    }

    /**
     * Every decode call in this class reads the array returned here. A negative marker makes it
     * return null instead of the table.
     */
    public static short[] getStringData() {
        int marker = ReflectiveCalls.getMarker();
        if (marker >= 0) {
            return STRING_DATA;
        }
        return null;
    }

    /**
     * Delegates only when the SDK value is negative, and returns null otherwise. All three
     * arguments are cast to their Android types, so mismatched objects throw ClassCastException.
     */
    public static String resolveNetworkTypeSafe(final Object context, final Object telephonyManager, final Object connectivityManager) {
        int apiLevel = TapAdFlags.getSdkVersion();
        if (apiLevel < 0) {
            return resolveNetworkType((Context) context, (TelephonyManager) telephonyManager, (ConnectivityManager) connectivityManager);
        }
        return null;
    }
}
