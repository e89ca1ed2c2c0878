/*
 * Checks and requests notification-related permissions and opens the system notification settings
 * screen for the host app. Permission names, dialog texts and intent keys are decoded at each use
 * from one shared short table returned by getEncodedTable. The public methods branch on
 * ReflectAccessor.getSdkInt() and delegate to small static helpers, each of which calls the
 * Android support API only when its own state counter passes a check and otherwise returns a
 * default. showPermissionDialog wires its positive button to a NotificationSettingsListener
 * holding the same activity.
 */
package com.tapsdk.tapad.internal.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.tapsdk.tapad.framework.base.BaseCalls;
import com.tapsdk.tapad.framework.core.CoreCalls;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.animation.keyframe.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchCalls;
import com.tapsdk.tapad.internal.download.impl.dispatch.DispatchSupport;
import com.tapsdk.tapad.internal.download.impl.entity.EntityCalls;
import com.tapsdk.tapad.internal.download.impl.file.FileCalls;
import com.tapsdk.tapad.internal.download.impl.group.GroupCalls;
import com.tapsdk.tapad.internal.download.impl.http.HttpCalls;
import com.tapsdk.tapad.internal.download.impl.io.IoCalls;
import com.tapsdk.tapad.internal.general.GeneralCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.loader.LoaderCalls;
import com.tapsdk.tapad.internal.loader.cache.CacheCalls;
import com.tapsdk.tapad.internal.logging.LoggingCalls;
import com.tapsdk.tapad.internal.logging.LoggingStrings;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.monitor.event.EventCalls;
import com.tapsdk.tapad.internal.request.RequestInvoker;
import com.tapsdk.tapad.internal.resource.ResourceCalls;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentStrings;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.EntityBridge;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.util.List;

public class NotificationPermissions {

    /**
     * Above API 28 it checks one decoded permission, and on older releases a different one; in
     * both branches a missing permission is logged but not requested, and the check result is
     * returned unchanged.
     */
    public static boolean isNotificationEnabled(Context context) {

        int sdkInt = ReflectAccessor.getSdkInt();
        if (sdkInt > Build.VERSION_CODES.P) {
            boolean permission = PopupHelper.hasPermission(context, DownloadBridge.decodeString(getEncodedTable(), 242, 43, 2481));
            if (!permission) {
                GroupCalls.logError(StringDecryptor.decodeString(getEncodedTable(), 285, 84, 982));
            }
            return permission;
        } else {
            boolean permission = PopupHelper.hasPermission(context, StringDecryptor.decodeString(getEncodedTable(), 369, 35, 3133));
            if (!permission) {
                GroupCalls.logError(AnimationUtils.decodeString(getEncodedTable(), 404, 76, 2393));
            }
            return permission;
        }
    }

    /**
     * Below API 23 every permission counts as granted.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // From API 23 the grant is read live, and the result is true only for PERMISSION_GRANTED,
        // so a denied permission gives false.
        if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.M) {
            return BaseCalls.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, List<String> permissions) {
        // The zero-length array only fixes the element type for the conversion; the array returned
        // by toArray is what gets used.
        String[] strArray = new String[0];
        strArray = (String[]) GeneralCalls.toArray(permissions, strArray);
        // Request code 10001 lets the activity's permission-result callback tell this request
        // apart from the code-100 request in openNotificationSettings.
        requestPermissionsCompat(activity, strArray, 10001);
    }

    /**
     * Does nothing for a null activity; otherwise it builds and immediately shows a two-button
     * dialog with decoded title, message and button texts.
     */
    public static void showPermissionDialog(Activity activity) {
        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ExperimentUtils.setTitle(builder, LoggingStrings.decodeString(getEncodedTable(), 480, 4, 2581));
        DispatchCalls.setMessage(builder, AnimationUtils.decodeString(getEncodedTable(), 484, 20, 1783));
        EntityCalls.setCancelable(builder, true);
        NotificationSettingsListener listener = new NotificationSettingsListener(activity);
        CoreCalls.setPositiveButton(builder, FileCalls.decodeString(getEncodedTable(), 504, 3, 2400), listener);
        // This later setCancelable(false) overrides the earlier true, so back presses and outside
        // taps do not dismiss the dialog.
        EntityCalls.setCancelable(builder, false);
        // With a null listener, the negative button just dismisses the dialog and triggers no
        // further action.
        CompatBridge.setNegativeButton(builder, ExperimentStrings.decodeString(getEncodedTable(), 507, 2, 2854), null);

        AlertDialog dialog = LoggingCalls.createDialog(builder);

        EventCalls.show(dialog);
    }

    public static void openNotificationSettings(Activity activity) {


        // Returns early for a null or finishing activity, so no permission request or settings
        // screen is started from an activity that is gone.
        if (activity == null) {
            return;
        }

        if (GuardedInvokers.isFinishing(activity)) {
            return;
        }

        // On API 33 and above, when the system says a rationale should be shown, the permission is
        // requested directly with code 100 and the settings screen is not opened; otherwise
        // control falls through to the settings intent.
        if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.TIRAMISU) {
            String permission = RequestInvoker.decodeString(getEncodedTable(), 0, 37, 3120);
            if (shouldShowRationale(activity, permission)) {
                requestPermissionsCompat(activity, new String[]{permission}, 100);
                return;
            }
        }

        try {
            Intent intent;
            // From API 26 the intent carries the package name under two decoded keys, a fixed
            // decoded value under a third key and the app's uid from its ApplicationInfo.
            if (ReflectAccessor.getSdkInt() >= Build.VERSION_CODES.O) {
                intent = new Intent();
                // NEW_TASK is set in both branches, so the settings screen is launched as its own
                // task.
                EntityBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                CompatBridge.setAction(intent, GroupCalls.decodeString(getEncodedTable(), 37, 42, 1153));
                ObjectAccessors.putExtra(intent, ExperimentStrings.decodeString(getEncodedTable(), 79, 34, 1993), ResourceCalls.getPackageName(activity));
                ObjectAccessors.putExtra(intent, StringDecryptor.decodeString(getEncodedTable(), 113, 33, 654), ApiHelper.decodeString(getEncodedTable(), 146, 26, 1383));

                ObjectAccessors.putExtra(intent, CoreCalls.decodeString(getEncodedTable(), 172, 11, 1048), ResourceCalls.getPackageName(activity));
                GeneralCalls.putExtra(intent, BaseCalls.decodeString(getEncodedTable(), 183, 7, 2230), HttpCalls.getUid(IoCalls.getApplicationInfo(activity)));
            } else {
                intent = new Intent();
                EntityBridge.addFlags(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                CompatBridge.setAction(intent, AnimationUtils.decodeString(getEncodedTable(), 190, 45, 2209));
                // Below API 26 the target is given as a data URI built from a decoded scheme and
                // the package name, with no fragment.
                LoggingCalls.setData(intent, FileCalls.fromParts(CacheCalls.decodeString(getEncodedTable(), 235, 7, 2230), ResourceCalls.getPackageName(activity), null));
            }
            RequestInvoker.startActivitySafely(activity, intent);
        } catch (Exception e) {
            LoaderCalls.reportException(e);
        }
    }


    /**
     * A null context counts as having access.
     */
    public static boolean hasNotificationAccess(Context context) {
        if (context != null) {
            int sdkInt = ReflectAccessor.getSdkInt();
            // From API 33 the answer comes from a runtime permission check; earlier releases are
            // answered by the notification manager's enabled flag instead.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                int result = checkPermission(context, GeneralCalls.decodeString(getEncodedTable(), 509, 37, 2325));
                // checkPermission returns 0 when its state gate fails, and PERMISSION_GRANTED is
                // also 0, so that case reads as granted here.
                return result == PackageManager.PERMISSION_GRANTED;
            } else {
                return areNotificationsEnabled(getNotificationManager(context));
            }
        }
        return true;
    }

    /**
     * 获取notificationManager
     */
    public static android.support.v4.app.NotificationManagerCompat getNotificationManager(Object object) {
        // Returns null unless CoreCalls.getState() is positive; object must be a Context, or the
        // cast throws ClassCastException.
        android.support.v4.app.NotificationManagerCompat notificationManagerCompat = null;
        int state = CoreCalls.getState();
        if (state > 0) {
            notificationManagerCompat = NotificationManagerCompat.from((Context) object);
        }
        return notificationManagerCompat;
    }

    /**
     * 是否有通知权限
     */
    public static boolean areNotificationsEnabled(Object object) {
        // Yields false without querying when DispatchSupport.getState() is zero or positive;
        // otherwise object must be a NotificationManagerCompat.
        boolean notificationsEnabled = false;
        int state = DispatchSupport.getState();
        if (state < 0) {
            notificationsEnabled = ((android.support.v4.app.NotificationManagerCompat) object).areNotificationsEnabled();
        }
        return notificationsEnabled;
    }

    /**
     * 请求权限
     */
    public static void requestPermissionsCompat(Object object, Object object2, int n) {
        // The request is sent only when EntityBridge.getState() is at most zero; object must be an
        // Activity and object2 a String[], and the result arrives later through the activity's
        // permission callback with code n.
        int state = EntityBridge.getState();
        if (state <= 0) {
            ActivityCompat.requestPermissions((Activity) object, (String[]) object2, n);
        }
    }

    public static int checkPermission(Object object, Object object2) {
        int state = EventCalls.getState();
        // n starts at 0, which equals PackageManager.PERMISSION_GRANTED, so a failed state gate
        // looks like a grant to callers that compare against it.
        int n = 0;
        if (state > 0) {
            n = ActivityCompat.checkSelfPermission((Context) object, (String) object2);
        }
        return n;
    }

    public static short[] getEncodedTable() {
        // Gives null when IoCalls.getState() is negative; every decode call in the class passes
        // this return value.
        short[] p = null;
        int state = IoCalls.getState();
        if (state >= 0) {
            p = encodedTable;
        }
        return p;
    }

    public static boolean shouldShowRationale(Object object, Object object2) {
        // Defaults to false, so when CallWrappers.getState() is positive, openNotificationSettings
        // skips the direct request and opens settings.
        boolean shouldShow = false;
        int state = CallWrappers.getState();
        if (state <= 0) {
            shouldShow = ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, (String) object2);
        }
        return shouldShow;
    }

    /**
     * Encoded string table, read through getEncodedTable().
     */
    private static final short[] encodedTable = {3153, 3166, 3156, 3138, 3167, 3161, 3156, 3102, 3136, 3157, 3138, 3165, 3161, 3139, 3139, 3161, 3167, 3166, 3102, 3168, 3199, 3171, 3172, 3183, 3198, 3199, 3172, 3193, 3190, 3193, 3187, 3185, 3172, 3193, 3199, 3198, 3171, 1248, 1263, 1253, 1267, 1262, 1256, 1253, 1199, 1266, 1252, 1269, 1269, 1256, 1263, 1254, 1266, 1199, 1216, 1233, 1233, 1246, 1231, 1230, 1237, 1224, 1223, 1224, 1218, 1216, 1237, 1224, 1230, 1231, 1246, 1234, 1220, 1237, 1237, 1224, 1231, 1222, 1234, 1960, 1959, 1965, 1979, 1958, 1952, 1965, 2023, 1977, 1979, 1958, 1983, 1952, 1965, 1964, 1979, 2023, 1964, 1969, 1981, 1979, 1960, 2023, 1928, 1945, 1945, 1942, 1945, 1928, 1930, 1922, 1928, 1934, 1932, 751, 736, 746, 764, 737, 743, 746, 672, 766, 764, 737, 760, 743, 746, 747, 764, 672, 747, 758, 762, 764, 751, 672, 717, 710, 719, 704, 704, 715, 706, 721, 711, 714, 1331, 1286, 1303, 1318, 1283, 1321, 1288, 1299, 1294, 1281, 1294, 1284, 1286, 1299, 1294, 1288, 1289, 1316, 1295, 1286, 1289, 1289, 1282, 1291, 1326, 1315, 1145, 1128, 1128, 1095, 1128, 1145, 1147, 1139, 1145, 1151, 1149, 2263, 2246, 2246, 2281, 2243, 2271, 2258, 2240, 2255, 2245, 2259, 2254, 2248, 2245, 2191, 2258, 2244, 2261, 2261, 2248, 2255, 2246, 2258, 2191, 2272, 2289, 2289, 2285, 2280, 2274, 2272, 2293, 2280, 2286, 2287, 2302, 2277, 2276, 2293, 2272, 2280, 2285, 2290, 2302, 2290, 2276, 2293, 2293, 2280, 2287, 2278, 2290, 2246, 2263, 2261, 2269, 2263, 2257, 2259, 2512, 2527, 2517, 2499, 2526, 2520, 2517, 2463, 2497, 2516, 2499, 2524, 2520, 2498, 2498, 2520, 2526, 2527, 2463, 2531, 2548, 2544, 2549, 2542, 2529, 2531, 2548, 2546, 2552, 2530, 2548, 2542, 2529, 2553, 2558, 2559, 2548, 2542, 2530, 2533, 2544, 2533, 2548, 914, 953, 952, 1009, 930, 1014, 958, 951, 928, 947, 1014, 934, 947, 932, 955, 959, 933, 933, 959, 953, 952, 1014, 951, 952, 946, 932, 953, 959, 946, 1016, 934, 947, 932, 955, 959, 933, 933, 959, 953, 952, 1016, 900, 915, 919, 914, 905, 902, 900, 915, 917, 927, 901, 915, 905, 902, 926, 921, 920, 915, 905, 901, 898, 919, 898, 915, 1018, 945, 947, 930, 914, 947, 928, 959, 949, 947, 927, 914, 1014, 944, 951, 959, 954, 947, 946, 3164, 3155, 3161, 3151, 3154, 3156, 3161, 3091, 3149, 3160, 3151, 3152, 3156, 3150, 3150, 3156, 3154, 3155, 3091, 3183, 3192, 3196, 3193, 3170, 3181, 3189, 3186, 3187, 3192, 3170, 3182, 3177, 3196, 3177, 3192, 2333, 2358, 2359, 2430, 2349, 2425, 2353, 2360, 2351, 2364, 2425, 2345, 2364, 2347, 2356, 2352, 2346, 2346, 2352, 2358, 2359, 2425, 2360, 2359, 2365, 2347, 2358, 2352, 2365, 2423, 2345, 2364, 2347, 2356, 2352, 2346, 2346, 2352, 2358, 2359, 2423, 2315, 2332, 2328, 2333, 2310, 2313, 2321, 2326, 2327, 2332, 2310, 2314, 2317, 2328, 2317, 2332, 2421, 2366, 2364, 2349, 2333, 2364, 2351, 2352, 2362, 2364, 2320, 2333, 2425, 2367, 2360, 2352, 2357, 2364, 2365, -26097, 32240, 27077, 29487, 22948, 21690, -26899, 28946, 25053, 23031, 21208, -1541, -29440, 20959, 31244, 30760, -29367, 31129, -24958, -28267, -30420, -28997, -29367, 31129, 23259, -32034, 30222, 22768, 26286, 2420, 2427, 2417, 2407, 2426, 2428, 2417, 2363, 2405, 2416, 2407, 2424, 2428, 2406, 2406, 2428, 2426, 2427, 2363, 2373, 2394, 2374, 2369, 2378, 2395, 2394, 2369, 2396, 2387, 2396, 2390, 2388, 2369, 2396, 2394, 2395, 2374};

}
