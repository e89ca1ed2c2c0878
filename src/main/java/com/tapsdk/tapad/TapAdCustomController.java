package com.tapsdk.tapad;

// Apps subclass this to limit the device data the SDK reads; by default everything is allowed and
// nothing is supplied.
public abstract class TapAdCustomController {
    public boolean alist() { return true; }

    public String getDevImei() { return null; }

    public String getDevOaid() { return null; }

    public TapAdLocation getTapAdLocation() { return null; }

    public boolean isCanUseAndroidId() { return true; }

    public boolean isCanUseLocation() { return true; }

    public boolean isCanUsePhoneState() { return true; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }

    public CustomUser provideCustomUser() { return null; }
}
