/*
 * Collects device, screen, storage, memory, network, telephony and location data through static
 * helpers that route platform calls through wrapper classes. Strings it needs, such as service
 * names, permission names and log text, come from slices of a shared short table, each decoded by
 * offset, length and key at a fixed call site. Shared static state links the methods:
 * requestLocation creates a LocationManager lazily and stores a weak callback reference, and the
 * anonymous listener later reads and clears both. getImei caches one device id under the class
 * lock. Many field accessors return their field only when an external flag check passes and null
 * otherwise, so callers can receive null.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.Callback;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.support.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.BreakpointCalls;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.impl.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.impl.connect.ConnectCalls;
import com.tapsdk.tapad.internal.download.impl.connect.intercept.InterceptInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.bridge.SupportBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.bridge.RequestCalls;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Holds only static members; every method and all state belong to the class itself.
 */
public class DeviceInfoUtils {

    /**
     * Each decode call in the outer methods reads a fixed slice with its own key. The slices lie
     * back to back, for example 0..10, then 10..18, then 18..45, up to 440..463, so changing any
     * entry shifts every later offset its callers use.
     */
    private static final short[] encodedTable = {263, 264, 258, 276, 265, 271, 258, 313, 271, 258, 2716, 2716, 2716, 2716, 2716, 2716, 2716, 2716, 2597, 2599, 2614, 2658, 2595, 2604, 2598, 2608, 2605, 2603, 2598, 2571, 2598, 2658, 2596, 2595, 2603, 2606, 2658, 2599, 2608, 2608, 2605, 2608, 2658, 2687, 2658, 1593, 1590, 1596, 1578, 1591, 1585, 1596, 1654, 1585, 1590, 1580, 1597, 1590, 1580, 1654, 1593, 1595, 1580, 1585, 1591, 1590, 1654, 1557, 1561, 1553, 1558, 1814, 1817, 1811, 1797, 1816, 1822, 1811, 1881, 1822, 1817, 1795, 1810, 1817, 1795, 1881, 1812, 1814, 1795, 1810, 1808, 1816, 1797, 1806, 1881, 1851, 1846, 1826, 1849, 1844, 1855, 1842, 1829, 2883, 2884, 2908, 2891, 2886, 2883, 2894, 2826, 2906, 2891, 2904, 2891, 2887, 2905, 2208, 2211, 2223, 2221, 2232, 2213, 2211, 2210, 992, 1015, 995, 999, 1015, 993, 998, 946, 1022, 1021, 1009, 1011, 998, 1019, 1021, 1020, 946, 993, 1015, 992, 996, 1019, 1009, 1015, 946, 1012, 1011, 1019, 1022, 2719, 2704, 2714, 2700, 2705, 2711, 2714, 2768, 2702, 2715, 2700, 2707, 2711, 2701, 2701, 2711, 2705, 2704, 2768, 2751, 2749, 2749, 2747, 2733, 2733, 2721, 2744, 2743, 2736, 2747, 2721, 2738, 2737, 2749, 2751, 2730, 2743, 2737, 2736, 623, 632, 635, 869, 882, 881, 1644, 1635, 1641, 1663, 1634, 1636, 1641, 1571, 1661, 1640, 1663, 1632, 1636, 1662, 1662, 1636, 1634, 1635, 1571, 1612, 1614, 1614, 1608, 1630, 1630, 1618, 1614, 1602, 1612, 1631, 1630, 1608, 1618, 1601, 1602, 1614, 1612, 1625, 1604, 1602, 1603, 1504, 1515, 1530, 1529, 1505, 1532, 1509, 861, 854, 839, 836, 860, 833, 856, 1946, 1947, 2004, 1922, 1941, 1944, 1949, 1936, 2004, 1924, 1926, 1947, 1922, 1949, 1936, 1937, 1926, 706, 704, 721, 645, 713, 714, 710, 708, 721, 716, 714, 715, 645, 707, 708, 716, 713, 645, 704, 727, 727, 714, 727, 645, 671, 645, 1074, 1066, 1069, 1068, 1063, 3203, 3233, 3246, 3296, 3246, 3247, 3252, 3296, 3239, 3237, 3252, 3296, 3209, 3213, 3205, 3209, 3296, 3241, 3246, 3238, 3247, 3310, 2565, 2626, 2624, 2641, 2565, 2636, 2632, 2624, 2636, 2565, 2627, 2628, 2636, 2633, 2565, 2624, 2647, 2647, 2634, 2647, 2565, 2584, 2565, 2599, 2623, 2616, 2617, 2610, 1711, 1668, 1685, 1686, 1678, 1683, 1674, 1710, 1681, 1668, 1683, 1664, 1685, 1678, 1683, 1756, 2208, 2192, 2183, 2214, 2193, 2195, 2205, 2203, 2202, 2236, 2193, 2200, 2180, 2193, 2182, 1345, 1347, 1349, 3104, 3106, 3109, 771, 783, 782, 782, 773, 771, 788, 777, 790, 777, 788, 793, 1221, 1246, 1243, 1246, 1247, 1223, 1246, 2576, 2574, 2569, 2563, 2568, 2576, 575, 1778, 1709, 1711, 1714, 1726, 1778, 1712, 1720, 1712, 1716, 1715, 1723, 1714, 3287, 1236, 1184, 1176, 1239, 1237, 2499, 2514, 2522, 2516, 2518, 2514, 1240, 1234, 1247, 1241, 1249, 1228, 1227, 1232, 1232, 1239, 1232, 1241, 1249, 1239, 1232, 1249, 1229, 1247, 1232, 1242, 1244, 1233, 1222};
    /**
     * Created on the first requestLocation call and reused afterwards; the listener uses it to
     * remove its own updates.
     */
    private static LocationManager locationManager;
    /**
     * A weak reference, so this static does not keep a pending callback alive; it is replaced on
     * each request and cleared after the first event.
     */
    private static WeakReference<Callback<Location>> locationCallbackRef;
    /**
     * Set once getImei resolves a value, including when permission is missing, so later calls
     * return the cache instead of querying again.
     */
    private static boolean deviceIdLoaded;
    /**
     * Stays empty until getImei stores a result; it can hold the default value rather than a real
     * id.
     */
    private static String cachedDeviceId = "";
    /**
     * Written only by getCustomDeviceId, with either the content-resolver value or a decoded
     * fallback; null before the first call.
     */
    private static String deviceId;

    // Delivers the first location update (or a provider error) to the pending callback, then stops listening.
    private static final LocationListener locationListener = new LocationListener() {
        // The listener's own encoded text: slice 0..8 is the suffix for the provider-disabled
        // error, and slice 8..32 is the provider-enabled log message.
        private static final short[] listenerTable = {3169, 3109, 3112, 3122, 3104, 3107, 3117, 3108, 2216, 2219, 2215, 2213, 2224, 2221, 2219, 2218, 2276, 2228, 2230, 2219, 2226, 2221, 2208, 2209, 2230, 2276, 2209, 2218, 2213, 2214, 2216, 2209};

        @Override
        public void onLocationChanged(Location location) {
            // The reference is fetched again at each step because the gated getter can return null
            // and the referent can be collected at any point.
            WeakReference reference = getCallbackRef();
            if (reference != null) {
                Object callback = TapAdHelpers.getReferent(getCallbackRef());
                if (callback != null) {
                    // Success is delivered before unregistering, and because updates are removed
                    // and the reference is cleared afterwards, the callback gets at most this one
                    // fix.
                    ApiHelper.onSuccess((Callback) TapAdHelpers.getReferent(getCallbackRef()), location);
                }
            }

            LocationManager manager = getManager();
            if (manager != null) {
                // The listener passed here is the same object requestLocation registered for each
                // provider it used.
                ApiCallHelper.removeUpdates(getManager(), getListener());
            }

            // With the reference cleared, later events from any provider find no callback and only
            // repeat the removal.
            setCallbackRef(null);
        }

        // Writes the outer static field only while the flag is <= 0 and returns what it assigned;
        // otherwise it writes nothing and returns null.
        public static WeakReference setCallbackRef(Object reference) {
            return CallWrappers.getRefFlag() <= 0 ? (DeviceInfoUtils.locationCallbackRef = (WeakReference) reference) : null;
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Follows the same pattern as onLocationChanged, but reports an error whose message is
            // the provider name followed by a decoded suffix.
            WeakReference reference = getCallbackRef();
            if (reference != null) {
                Object referent = TapAdHelpers.getReferent(getCallbackRef());
                if (referent != null) {
                    Callback callback = (Callback) TapAdHelpers.getReferent(getCallbackRef());
                    StringBuilder builder = new StringBuilder();
                    TapAdCallBridge.append(builder, provider);
                    TapAdCallBridge.append(builder, TapAdCallBridge.decode(getEncodedTable(), 0, 8, 3137));
                    CallWrappers.onError(callback, new RuntimeException(AdViewHelper.asString(builder)));
                }
            }

            LocationManager manager = getManager();
            if (manager != null) {
                ApiCallHelper.removeUpdates(getManager(), getListener());
            }

            setCallbackRef(null);
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Only logs: it does not deliver anything to the callback and does not unregister.
            Logger.log(TapAdCallBridge.decode(getEncodedTable(), 8, 24, 2244));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Delegates to the interface's default implementation; any Throwable from it is
            // swallowed, so a status change never raises an error here.
            try {
                LocationListener.super.onStatusChanged(provider, status, extras);
            }
            catch(Throwable ignored) {
            }
        }

        // Returns the outer listener only when the flag is positive; the outer getter adds its own
        // gate.
        public static LocationListener getListener() {
            return TapAdUtils.getFlagValue() > 0 ? DeviceInfoUtils.getLocationListener() : null;
        }

        // Positive flag gives the outer manager, which may itself be null before requestLocation
        // has run.
        public static LocationManager getManager() {
            return RequestCalls.getManagerFlag() > 0 ? DeviceInfoUtils.getLocationManager() : null;
        }

        // A non-negative flag passes the call on to the outer getter, which can still return null.
        public static WeakReference getCallbackRef() {
            return StringDecryptor.getRefFlag() >= 0 ? DeviceInfoUtils.getLocationCallbackRef() : null;
        }

        // Null unless the flag is positive, in which case the decode calls above receive the
        // listener's table.
        public static short[] getEncodedTable() {
            return VideoViewHelper.getTableFlag() > 0 ? listenerTable : null;
        }
    };

    /**
     * Returns the stored id when one is present. Otherwise a null config, a missing controller or
     * a controller that does not allow it gives the default value. Otherwise it reads a string
     * from the content resolver under a decoded key. On failure it stores a decoded fallback and
     * logs the exception message. The result is read back through the flag-gated getter, so it can
     * be null.
     */
    public static String getCustomDeviceId(Context context, TapAdConfig config) {
        if(!ConnectCalls.isEmpty(getBuildPropertyOrDefault())) {
            return getBuildPropertyOrDefault();
        }

        if(config == null) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        TapAdCustomController controller = TapAdCallHelper.getCustomController(config);
        if(controller == null || !ObjectAccessors.isAllowed(controller)) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        try {
            // The value read here is stored in the shared field, so a non-empty result
            // short-circuits every later call at the first check.
            deviceId = AdObjectAccessor.getSecureString(ViewHelper.getContentResolver(context), CallWrappers.decode(getEncodedTable(), 0, 10, 358));
        }
        catch(Exception e) {
            deviceId = SafeInvoker.decode(getEncodedTable(), 10, 8, 2732);
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, TapAdInvoker.decode(getEncodedTable(), 18, 27, 2626));
            TapAdCallBridge.append(builder, LogHelper2.getMessage(e));
            Logger.log(AdViewHelper.asString(builder));
        }

        return getBuildPropertyOrDefault();
    }

    /**
     * Builds an intent from a decoded action and category and returns the activities that resolve
     * it, queried with flags 0.
     */
    public static List<ResolveInfo> queryResolveInfos(Context context) {
        Intent intent = new Intent(TapAdUtils.decode(getEncodedTable(), 45, 26, 1624), null);
        DownloadBridge.addCategory(intent, TapAdCallBridge.decode(getEncodedTable(), 71, 32, 1911));
        PackageManager manager = CallDispatcher.getPackageManager(context);
        return ConnectCalls.queryIntentActivities(manager, intent, 0);
    }

    /**
     * Reports each failure through the callback rather than by throwing, and it can be called
     * repeatedly. A new call replaces the stored weak reference, so an earlier callback still
     * waiting no longer receives results.
     */
    public static void requestLocation(Context context, Callback<Location> callback) {
        if(context == null) {
            CallWrappers.onError(callback, new RuntimeException(ApiHelper.decode(getEncodedTable(), 103, 14, 2858)));
            return;
        }

        try {
            // Creates the manager only once; a null system service is reported as an error and
            // nothing is registered.
            if(getLocationManager() == null) {
                locationManager = (LocationManager) LogHelper2.getSystemService(context, ApiHelper.decode(getEncodedTable(), 117, 8, 2252));
                if(locationManager == null) {
                    CallWrappers.onError(callback, new RuntimeException(ReflectiveCalls.decode(getEncodedTable(), 125, 29, 914)));
                    return;
                }
            }

            // Stored before either registration, so a location delivered right after registering
            // already finds the callback.
            locationCallbackRef = new WeakReference<>(callback);
            boolean requested = false;
            // The first provider needs only its permission and its enabled state; updates use
            // minimum time 0 and distance 0.
            if(PopupHelper.hasPermission(context, LogHelper.decode(getEncodedTable(), 154, 39, 2814))
                    && AdObjectAccessor.isProviderEnabled(getLocationManager(), SafeInvokers.decode(getEncodedTable(), 193, 3, 520))) {
                CallWrappers.requestLocationUpdates(getLocationManager(), AdObjectAccessor.decode(getEncodedTable(), 196, 3, 770), 0L, 0.0F, getLocationListener());
                requested = true;
            }

            // The second provider also needs network readiness. Both providers can be registered
            // at once, and whichever fires first wins.
            if(BannerGate.isNetworkReady(context)
                    && PopupHelper.hasPermission(context, ObjectAccessors.decode(getEncodedTable(), 199, 41, 1549))
                    && AdObjectAccessor.isProviderEnabled(getLocationManager(), TapAdCallBridge.decode(getEncodedTable(), 240, 7, 1422))) {
                CallWrappers.requestLocationUpdates(getLocationManager(), Logger.decode(getEncodedTable(), 247, 7, 819), 0L, 0.0F, getLocationListener());
                requested = true;
            }

            // When neither condition held, nothing was registered and the callback gets an error
            // at once.
            if(!requested) {
                CallWrappers.onError(callback, new RuntimeException(ExperimentUtils.decode(getEncodedTable(), 254, 17, 2036)));
            }
        }
        catch(Exception e) {
            // Any exception from the steps above is logged with a decoded prefix and forwarded
            // unchanged to the callback.
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, ApiCallHelper.decode(getEncodedTable(), 271, 26, 677));
            TapAdCallBridge.append(builder, LogHelper2.getMessage(e));
            AdViewHelper.logError(AdViewHelper.asString(builder));
            CallWrappers.onError(callback, e);
        }
    }

    // Returns the larger pixel dimension first.
    public static int[] getScreenSize(Context context) {
        // Orientation-independent: a 1080x2340 portrait screen gives {2340, 1080}, and landscape
        // gives the same array.
        DisplayMetrics metrics = CallBridge.getDisplayMetrics(ApiHelper.getResources(context));
        int width = GuardedInvokers.getWidthPixels(metrics);
        int height = CallBridge.getHeightPixels(metrics);
        if(height > width) {
            return new int[]{height, width};
        }

        return new int[]{width, height};
    }


    /**
     * Synchronized on the class, the same lock that readDeviceInfo and readDeviceIdentifier use.
     * The first call decides the result and caches it, whether it is a real value or the default.
     * Later calls return the cache unless isDeviceIdLoaded is forced to false.
     */
    public static String getImei(Context context) {
        synchronized(DeviceInfoUtils.class) {
            if(isDeviceIdLoaded()) {
                return getCachedDeviceId();
            }

            String imei = TapAdCallDispatchKt.getDEFAULT_VALUE();
            try {
                // Without phone-state permission, the default value is cached permanently, so
                // granting the permission later has no effect while the cache holds.
                if(!PopupHelper.hasPhoneStatePermission(context)) {
                    cachedDeviceId = TapAdCallDispatchKt.getDEFAULT_VALUE();
                    deviceIdLoaded = true;
                    return imei;
                }

                TelephonyManager manager = (TelephonyManager) LogHelper2.getSystemService(context, InterceptInvoker.decode(getEncodedTable(), 297, 5, 1090));
                if(manager != null) {
                    // SDK above 28 reads the value only with carrier privileges and otherwise logs
                    // and keeps the default; SDK 26 to 28 uses getImei; older versions use
                    // getDeviceId.
                    if(ReflectAccessor.getSdkInt() > 28) {
                        if(Logger.hasCarrierPrivileges(manager)) {
                            imei = CastHelper.getImei(manager);
                        }
                        else {
                            Logger.log(VideoViewHelper.decode(getEncodedTable(), 302, 22, 3264));
                        }
                    }
                    else if(ReflectAccessor.getSdkInt() >= 26) {
                        imei = CastHelper.getImei(manager);
                    }
                    else {
                        imei = CallBridge.getDeviceId(manager);
                    }
                }
            }
            catch(Exception e) {
                // An exception leaves the default value, which is still cached below, so a failure
                // is not retried.
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, InterceptInvoker.decode(getEncodedTable(), 324, 23, 2597));
                TapAdCallBridge.append(builder, LogHelper2.getMessage(e));
                Logger.log(AdViewHelper.asString(builder));
            }

            cachedDeviceId = imei;
            deviceIdLoaded = true;
            return imei;
        }
    }

    /**
     * Returns the default locale's country code, for example "US" for en_US.
     */
    public static String getBuildProperty() {
        return ObjectAccessors.getCountry(DownloadBridge.getDefaultLocale());
    }

    /**
     * Returns null for a null context and also when the query throws anything; the 5 is passed as
     * the query's flags argument.
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        List packages = null;
        if(context == null) {
            return packages;
        }

        try {
            packages = GuardedInvoker.getInstalledPackages(CallDispatcher.getPackageManager(context), 5);
            return packages;
        }
        catch(Throwable ignored) {
            return packages;
        }
    }

    /**
     * Returns 1 when the network operator equals either of two decoded three-character codes. It
     * returns 0 for a missing manager, a null operator or any other value.
     */
    public static int getCarrierType(Context context) {
        TelephonyManager manager = (TelephonyManager) LogHelper2.getSystemService(context, Logger.decode(getEncodedTable(), 347, 5, 2647));
        if(manager == null) {
            return 0;
        }

        String operator = AdObjectAccessor.getNetworkOperator(manager);
        StringBuilder builder = new StringBuilder();
        TapAdCallBridge.append(builder, StringDecryptor.decode(getEncodedTable(), 352, 16, 1761));
        TapAdCallBridge.append(builder, operator);
        AdViewHelper.asString(builder);
        SafeApiCalls.decode(getEncodedTable(), 368, 15, 2292);
        if(operator == null) {
            return 0;
        }

        if(TapAdFlags.isSame(operator, CallDispatcher.decode(getEncodedTable(), 383, 3, 1397))) {
            return 1;
        }

        if(TapAdFlags.isSame(operator, AdObjectAccessor.decode(getEncodedTable(), 386, 3, 3092))) {
            return 1;
        }

        return 0;
    }

    /**
     * Null or empty gives the default value; longer values are cut to 40 characters, so a
     * 55-character value returns its first 40.
     */
    public static String getTrimmedBuildSerial() {
        String value = RequestCalls.readBuildField();
        if(value == null) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        if(BreakpointCalls.length(value) == 0) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        return BreakpointCalls.length(value) <= 40 ? value : TapAdCallHelper.substring(value, 0, 40);
    }

    /**
     * Applies the same rules as getTrimmedBuildSerial to a different source field: default for
     * null or empty, and at most 40 characters.
     */
    public static String getTrimmedSerialNumber() {
        String value = TapAdCallBridge.readSerialField();
        if(value == null) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        if(BreakpointCalls.length(value) == 0) {
            return TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        return BreakpointCalls.length(value) <= 40 ? value : TapAdCallHelper.substring(value, 0, 40);
    }

    /**
     * Reads this app's own package info with flags 0 and extracts one value from it; any exception
     * is logged and gives null.
     */
    public static String readDeviceInfo(Context context) {
        synchronized(DeviceInfoUtils.class) {
            try {
                return ReflectiveAccessor.readPackageInfo(SafeApiCalls.getPackageInfo(CallDispatcher.getPackageManager(context), SafeInvokers.getPackageName(context), 0));
            }
            catch(Exception e) {
                TapAdInvoker.logError(e);
            }

            return null;
        }
    }

    /**
     * Any exception from the property read is swallowed and replaced by the default value.
     */
    public static String getSystemPropertyOrEmpty() {
        String value;
        try {
            value = ReflectiveAccessor.readProperty(TapAdCallHelper.getSystemProperties());
        }
        catch(Exception ignored) {
            value = TapAdCallDispatchKt.getDEFAULT_VALUE();
        }

        return value;
    }

    /**
     * Uses the same lock and the same package-info lookup as readDeviceInfo, but extracts a
     * different value; any failure gives null.
     */
    public static String readDeviceIdentifier(Context context) {
        synchronized(DeviceInfoUtils.class) {
            try {
                return TapAdBridge.readPackageIdentifier(SafeApiCalls.getPackageInfo(CallDispatcher.getPackageManager(context), SafeInvokers.getPackageName(context), 0));
            }
            catch(Exception e) {
                TapAdInvoker.logError(e);
            }

            return null;
        }
    }

    /**
     * Looks up the service through the application context. A null context, a missing manager or
     * no active network each give false.
     */
    public static boolean isNetworkConnected(Context context) {
        if(context == null) {
            return false;
        }

        ConnectivityManager manager = (ConnectivityManager) LogHelper2.getSystemService(ApiBridge.getAppContext(context), ReflectiveDispatcher.decode(getEncodedTable(), 389, 12, 864));
        if(manager == null) {
            return false;
        }

        NetworkInfo info = ObjectBridge.getActiveNetworkInfo(manager);
        if(info == null) {
            return false;
        }

        return ReflectAccessor.isConnected(info);
    }

    /**
     * Index 0 holds the available bytes and index 1 the total bytes of the data directory's file
     * system. Each is a block count times the block size: with 4096-byte blocks and 1,000,000
     * blocks, the total is 4,096,000,000.
     */
    public static long[] getStorageSizes() {
        long[] sizes = new long[2];
        File dataDirectory = TapAdCallBridge.getDataDirectory();
        StatFs statFs = new StatFs(GuardedInvokers.getPath(dataDirectory));
        long blockSize = ObjectAccessors.getBlockSize(statFs);
        long blockCount = TapAdUtils.getBlockCount(statFs);
        long availableBlocks = ReflectiveAccessor.getAvailableBlocks(statFs);
        sizes[0] = availableBlocks * blockSize;
        sizes[1] = blockSize * blockCount;
        return sizes;
    }

    /**
     * Falls back to a decoded constant only when the platform value is null.
     */
    public static String getOsName() {
        String name = Logger.getOsName();
        return name != null ? name : LogHelper.decode(getEncodedTable(), 401, 7, 1200);
    }

    /**
     * Treats a large or extra-large screen-size class (the masked value 3 or 4) as a tablet.
     * Otherwise it measures the physical diagonal. For example, 1200 by 1920 pixels at 213 dpi
     * gives about 5.63 and 9.01 inches, a diagonal of about 10.6, so the screen counts as a
     * tablet.
     */
    public static boolean isTablet(Context context) {
        int screenLayout = SafeInvokers.getScreenLayout(CallDispatcher.getConfiguration(ApiHelper.getResources(context)));
        if((screenLayout & 0xf) >= 3) {
            return true;
        }

        Display display = SupportBridge.getDefaultDisplay((WindowManager) LogHelper2.getSystemService(context, ExperimentUtils.decode(getEncodedTable(), 408, 6, 2663)));
        DisplayMetrics metrics = new DisplayMetrics();
        ApiHelper.getMetrics(display, metrics);
        // Screen diagonal in inches.
        double diagonal = ApiHelper.sqrt(Logger.pow(GuardedInvokers.getWidthPixels(metrics) / SafeInvokers.getXdpi(metrics), 2.0)
                + Logger.pow(CallBridge.getHeightPixels(metrics) / MethodBridge.getYdpi(metrics), 2.0));
        return diagonal >= 7.0;
    }

    /**
     * Joins the default locale's language, a one-character decoded separator and its country.
     */
    public static String getLocaleString() {
        StringBuilder builder = new StringBuilder();
        TapAdCallBridge.append(builder, DownloadHelper.getLanguage(DownloadBridge.getDefaultLocale()));
        TapAdCallBridge.append(builder, SafeInvokers.decode(getEncodedTable(), 414, 1, 530));
        TapAdCallBridge.append(builder, ObjectAccessors.getCountry(DownloadBridge.getDefaultLocale()));
        return AdViewHelper.asString(builder);
    }

    /**
     * Reads only the first line of a decoded file path and keeps the last match of a decoded
     * pattern's group 1. The value is parsed as a double and truncated on return, so 123.9 becomes
     * 123. An IOException gives 0.
     */
    public static long getTotalMemory() {
        RandomAccessFile file = null;
        double total;
        try {
            file = new RandomAccessFile(AdViewHelper.decode(getEncodedTable(), 415, 13, 1757), InterceptInvoker.decode(getEncodedTable(), 428, 1, 3237));
            String line = TapAdCallHelper.readLine(file);
            Matcher matcher = ViewHelper.matcher(SafeInvokers.compile(ConnectCalls.decode(getEncodedTable(), 429, 5, 1276)), line);
            String value = TapAdCallDispatchKt.getDEFAULT_VALUE();
            while(CallHelper.find(matcher)) {
                value = ConnectCalls.group(matcher, 1);
            }

            ReflectiveCalls.close(file);
            total = CompatBridge.parseDouble(value);
        }
        catch(IOException e) {
            LogHelper.logError(e);
            total = 0.0;
        }
        finally {
            if(file != null) {
                try {
                    ReflectiveCalls.close(file);
                }
                catch(IOException ignored) {
                }
            }
        }

        return (long) total;
    }

    /**
     * True only when the build field equals a decoded six-character string exactly.
     */
    public static boolean isRooted() {
        String value = RequestCalls.readBuildField();
        return TapAdInvoker.isEqual(LogAccessors.decode(getEncodedTable(), 434, 6, 2491), value);
    }

    /**
     * Looks a decoded class name up through the system class loader and reports whether the lookup
     * returned an object.
     */
    public static boolean isClassAvailable() {
        Object found = DownloadBridge.findClass(ReflectiveAccessor.getSystemClassLoader(), CastHelper.decode(getEncodedTable(), 440, 23, 1214));
        return found != null;
    }

    /**
     * A positive flag forces false, which makes getImei recompute and overwrite its cache on every
     * call.
     */
    public static boolean isDeviceIdLoaded() {
        return ReflectiveAccessor.getLoadedFlag() > 0 ? false : deviceIdLoaded;
    }

    /**
     * Non-negative flag gives null, and every decode call in the outer methods then receives null
     * as its table.
     */
    public static short[] getEncodedTable() {
        return ReflectAccessor.getTableFlag() < 0 ? encodedTable : null;
    }

    /**
     * Shares its flag with getCachedDeviceId: a positive value hides both caches.
     */
    public static String getBuildPropertyOrDefault() {
        return SafeInvokers.getStateFlag() <= 0 ? deviceId : null;
    }

    /**
     * A negative flag returns null, which makes requestLocation create and store a new manager on
     * each call.
     */
    public static LocationManager getLocationManager() {
        return InterceptInvoker.getManagerFlag() >= 0 ? locationManager : null;
    }

    /**
     * Null unless the flag is negative; the listener treats null as having no callback pending.
     */
    public static WeakReference getLocationCallbackRef() {
        return CallWrappers.getRefFlag() < 0 ? locationCallbackRef : null;
    }

    /**
     * Null unless the flag is negative; requestLocation and the listener's own getter both get
     * their listener from here.
     */
    public static LocationListener getLocationListener() {
        return MethodBridge.getListenerFlag() < 0 ? locationListener : null;
    }

    public static String getCachedDeviceId() {
        return SafeInvokers.getStateFlag() <= 0 ? cachedDeviceId : null;
    }

    public static String getDeviceInfo() { return android.os.Build.MODEL; }

    public static String getDeviceId(Context context) { return com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceId(context); }
}
