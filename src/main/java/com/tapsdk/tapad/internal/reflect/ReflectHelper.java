/*
 * Gives an XOR-derived flag and forwards an error object to DownloadBridge.logError, but only
 * while AnimationUtils.state() is non-negative.
 */
package com.tapsdk.tapad.internal.reflect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;

public class ReflectHelper {
    public static int getIoFlag() { return 0x1aaf7b ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e1"); }
    public static void handleException(Object e) { if (AnimationUtils.state() >= 0) DownloadBridge.logError(e); }
}
