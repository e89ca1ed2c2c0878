/*
 * Guarded request-building calls that run only while TapAdInvoker.check() is strictly positive:
 * one sets the package name on an AppInfo builder and returns it, the other splits a string on
 * commas.
 */
package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.model.entities.TapAdReq;
import android.text.TextUtils;

public class ParamHelper {

    public static TapAdReq.AppInfo.Builder callWith(Object builder, Object packageName) { return TapAdInvoker.check() > 0 ? ((TapAdReq.AppInfo.Builder) builder).setPackageName((String) packageName) : null; }
    /**
     * TextUtils.split keeps empty pieces between commas; for example "a,,b" gives three entries.
     */
    public static String[] splitKeys(Object keys) { return TapAdInvoker.check() > 0 ? TextUtils.split((String) keys, ",") : null; }
}
