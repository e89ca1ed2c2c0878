/*
 * Guarded entry points for ad interaction: each runs only while TapAdInvoker.check() is strictly
 * positive, and otherwise does nothing or returns null. Both show and performClick hand an
 * activity and interaction info to IntentLauncher.handleInteraction.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import java.util.List;
import android.app.Activity;

public class AdInvoker {

    public static void show(Object activity, Object info) { if (TapAdInvoker.check() > 0) IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    /**
     * The list is cast unchecked to List<String> and handed to
     * PlaceholderUtils.replacePlaceholders along with the type code.
     */
    public static List<String> wrap(Object list, int type) { return TapAdInvoker.check() > 0 ? PlaceholderUtils.replacePlaceholders((List<String>) list, type) : null; }

    public static void performClick(Object activity, Object interaction) { if (TapAdInvoker.check() > 0) com.tapsdk.tapad.internal.o.IntentLauncher.handleInteraction((android.app.Activity) activity, (com.tapsdk.tapad.model.entities.InteractionInfo) interaction); }

    /**
     * Returns the shared OkDownload instance from OkDownload.with(), or null when the check fails.
     */
    public static com.liulishuo.okdownload.OkDownload getInvoker() { return TapAdInvoker.check() > 0 ? com.liulishuo.okdownload.OkDownload.with() : null; }
}
