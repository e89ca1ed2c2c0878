/*
 * Each setter casts the builder and the value, sets one field and returns the builder for
 * chaining, but only while flag() is positive. Otherwise the builder is left untouched and null
 * comes back. A value of the wrong type throws ClassCastException.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdReq;

// Setters of the ad request's messages, each guarded.
public class RequestBuilders {
    public static TapAdReq.AppInfo.Builder invokeSafe(Object appInfo, Object channel) {
        return flag() > 0 ? ((TapAdReq.AppInfo.Builder) appInfo).setChannel((String) channel) : null;
    }
    public static TapAdReq.DeviceId.Builder invoke(Object deviceId, Object deviceKey) {
        return flag() > 0 ? ((TapAdReq.DeviceId.Builder) deviceId).setDeviceKey((String) deviceKey) : null;
    }
    public static TapAdReq.ReqHolder.Builder setDevice(Object holder, Object deviceType) {
        return flag() > 0 ? ((TapAdReq.ReqHolder.Builder) holder).setDeviceType((TapAdReq.DeviceType) deviceType) : null;
    }
    /**
     * A constant XORed with AdViewHelper's code for a fixed string.
     */
    public static int flag() { return 0x1aaed8 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e6"); }
}
