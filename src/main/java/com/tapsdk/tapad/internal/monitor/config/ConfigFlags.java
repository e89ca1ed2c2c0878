/*
 * flag() XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigFlags {

    public static int flag() { return 0xffe557bc ^ AdViewHelper.codeOf("\u06df\u06e8\u06e0"); }
}
