/*
 * View calls gated by one int, flag(). Each method casts and acts on its arguments only when that
 * int is negative; otherwise it returns null or does nothing.
 */
package com.tapsdk.tapad;

import android.view.View;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.TagView;

import java.util.List;

public class ViewCalls {
    public static int flag() { return 0xffe5544d ^ AdViewHelper.codeOf("\u06e0\u06e7\u06df"); }
    public static Object getLayoutParams(Object view) { return flag() < 0 ? ((View) view).getLayoutParams() : null; }
    /**
     * The tags object is cast unchecked to a List of TagDetail, so a list with other element types
     * passes this cast without error.
     */
    public static void setTags(Object tagView, Object tags, int textColor, int limit, int position) { if (flag() < 0) ((TagView) tagView).addTags((List<com.tapsdk.tapad.model.entities.TagDetail>) tags, textColor, limit, position); }
    public static void setOnClickListener(Object view, Object listener) { if (flag() < 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    public static void setBackgroundResource(Object view, int resId) { if (flag() < 0) ((View) view).setBackgroundResource(resId); }
}
