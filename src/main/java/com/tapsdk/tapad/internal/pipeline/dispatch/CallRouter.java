/*
 * Its state is a fixed constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.pipeline.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallRouter {
    public static int state() { return 0xffe54cbd ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e4"); }
}
