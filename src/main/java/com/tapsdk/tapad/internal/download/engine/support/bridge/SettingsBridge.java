/*
 * Creates fresh TapAdReq.AppInfo and TapAdReq.Slot builders and reads a Context's package name,
 * each gated on SupportGate.gate() and yielding null when it is negative.
 */
package com.tapsdk.tapad.internal.download.engine.support.bridge;

import android.content.Context;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.model.entities.TapAdReq;

public class SettingsBridge {
    public static int state() { return 0x1ac1c2 ^ StringCodec.hashOf("\u06e6\u06e3\u06e3"); }
    public static TapAdReq.AppInfo.Builder getSettings() { return SupportGate.gate() >= 0 ? TapAdReq.AppInfo.newBuilder() : null; }
    public static String fromContext(Object context) { return SupportGate.gate() >= 0 ? ((Context) context).getPackageName() : null; }
    public static TapAdReq.Slot.Builder getSettingsHolder() { return SupportGate.gate() >= 0 ? TapAdReq.Slot.newBuilder() : null; }
    /**
     * Calls setDevice on the given Options builder and returns the builder it gives back, so calls
     * can be chained; null when the gate is negative.
     */
    public static TapAdReq.Options.Builder getOptions(Object builder, Object device) { return SupportGate.gate() >= 0 ? ((TapAdReq.Options.Builder) builder).setDevice((TapAdReq.ReqHolder) device) : null; }
}
