/*
 * Passes an exception to DownloadBridge.logError, and skips the call when AnimationUtils.state()
 * is negative.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.DownloadBridge;

public class LoaderCalls {
    public static void reportException(Object e) { if (AnimationUtils.state() >= 0) DownloadBridge.logError(e); }
}
