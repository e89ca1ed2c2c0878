/*
 * Wrappers for the banner score layout id, a material title and an installed-package check. Each
 * calls through only when DispatchState.getState() is zero or more.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import android.content.Context;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.download.misc.install.util.AppInstallUtils;
import com.tapsdk.tapad.model.entities.MaterialInfo;

public class PackageBridge {
    public static int getScoreLayoutId() { return DispatchState.getState() >= 0 ? R.id.bottomSquareBannerScoreRelativeLayout : 0; }
    public static String getTitle(Object material) { return DispatchState.getState() >= 0 ? ((MaterialInfo) material).title : null; }
    /**
     * Delegates to AppInstallUtils.isInstalled; a negative state returns false, the same as a
     * package that is not installed.
     */
    public static boolean isInstalled(Object context, Object packageName) { return DispatchState.getState() >= 0 ? AppInstallUtils.isInstalled((Context) context, (String) packageName) : false; }
}
