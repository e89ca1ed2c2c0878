/*
 * Tests text for null or zero length behind SupportGate.gate(), returning false when the gate is
 * negative.
 */
package com.tapsdk.tapad.internal.download.engine.connect;

import android.text.TextUtils;
import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;

public class TextChecks {
    public static boolean isEmpty(Object text) { return SupportGate.gate() >= 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
}
