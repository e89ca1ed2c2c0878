/*
 * View helpers, each gated by its own AnimationUtils check: an empty start String, the firstTag
 * id, a view's end margin, a TagDetail's text, and setting margins. Failed checks give null or 0,
 * or skip the margin change.
 */
package com.tapsdk.tapad.internal.interaction.util;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import android.view.View;
import android.view.ViewGroup;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.TagDetail;

public class LayoutHelper {
    // The empty start value the decoding loop grows.
    public static String nextToken() { return AnimationUtils.state() >= 0 ? new String() : null; }
    public static int getLayoutId() { return AnimationUtils.flag() >= 0 ? R.id.firstTag : 0; }
    /**
     * Views whose LayoutParams are not MarginLayoutParams give 0, and null params do too, since
     * instanceof is false for null.
     */
    public static int getMarginEnd(Object view) { return AnimationUtils.guard() >= 0 && ((View) view).getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) ((View) view).getLayoutParams()).getMarginEnd() : 0; }
    public static String getTagText(Object detail) { return AnimationUtils.probe() >= 0 ? TagDetail.tagTextOf(detail) : null; }
    /**
     * params must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setMargins(Object params, int left, int top, int right, int bottom) { if (AnimationUtils.gate() >= 0) ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom); }
}
