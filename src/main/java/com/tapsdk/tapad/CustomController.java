package com.tapsdk.tapad;

// What a plug-in host answers about the device data the SDK may read; NativeTapADKitPlugin wraps it
// in a ControllerAdapter.
public interface CustomController {
    boolean alist();

    String getDevImei();

    String getDevOaid();

    TapAdLocation getTapAdLocation();

    boolean isCanUseAndroidId();

    boolean isCanUseLocation();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    CustomUser provideCustomUser();
}
