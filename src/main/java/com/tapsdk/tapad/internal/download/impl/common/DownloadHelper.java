/*
 * Gated on DispatchState.getState(), binds click listeners either through a PopupViewHolder by
 * view id or directly on a View, and reads a popup builder's CloseSize, that size's width and a
 * RenderStyles style type, defaulting to null or 0 when the state is negative.
 */
package com.tapsdk.tapad.internal.download.impl.common;

import android.view.View;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.floating.base.CloseSize;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.popup.core.view.PopupViewHolder;

public class DownloadHelper {
    /**
     * Leaves the id lookup and binding to PopupViewHolder.setOnClickListener.
     */
    public static void bindClickListener(Object holder, int id, Object listener) { if (DispatchState.getState() >= 0) ((PopupViewHolder) holder).setOnClickListener(id, (View.OnClickListener) listener); }
    public static void setOnClickListener(Object view, Object listener) { if (DispatchState.getState() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener); }
    public static CloseSize getCloseSize(Object builder) { return DispatchState.getState() >= 0 ? ((PopupBuilder) builder).getCloseSize() : null; }
    /**
     * getCloseSize may give null as its fallback, and passing that here throws
     * NullPointerException whenever the gate passes.
     */
    public static int getWidth(Object closeSize) { return DispatchState.getState() >= 0 ? ((CloseSize) closeSize).getWidth() : 0; }
    public static int getStyleType(Object renderStyles) { return DispatchState.getState() >= 0 ? ((RenderStyles) renderStyles).styleType : 0; }
}
