/*
 * Reports the device's connection state and kind of network as strings and booleans, reading
 * ConnectivityManager, NetworkInfo, NetworkCapabilities and TelephonyManager through static helper
 * classes. String results, and the service and permission names it looks up, come from passing the
 * shared short table plus three integers to a decode helper, so getEncodedTable sits on nearly
 * every path. getCurrentNetworkType is the main chain: a permission check, then an active-network
 * check, then telephony-based classification through getNetworkTypeName and mapNetworkTypeName.
 * Several invoke methods run their target only when a helper's call state passes a sign check, and
 * otherwise return a fixed value.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.TransportAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

/**
 * 网络相关工具类，提供网络类型检测、网络可用性检测等功能。
 */
public class NetworkUtils {

    /**
     * Classifies the active connection by the integer type read from its NetworkInfo: 0 and 1 each
     * get their own result, and every other value shares a third. A missing NetworkInfo and any
     * thrown Exception or Error give the same fourth result. Because Error is caught as well, even
     * linkage failures inside the helpers are reported and end here instead of propagating.
     */
    public static String getNetworkType(Context context) {
        int typeId;
        try {
            NetworkInfo info = ObjectBridge.getNetworkInfo(DownloadBridge.getConnectivityManager(context));
            if (info == null) {
                return ExperimentUtils.decode(getEncodedTable(), 16, 13, 1005);
            }
            typeId = ApiCallHelper.getType(info);
        } catch (Exception | Error e) {
            ApiBridge.reportError(TapAdFlags.getTag(), e);
            return ExperimentUtils.decode(getEncodedTable(), 16, 13, 1005);
        }
        if (typeId == 0) {
            return GuardedInvoker.decode(getEncodedTable(), 10, 6, 1620);
        }
        if (typeId == 1) {
            return SafeInvoker.decode(getEncodedTable(), 6, 4, 2557);
        }
        return ReflectiveCalls.decode(getEncodedTable(), 0, 6, 424);
    }

    /**
     * A null context answers true, so callers without a context treat the network as usable, while
     * a missing ConnectivityManager answers false. Otherwise the result is true only when the
     * active NetworkInfo exists and reports connected. The service is looked up on the application
     * context.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return true;
        }
        final ConnectivityManager cm = (ConnectivityManager) LogHelper2.getSystemService(ApiBridge.getApplicationContext(context), SafeInvoker.decode(getEncodedTable(), 153, 12, 602));
        if (cm == null) {
            return false;
        }
        final NetworkInfo networkInfo = ObjectBridge.getNetworkInfo(cm);
        if (networkInfo != null && ReflectAccessor.isConnected(networkInfo)) {
            return true;
        }
        return false;
    }

    /**
     * Reads a network type code from the TelephonyManager and maps it to a name. On API 30 and
     * above, the data network type is read when the permission check or the SIM check passes.
     * Otherwise, and on older releases, the legacy network type call is used, and any exception
     * from it is logged and treated as 0.
     */
    private static String getNetworkTypeName(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        int networkType = 0;
        if (telephonyManager != null) {
            // API 30 及以上，有权限或满足条件时读取数据网络类型
            if (ReflectAccessor.getSdkVersion() >= 30
                    && (SafeApiCalls.isGranted(context, VideoViewHelper.decode(getEncodedTable(), 29, 35, 1177))
                    || Logger.isSimReady(telephonyManager))) {
                networkType = SafeApiCalls.getDataNetworkType(telephonyManager);
            } else {
                try {
                    networkType = SafeApiCalls.getNetworkType(telephonyManager);
                } catch (Exception e) {
                    Logger.writeLog(TapAdFlags.getTag(), TapAdCallHelper.toMessage(e));
                    networkType = 0;
                }
            }
        }

        // A code of 0 means nothing usable was read. On API 30 and above this returns a dedicated
        // result at once, so 0 never reaches the mapping there. Below 30 the active connection's
        // subtype is tried instead; if that is also missing, 0 goes to the mapping's default.
        if (networkType == 0) {
            if (ReflectAccessor.getSdkVersion() >= 30) {
                return TapAdFlags.decode(getEncodedTable(), 64, 1, 2906);
            }
            // 低版本回退到当前网络的子类型
            if (connectivityManager != null) {
                NetworkInfo info = ObjectBridge.getNetworkInfo(connectivityManager);
                if (info != null) {
                    networkType = TapAdFlags.getSubtype(info);
                }
            }
        }

        return mapNetworkTypeName(networkType);
    }

    /**
     * Groups codes into four shared results: five codes (1, 2, 4, 7, 11), nine codes (3, 5, 6, 8,
     * 9, 10, 12, 14, 15), three codes (13, 18, 19) and 20 alone. Any other value, including 0, 16
     * and 17, falls to the default. For example, 18 returns exactly what 13 returns.
     */
    private static String mapNetworkTypeName(int networkType) {
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11: {
                return TapAdFlags.decode(getEncodedTable(), 77, 2, 3040);
            }

            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15: {
                return SafeApiCalls.decode(getEncodedTable(), 75, 2, 855);
            }

            case 13:
            case 18:
            case 19: {
                return TapAdHelpers.decode(getEncodedTable(), 73, 2, 3100);
            }

            case 20: {
                return AdViewHelper.decode(getEncodedTable(), 71, 2, 542);
            }

            default: {
                return LogHelper.decode(getEncodedTable(), 65, 6, 1804);
            }
        }
    }

    /**
     * The default is returned when the permission check fails, when a ConnectivityManager exists
     * but invokeHasActiveNetwork reports false, or when any exception is thrown. A null
     * ConnectivityManager does not stop the chain; it is passed on and is only used below API 30
     * as the subtype fallback. The result can be null when invokeNetworkTypeName's gate does not
     * pass, since that null is returned as is.
     */
    public static String getCurrentNetworkType(Context context) {
        String defaultType = MethodBridge.decode(getEncodedTable(), 91, 6, 3097);
        try {
            if (!SafeApiCalls.isGranted(context, LogHelper.decode(getEncodedTable(), 97, 39, 2111))) {
                return defaultType;
            }
            ConnectivityManager cm = (ConnectivityManager) LogHelper2.getSystemService(context, ExperimentUtils.decode(getEncodedTable(), 136, 12, 929));
            if (cm != null && !invokeHasActiveNetwork(cm)) {
                return defaultType;
            }

            final TelephonyManager tm = (TelephonyManager) LogHelper2.getSystemService(context, ApiCompatHelper.decode(getEncodedTable(), 148, 5, 3115));
            return invokeNetworkTypeName(context, tm, cm);
        } catch (Exception e) {
            Logger.writeLog(TapAdFlags.getTag(), TapAdCallHelper.toMessage(e));
        }
        return defaultType;
    }

    /**
     * A thrown exception counts as granted. invokeIsPermissionGranted returns 0 when its gate
     * fails, and 0 equals PackageManager.PERMISSION_GRANTED, so that case also reports true.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        int granted;
        try {
            granted = invokeIsPermissionGranted(context, permission);
        } catch (Exception e) {
            return true;
        }
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 23 this checks the availability of the NetworkInfo looked up for type 1. From 23
     * on it needs an active Network and its capabilities, answering false if either is missing,
     * and then tests transport 1.
     */
    private static boolean isWifiConnected(ConnectivityManager cm) {
        if (ReflectAccessor.getSdkVersion() < 23) {
            final NetworkInfo wifi = CallHelper.getNetworkInfoByType(cm, 1);
            return wifi != null && SafeInvoker.isAvailable(wifi);
        }

        Network activeNetwork = PopupHelper.getActiveNetwork(cm);
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities activeNetworkCapabilities = TapAdCallBridge.getNetworkCapabilities(cm, activeNetwork);
        if (activeNetworkCapabilities == null) {
            return false;
        }

        return TransportAccessors.hasTransport(activeNetworkCapabilities, 1);
    }

    /**
     * Uses the same two paths as isWifiConnected. The old path checks the active NetworkInfo's
     * availability, and the new path asks SafeInvokers.hasTransport about the capabilities without
     * naming a transport.
     */
    private static boolean hasActiveNetwork(ConnectivityManager cm) {
        if (cm == null) {
            return false;
        }

        if (ReflectAccessor.getSdkVersion() < 23) {
            NetworkInfo info = ObjectBridge.getNetworkInfo(cm);
            return info != null && ReflectionUtils.isInfoAvailable(info);
        }

        Network activeNetwork = PopupHelper.getActiveNetwork(cm);
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities activeNetworkCapabilities = TapAdCallBridge.getNetworkCapabilities(cm, activeNetwork);
        if (activeNetworkCapabilities == null) {
            return false;
        }

        return SafeInvokers.hasTransport(activeNetworkCapabilities);
    }

    /**
     * Returns true as soon as any listed transport matches, so the order only decides which test
     * ends the search. The result is the OR of the five transport tests and capability 16. Null
     * capabilities answer false.
     */
    public static boolean isCarrierCapability(NetworkCapabilities activeNetworkCapabilities) {
        if (activeNetworkCapabilities == null) {
            return false;
        }

        // 依次检查各传输类型，都不满足时看网络能力 16
        if (TransportAccessors.hasTransport(activeNetworkCapabilities, 1)) {
            return true;
        }

        if (TransportAccessors.hasTransport(activeNetworkCapabilities, 0)) {
            return true;
        }

        if (TransportAccessors.hasTransport(activeNetworkCapabilities, 3)) {
            return true;
        }

        if (TransportAccessors.hasTransport(activeNetworkCapabilities, 7)) {
            return true;
        }

        if (TransportAccessors.hasTransport(activeNetworkCapabilities, 4)) {
            return true;
        }

        return ObjectAccessors.hasCapability(activeNetworkCapabilities, 16);
    }

    /**
     * Casts the system service looked up under a name from the shared table to
     * ConnectivityManager. hasActiveNetwork accepts a null manager and answers false.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) LogHelper2.getSystemService(context, CallDispatcher.decode(getEncodedTable(), 79, 12, 395));
    }

    /**
     * Casts the untyped arguments and forwards to getNetworkTypeName only while LogHelper2's call
     * state is negative, unlike the other gates, which require a positive state. Otherwise it
     * returns null, which getCurrentNetworkType passes back to its caller.
     */
    public static String invokeNetworkTypeName(Object obj0, Object obj1, Object obj2) {
        if (LogHelper2.getCallState() < 0) {
            return getNetworkTypeName((Context) obj0, (TelephonyManager) obj1, (ConnectivityManager) obj2);
        }
        return null;
    }

    /**
     * Runs hasActiveNetwork only while ViewHelper's call state is positive, and otherwise returns
     * false. That false makes getCurrentNetworkType return its default whenever a
     * ConnectivityManager exists.
     */
    public static boolean invokeHasActiveNetwork(Object obj0) {
        if (ViewHelper.getCallState() > 0) {
            return hasActiveNetwork((ConnectivityManager) obj0);
        }
        return false;
    }

    /**
     * Runs ContextCompat.checkSelfPermission only while TapAdCallHelper's call state is positive.
     * The fallback 0 is read by isPermissionGranted as granted.
     */
    public static int invokeIsPermissionGranted(Object obj0, Object obj1) {
        if (TapAdCallHelper.getCallState() > 0) {
            return ContextCompat.checkSelfPermission((Context) obj0, (String) obj1);
        }
        return 0;
    }

    /**
     * Hands out the shared table only while ReflectiveDispatcher's call state is positive, and
     * null otherwise. Every decode call in this class receives whatever this returns.
     */
    public static short[] getEncodedTable() {
        if (ReflectiveDispatcher.getCallState() > 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Shared by all decode calls in this class, each of which passes it with three integers.
     * Reordering or resizing the array therefore changes every string result and every looked-up
     * name.
     */
    private static final short[] encodedTable = new short[]
            {477, 454, 451, 454, 455, 479, 2442, 2452, 2459, 2452, 1593, 1595, 1590, 1597, 1592, 1585, 899, 898, 921, 973, 910, 898, 899, 899, 904, 910, 921, 904, 905, 1272, 1271, 1277, 1259, 1270, 1264, 1277, 1207, 1257, 1276, 1259, 1268, 1264, 1258, 1258, 1264, 1270, 1271, 1207, 1227, 1244, 1240, 1245, 1222, 1225, 1233, 1238, 1239, 1244, 1222, 1226, 1229, 1240, 1229, 1244, 2921, 1913, 1890, 1895, 1890, 1891, 1915, 555, 601, 3112, 3163, 868, 784, 3026, 2983, 488, 484, 485, 485, 494, 488, 511, 482, 509, 482, 511, 498, 3180, 3191, 3186, 3191, 3190, 3182, 2142, 2129, 2139, 2125, 2128, 2134, 2139, 2065, 2127, 2138, 2125, 2130, 2134, 2124, 2124, 2134, 2128, 2129, 2065, 2174, 2172, 2172, 2170, 2156, 2156, 2144, 2161, 2170, 2155, 2152, 2160, 2157, 2164, 2144, 2156, 2155, 2174, 2155, 2170, 962, 974, 975, 975, 964, 962, 981, 968, 983, 968, 981, 984, 3163, 3139, 3140, 3141, 3150, 569, 565, 564, 564, 575, 569, 558, 563, 556, 563, 558, 547};
}
