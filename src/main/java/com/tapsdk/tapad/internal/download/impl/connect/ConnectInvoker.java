/*
 * Wrappers for the ad logo string id, the banner download layout id, a material description and an
 * emptiness test. Each runs only when DispatchState.getState() is nonnegative and falls back to 0,
 * null or false.
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import android.text.TextUtils;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.model.entities.MaterialInfo;

public class ConnectInvoker {
    /**
     * Returns 0 when skipped, so a caller passing it to getString would get a resource lookup
     * failure.
     */
    public static int getAdLogoTextId() { return DispatchState.getState() >= 0 ? R.string.ad_logo_text : 0; }
    public static int getDownloadFrameLayoutId() { return DispatchState.getState() >= 0 ? R.id.bottomSquareBannerDownloadFrameLayout : 0; }
    public static String getDescription(Object material) { return DispatchState.getState() >= 0 ? ((MaterialInfo) material).description : null; }
    public static boolean isEmpty(Object text) { return DispatchState.getState() >= 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
}
