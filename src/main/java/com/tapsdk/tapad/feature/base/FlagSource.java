/*
 * Reads an AdInfo's download start monitor URLs when getGuardValue() is non-negative, and null
 * otherwise. The guard value is a constant XORed with an AdViewHelper code.
 */
package com.tapsdk.tapad.feature.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import java.util.List;
import com.tapsdk.tapad.model.entities.AdInfo;

public class FlagSource {
    public static int getGuardValue() { return 0x1ac901 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7"); }
    public static List getDownloadStartMonitorUrls(Object adInfo) { return getGuardValue() >= 0 ? ((AdInfo) adInfo).downloadStartMonitorUrls : null; }
}
