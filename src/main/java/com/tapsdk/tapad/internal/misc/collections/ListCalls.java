/*
 * Casting accessors for an Activity's application context, a List's size and an InteractionInfo's
 * shake angle. Each falls back to null or 0 when its sign check is negative, so a gated size call
 * and an empty list both report 0.
 */
package com.tapsdk.tapad.internal.misc.collections;

import android.app.Activity;
import android.content.Context;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ListCalls {
    public static Context getApplicationContext(Object activity) { return AnimationUtils.state() >= 0 ? ((Activity) activity).getApplicationContext() : null; }
    public static int size(Object list) { return AnimationUtils.flag() >= 0 ? ((List) list).size() : 0; }
    public static float getShakeSensitivity(Object info) { return com.tapsdk.tapad.internal.bridge3.AdViewHelper.guardValue() >= 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) info).extractShakeAngle() : 0F; }
}
