/*
 * Returns an uninstalled ad's download file path when AnimationUtils.state() is zero or above, and
 * null otherwise.
 */
package com.tapsdk.tapad.internal.access;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;

public class FilePathAccess {
    public static String downloadFilePathOf(Object info) { return AnimationUtils.state() >= 0 ? ((UninstalledAdInfo) info).downloadFilePath : null; }
}
