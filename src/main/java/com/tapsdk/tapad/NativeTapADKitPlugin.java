/*
 * Starts the ad SDK with a config rebuilt from the caller's, in which the caller's controller is
 * replaced by a ControllerAdapter, and can later push a fresh config carrying one option. init
 * copies options into a new TapAdConfig.Builder through paired getter and setter helpers, sets the
 * log level from the result, logs the controller's answers when a controller is given, and only
 * then starts the SDK. The text used for TAG and for that log line is produced by decode helpers,
 * each reading a slice of one shared short table by offset, length and key.
 */
package com.tapsdk.tapad;

import android.content.Context;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LoggingOptions;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

public class NativeTapADKitPlugin {

    /**
     * The slices init reads run back to back from offset 20 to 201, each starting where the
     * previous one ended (20+30=50, 50+18=68, and so on up to 200+1=201), while TAG uses offsets 0
     * to 20.
     */
    private static final short[] encodedTable = {2107, 2068, 2049, 2076, 2051, 2064, 2081, 2068, 2053, 2100, 2097, 2110, 2076, 2049, 2085, 2073, 2048, 2066, 2076, 2075, 1158, 1213, 1210, 1191, 1194, 1267, 1210, 1213, 1210, 1191, 1257, 1267, 1241, 1210, 1184, 1168, 1202, 1213, 1158, 1184, 1206, 1183, 1212, 1200, 1202, 1191, 1210, 1212, 1213, 1257, 1195, 1222, 1220, 1237, 1269, 1216, 1233, 1248, 1221, 1261, 1230, 1218, 1216, 1237, 1224, 1230, 1231, 1179, 3153, 3122, 3112, 3096, 3130, 3125, 3086, 3112, 3134, 3083, 3123, 3124, 3125, 3134, 3080, 3119, 3130, 3119, 3134, 3169, 2960, 3069, 3071, 3054, 3038, 3071, 3052, 3027, 3063, 3071, 3059, 2976, 2220, 2255, 2261, 2277, 2247, 2248, 2291, 2261, 2243, 2289, 2255, 2240, 2255, 2293, 2258, 2247, 2258, 2243, 2204, 2542, 2445, 2455, 2471, 2437, 2442, 2481, 2455, 2433, 2483, 2454, 2445, 2448, 2433, 2465, 2460, 2448, 2433, 2454, 2442, 2437, 2440, 2526, 914, 1023, 1021, 1004, 988, 1021, 1006, 983, 1017, 1009, 1020, 930, 3253, 3294, 3276, 3283, 3286, 3276, 3275, 3205, 1149, 1054, 1028, 1076, 1046, 1049, 1058, 1028, 1042, 1078, 1049, 1043, 1029, 1048, 1054, 1043, 1086, 1043, 1101, 2626, 2616, 2618, 2599, 2622, 2593, 2604, 2605, 2571, 2621, 2619, 2620, 2599, 2597, 2589, 2619, 2605, 2618, 2674, 2217};
    /**
     * Static initialisers run in textual order, so the table above is already assigned when this
     * runs; declaring TAG first would hand decode a null array.
     */
    private static final String TAG = TapAdInvoker.decode(getEncodedTable(), 0, 20, 2165);

    /**
     * Returns the shared array itself, not a copy, so any caller that writes into it changes every
     * later decode.
     */
    public static short[] getEncodedTable() {
        // the table is only handed out while the guard value is non-negative
        if (LogHelper.getLevel() >= 0) {
            return encodedTable;
        }
        return null;
    }

    public NativeTapADKitPlugin() {
    }

    public void init(Context context, TapAdConfig config, CustomController customController) {
        // Read inside out: a fresh Builder receives options read from config by AdViewHelper,
        // ReflectiveDispatcher, ReflectionUtils, ReflectAccessor, TapAdFlags, ApiBridge and
        // TapAdInvoker in turn, each passed to the setter that wraps it; setCustomController then
        // installs a new adapter, built even when customController is null, and MethodBridge
        // copies one last option before SafeInvokers builds the config.
        TapAdConfig wrappedConfig = SafeInvokers.build(MethodBridge.setOption(GuardedInvokers.setCustomController(
                TapAdBridge.setOption(SafeInvoker.setOption(AdViewHelper.setOption(LoggingOptions.setOption(
                ReflectAccessor.setOption(TapAdCallBridge.setOption(TapAdCallDispatchKt.setOption(new TapAdConfig.Builder(),
                AdViewHelper.getOption(config)), ReflectiveDispatcher.getOption(config)),
                ReflectionUtils.getOption(config)), ReflectAccessor.getOption(config)),
                TapAdFlags.getOption(config)), ApiBridge.getOption(config)),
                TapAdInvoker.getOption(config)), new ControllerAdapter(this, customController)),
                MethodBridge.getOption(config)));
        // The line below is logged before init, at the level the config's debug switch asks for.
        TapAdManager.setLogLevel(wrappedConfig);
        // This block queries the caller's controller directly, not the adapter, so the guard in
        // ControllerAdapter.getController does not affect what is logged; without a controller
        // nothing is logged, but init still goes on.
        if (customController != null) {
            StringBuilder b = new StringBuilder();
            TapAdCallBridge.append(b, CallBridge.decode(getEncodedTable(), 20, 30, 1235));
            // Each decoded label is followed by one controller answer: booleans are appended
            // through VideoViewHelper, object values such as the location and custom user through
            // GuardedInvoker, and strings through TapAdCallBridge.
            VideoViewHelper.append(b, ReflectiveCalls.isCanUseLocation(customController));
            TapAdCallBridge.append(b, TapAdCallDispatchKt.decode(getEncodedTable(), 50, 18, 1185));
            GuardedInvoker.append(b, DownloadBridge.getTapAdLocation(customController));
            TapAdCallBridge.append(b, Logger.decode(getEncodedTable(), 68, 20, 3163));
            VideoViewHelper.append(b, CallWrappers.isCanUsePhoneState(customController));
            TapAdCallBridge.append(b, TapAdUtils.decode(getEncodedTable(), 88, 12, 2970));
            TapAdCallBridge.append(b, ExperimentUtils.getDevImei(customController));
            TapAdCallBridge.append(b, DownloadHelper.decode(getEncodedTable(), 100, 19, 2214));
            VideoViewHelper.append(b, TapAdFlags.isCanUseWifiState(customController));
            TapAdCallBridge.append(b, GuardedInvoker.decode(getEncodedTable(), 119, 23, 2532));
            VideoViewHelper.append(b, ObjectAccessors.isCanUseWriteExternal(customController));
            TapAdCallBridge.append(b, TapAdCallDispatchKt.decode(getEncodedTable(), 142, 12, 920));
            TapAdCallBridge.append(b, GuardedInvokers.getDevOaid(customController));
            TapAdCallBridge.append(b, GuardedInvokers.decode(getEncodedTable(), 154, 8, 3263));
            VideoViewHelper.append(b, ApiCompatHelper.alist(customController));
            TapAdCallBridge.append(b, SafeInvoker.decode(getEncodedTable(), 162, 19, 1143));
            VideoViewHelper.append(b, ReflectiveAccessor.isCanUseAndroidId(customController));
            TapAdCallBridge.append(b, CallWrappers.decode(getEncodedTable(), 181, 19, 2632));
            GuardedInvoker.append(b, ReflectiveDispatcher.provideCustomUser(customController));
            // A one-entry slice closes the text before the whole builder is turned into a string
            // and logged in a single call.
            TapAdCallBridge.append(b, DownloadHelper.decode(getEncodedTable(), 200, 1, 2211));
            Logger.log(AdViewHelper.asString(b));
        }
        // Runs last, after the log level is set and the settings are logged, and with the wrapped
        // config, so the SDK receives the adapter rather than the caller's controller.
        ReflectAccessor.initSdk(context, wrappedConfig);
    }

    /**
     * Builds a new config carrying the given config's option and hands it on.
     */
    public void updateAdConfig(TapAdConfig config) {
        String option = MethodBridge.getOption(config);
        if (option != null && CallDispatcher.length(option) > 0) {
            MethodBridge.getOption(config);
        }
        // The builder starts empty, so apart from the option read by MethodBridge.getOption
        // nothing from config, including any controller, reaches the config handed to
        // VideoViewHelper.updateConfig.
        VideoViewHelper.updateConfig(SafeInvokers.build(MethodBridge.setOption(new TapAdConfig.Builder(),
                MethodBridge.getOption(config))));
    }
}
