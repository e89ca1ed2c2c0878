/*
 * Guarded wrappers that cast their Object arguments and forward to String.format, AppInfo,
 * PackageUtils, IntentLauncher, a string resource and PlaceholderUtils. Each checks a different
 * AnimationUtils guard; a negative guard yields null, 0 or false without calling through.
 */
package com.tapsdk.tapad.internal.text;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class InteractionHelper {
    public static String format(String pattern, Object[] args) { return AnimationUtils.state() >= 0 ? String.format(pattern, args) : null; }
    public static String getDeveloperName(Object appInfo) { return AnimationUtils.flag() >= 0 ? ((AppInfo) appInfo).appDeveloper : null; }
    /**
     * The && short-circuits, so with a negative guard PackageUtils.launchApp is never called and
     * false comes back.
     */
    public static boolean launchApp(Object activity, Object packageName) { return AnimationUtils.guard() >= 0 && PackageUtils.launchApp((Context) activity, (String) packageName); }
    public static boolean openInteraction(Object activity, Object info) { return AnimationUtils.probe() >= 0 && IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static int versionFormatId() { return AnimationUtils.gate() >= 0 ? R.string.version_format : 0; }
    /**
     * The cast to List<String> is unchecked: a list holding other types passes it and fails only
     * later, where an element is read as a String.
     */
    public static List<String> withClickType(Object urls, int type) { return AnimationUtils.check() >= 0 ? PlaceholderUtils.replacePlaceholders((List<String>) urls, type) : null; }
}
