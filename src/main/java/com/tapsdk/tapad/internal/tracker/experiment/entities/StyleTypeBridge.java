/*
 * Maps a TriggerStyle to its getNumber value when flag() is negative, and gives 0 when it is not.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class StyleTypeBridge {
    public static int flag() { return 0xffe54506 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e7"); }
    public static int toType(Object style) { return flag() < 0 ? ((TapAdResp.TriggerStyle) style).getNumber() : 0; }
}
