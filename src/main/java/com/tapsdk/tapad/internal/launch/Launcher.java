/*
 * Wraps calls used when an ad opens its target: formatting text, handing an interaction to
 * IntentLauncher, launching an installed app, filling url placeholders, and reading the developer
 * name and a version string id, plus tinting a drawable. Each wrapper runs its call only when a
 * guard number is non-negative; otherwise it returns null, false or 0, or does nothing. The first
 * five methods each check a different AnimationUtils guard, while openApp and setTint check this
 * class's memberGuard.
 */
package com.tapsdk.tapad.internal.launch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import android.app.Activity;
import java.util.List;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

public class Launcher {
    public static String format(String pattern, Object[] args) { return AnimationUtils.state() >= 0 ? String.format(pattern, args) : null; }
    /**
     * The && short-circuits, so when AnimationUtils.flag() is negative IntentLauncher is never
     * called and false comes back.
     */
    public static boolean openWeb(Object activity, Object info) { return AnimationUtils.flag() >= 0 && IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static int versionFormatId() { return AnimationUtils.guard() >= 0 ? R.string.version_format : 0; }
    /**
     * The cast to a List of Strings is unchecked, so a list holding other element types fails only
     * later, where an element is read as a String.
     */
    public static List<String> withSource(Object urls, int source) { return AnimationUtils.probe() >= 0 ? PlaceholderUtils.replacePlaceholders((List<String>) urls, source) : null; }
    public static String getSupplierName(Object appInfo) { return AnimationUtils.sensorGate() >= 0 ? ((AppInfo) appInfo).appDeveloper : null; }

    public static int memberGuard() {
        return 0x1b1194 ^ AdViewHelper.codeOf("\u06fb\u06eb\u06e6");
    }

    /**
     * A false result can mean either that the guard was negative or that AppLaunchHelper.launchApp
     * itself returned false.
     */
    public static boolean openApp(Object activity, String packageName) { return memberGuard() >= 0 && com.tapsdk.tapad.internal.download.core.impl.helper.AppLaunchHelper.launchApp((android.app.Activity) activity, packageName); }

    public static void setTint(Object drawable, int color) { if (memberGuard() >= 0) ((android.graphics.drawable.Drawable) drawable).setTint(color); }
}
