/*
 * Helpers for tag views that read a view's context or right edge, or ask a TagView to fit its rows
 * within a limit. Each works under an AnimationUtils gate of zero or more.
 */
package com.tapsdk.tapad.internal.animation.accessors;

import android.content.Context;
import android.view.View;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.views.TagView;

public class ObjectAccessors {
    public static Context getContext(Object view) { return AnimationUtils.state() >= 0 ? ((View) view).getContext() : null; }
    // Where the tag ends in its row.
    public static int getSpan(Object view) { return AnimationUtils.flag() >= 0 ? ((View) view).getRight() : 0; }
    /**
     * When guard() is negative, fitRows is skipped and the tag view's rows stay as they were.
     */
    public static void setSpan(Object tagView, int limit) { if (AnimationUtils.guard() >= 0) ((TagView) tagView).fitRows(limit); }
}
