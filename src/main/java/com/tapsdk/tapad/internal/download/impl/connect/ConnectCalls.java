/*
 * Gated on DispatchState.getState(), extracts a regex group, tests text with TextUtils.isEmpty and
 * queries PackageManager for activities matching an Intent, returning null or false when the state
 * is negative; decode passes straight to CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.download.impl.connect;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import java.util.List;
import java.util.regex.Matcher;

public class ConnectCalls {
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    /**
     * Matcher.group needs a prior successful match or throws IllegalStateException; a group that
     * took no part in the match yields null.
     */
    public static String group(Object matcher, int group) { return DispatchState.getState() >= 0 ? ((Matcher) matcher).group(group) : null; }
    /**
     * False here can mean the gate failed, not that the text has content.
     */
    public static boolean isEmpty(Object text) { return DispatchState.getState() >= 0 ? TextUtils.isEmpty((CharSequence) text) : false; }
    /**
     * queryIntentActivities returns a list, possibly empty, so null here means only that the gate
     * failed.
     */
    public static List<ResolveInfo> queryIntentActivities(Object manager, Object intent, int flags) { return DispatchState.getState() >= 0 ? ((PackageManager) manager).queryIntentActivities((Intent) intent, flags) : null; }
}
