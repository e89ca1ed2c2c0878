/*
 * Three guarded forwards: launching a package through PackageUtils, handing InteractionInfo to
 * IntentLauncher, and filling URL placeholders with a position through PlaceholderUtils. Each uses
 * its own AnimationUtils guard; when it is negative, the boolean methods return false without
 * calling through and the list method returns null.
 */
package com.tapsdk.tapad.internal.track;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.o.IntentLauncher;
import com.tapsdk.tapad.internal.utils.PackageUtils;
import com.tapsdk.tapad.internal.utils.PlaceholderUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class TrackUtils {
    public static boolean launchApp(Object activity, Object packageName) { return AnimationUtils.state() >= 0 && PackageUtils.launchApp((Context) activity, (String) packageName); }
    public static boolean openInteraction(Object activity, Object info) { return AnimationUtils.flag() >= 0 && IntentLauncher.handleInteraction((Activity) activity, (InteractionInfo) info); }
    public static List<String> withClickPosition(Object urls, int position) { return AnimationUtils.guard() >= 0 ? PlaceholderUtils.replacePlaceholders((List<String>) urls, position) : null; }
}
