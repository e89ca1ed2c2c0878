/*
 * Gives an XOR-derived flag, and reads Build.SERIAL only while TapAdInvoker.check() is strictly
 * positive, returning null otherwise.
 */
package com.tapsdk.tapad.internal.request.bridge;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import android.os.Build;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RequestCalls {

    public static int getManagerFlag() { return 0x1ac923 ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e2"); }

    public static String readBuildField() { return TapAdInvoker.check() > 0 ? Build.SERIAL : null; }
}
