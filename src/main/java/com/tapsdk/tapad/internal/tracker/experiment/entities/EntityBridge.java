/*
 * addFlags() and readInt() act only when getState(), a constant XORed with AdViewHelper.codeOf, is
 * negative; otherwise they return null or 0.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.content.Intent;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

public class EntityBridge {
    public static int getState() { return 0xffe54dd4 ^ AdViewHelper.codeOf("\u06e2\u06df\u06e5"); }
    public static Intent addFlags(Object intent, int flags) { return getState() < 0 ? ((Intent) intent).addFlags(flags) : null; }
    public static int readInt(Object info) { return getState() < 0 ? ((RequestInfo) info).code : 0; }
}
