/*
 * guard() XORs a constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.collect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CollectBridge {

    public static int guard() { return 0xffe5420c ^ AdViewHelper.codeOf("\u06e5\u06e2\u06df"); }
}
