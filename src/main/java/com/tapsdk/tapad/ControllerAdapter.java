/*
 * Adapts a host-supplied CustomController to the SDK's TapAdCustomController type. Each overridden
 * query takes the wrapped controller from getController and passes it to one static helper,
 * returning that helper's result unchanged, so the adapter holds no logic of its own. Both fields
 * are final and set only in the constructor.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.animation.accessor.ObjectAccessors;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

class ControllerAdapter extends TapAdCustomController {

    /**
     * Set from the plugin's init before that method checks for null, so this can hold null when
     * the host passes no controller.
     */
    final CustomController controller;
    /**
     * The plugin whose init built this adapter.
     */
    final NativeTapADKitPlugin plugin;

    ControllerAdapter(NativeTapADKitPlugin plugin, CustomController customController) {
        this.controller = customController;
        this.plugin = plugin;
    }

    // Returns the wrapped controller while the guard value is non-negative
    public static CustomController getController(Object o) {
        // The argument is cast without a type check, so passing anything other than a
        // ControllerAdapter throws ClassCastException; with a negative guard every helper below is
        // handed null rather than the controller.
        if (ApiHelper.getState() >= 0) {
            return ((ControllerAdapter) o).controller;
        }
        return null;
    }

    @Override
    public boolean alist() {
        // Each override in this class has this shape, so the answers the SDK sees depend on the
        // guard in getController as well as on the host's controller.
        return ApiCompatHelper.alist(getController(this));
    }

    @Override
    public String getDevImei() {
        return ExperimentUtils.getDevImei(getController(this));
    }

    @Override
    public String getDevOaid() {
        return GuardedInvokers.getDevOaid(getController(this));
    }

    @Override
    public TapAdLocation getTapAdLocation() {
        return DownloadBridge.getTapAdLocation(getController(this));
    }

    @Override
    public boolean isCanUseAndroidId() {
        return ReflectiveAccessor.isCanUseAndroidId(getController(this));
    }

    @Override
    public boolean isCanUseLocation() {
        return ReflectiveCalls.isCanUseLocation(getController(this));
    }

    @Override
    public boolean isCanUsePhoneState() {
        return CallWrappers.isCanUsePhoneState(getController(this));
    }

    @Override
    public boolean isCanUseWifiState() {
        return TapAdFlags.isCanUseWifiState(getController(this));
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return ObjectAccessors.isCanUseWriteExternal(getController(this));
    }

    @Override
    public CustomUser provideCustomUser() {
        return ReflectiveDispatcher.provideCustomUser(getController(this));
    }

}
