/*
 * Provides three XOR values plus three operations gated on SupportGate.gate(). These report a
 * failed task to a speed monitor, read a config's aggregation channel and read a presenter's
 * reward state.
 */
package com.tapsdk.tapad.internal.download.engine.connect.intercept;

import com.tapsdk.tapad.InterstitialPresenter;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.internal.monitor.speed.DownloadTask;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import java.io.IOException;

public class SafeInvoker {
    public static int guard() { return 0x1abecc ^ StringCodec.hashOf("\u06e5\u06e7\u06e4"); }
    public static int getFlag() { return 0x1aaf89 ^ StringCodec.hashOf("\u06e1\u06e8\u06e6"); }
    public static int getMode() { return 0x1abddc ^ StringCodec.hashOf("\u06e5\u06e2\u06e7"); }
    /**
     * error is cast to IOException, so any other exception type throws ClassCastException before
     * the monitor is called. When the gate is negative nothing is reported.
     */
    public static void onFailure(Object monitor, Object info, Object error) { if (SupportGate.gate() >= 0) ((DownloadTask) monitor).onTaskFailed((RequestInfo) info, (IOException) error); }
    /**
     * Returns the aggregationChannel field of the config, or null when the gate is negative.
     */
    public static String handleConfig(Object config) { return SupportGate.gate() >= 0 ? ((TapAdConfig) config).aggregationChannel : null; }
    public static InterstitialPresenter.RewardState resolveTarget(Object presenter) { return SupportGate.gate() >= 0 ? ((InterstitialPresenter) presenter).getRewardState() : null; }
}
