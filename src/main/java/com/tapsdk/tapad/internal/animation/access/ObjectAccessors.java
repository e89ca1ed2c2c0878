/*
 * Reads the cached uninstalled ad text from UninstalledAdStore's storage. The gate constant has
 * its top bit set, which flips the sign, so the read goes ahead exactly when the codeOf call
 * returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.access;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.report.UninstalledAdStore;

public class ObjectAccessors {
    public static int getState() { return 0xffe54214 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e7"); }
    // The saved uninstalled ad, under the key UninstalledAdStore.save writes it with.
    public static String readCache() { return getState() < 0 ? ((SharedStore) UninstalledAdStore.getStorage()).get(TapAdUtils.decodeString(UninstalledAdStore.getShortTable(), 38, 19, 3246)) : null; }
}
