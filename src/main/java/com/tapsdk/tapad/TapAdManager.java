package com.tapsdk.tapad;

import android.content.Context;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdManager;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.monitor.speed.ViewMeasure;
import com.tapsdk.tapad.internal.request.calls.ViewLoader;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.report.InstalledPackages;

// The SDK's one entry: TapAdSdk.init, NativeTapADKitPlugin.init and an app's own
// TapAdManager.get().init all end in init below.
public class TapAdManager implements ITapAd {
    public volatile TapAdConfig tapAdConfig;
    private boolean initialized;

    public static TapAdManager get() { return Holder.INSTANCE; }

    // The config's debug switch sets the SDK's log level: debug lines show only with it on.
    static void setLogLevel(TapAdConfig config) {
        ViewMeasure.setLogLevel(ReflectAccessor.getOption(config) ? TapAdUtils.debugLevel() : GuardedInvoker.getWarningLevel());
    }

    @Override
    public synchronized void init(Context context, TapAdConfig config) {
        tapAdConfig = config;
        TapAdSettings.get().config = config;
        setLogLevel(config);
        // The context holders and stores are set up once; a later init only replaces the config.
        if (initialized) return;
        TapAdCallHelper.initContext(context);
        Context app = TapAdInitializer.getContext();
        ViewLoader.initSpHelper(app);
        LogHelper2.initializeBridge(app);
        // The ad requests carry the location the controller allows: the device's own (asked for here, on the
        // app's thread), else the one the controller gives.
        TapAdCustomController controller = TapAdCallHelper.getCustomController(config);
        if (controller != null && Logger.isCanUseLocation(controller)) {
            LogHelper2.startLocationRequest(CompatBridge.getLocationCache());
        } else if (controller != null) {
            ReflectAccessor.updateLocation(CompatBridge.getLocationCache(), TapAdUtils.location(controller));
        }
        CallWrappers.initStore();
        InstalledPackages.callInitialize(InstalledPackages.getInstance(), false);
        // The tracking thread starts now, so it takes the first ad's reports instead of dropping them.
        com.tapsdk.tapad.internal.messaging.Reporter.getInstance();
        // The download listeners' tracker (268435470). Its id is the one value the code gives; built with a context,
        // the config would ask for the keys that no code holds.
        com.tapsdk.tapad.popup.core.view.PopupHelper.initializeExperiment(com.tapsdk.tapad.internal.tracker.experiment.ExperimentRegistry.getInstance(),
                com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils.createTrackerConfig(CallWrappers.getItem(
                        new com.tapsdk.tapad.internal.tracker.experiment.ExpTdsTrackerConfig.Builder(), 268435470), null), app);
        initialized = true;
    }

    // Only the config's data carries over into the config in use.
    @Override
    public synchronized void updateAdConfig(TapAdConfig config) {
        if (config != null && tapAdConfig != null) tapAdConfig.data = config.data;
    }

    public TapAdNative createAdNative(Context context) { return new AdManager(context); }

    public static class Holder { public static final TapAdManager INSTANCE = new TapAdManager(); }
}
