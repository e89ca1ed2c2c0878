/*
 * A hash-derived seed plus state-gated wrappers used around showing a popup. They read a
 * presenter's PopupBuilder, a window's decor view and a DialogFragment's view, and tell a show
 * listener the popup appeared. Each wrapper acts only when DispatchState.getState() is nonnegative
 * and returns null otherwise.
 */
package com.tapsdk.tapad.internal.download.impl.task;

import android.app.DialogFragment;
import android.view.View;
import android.view.Window;
import com.tapsdk.tapad.f.bridge.AbstractPopupPresenter;
import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;

public class CallDispatcher {
    public static int seed() { return 0x1aba1c ^ StringCodec.hashOf("\u06e4\u06e2\u06e0"); }
    public static PopupBuilder getConfig(Object presenter) { return DispatchState.getState() >= 0 ? ((AbstractPopupPresenter) presenter).getConfig() : null; }
    public static View getDecorView(Object window) { return DispatchState.getState() >= 0 ? ((Window) window).getDecorView() : null; }
    /**
     * DialogFragment.getView can itself be null before the fragment's view exists, so null here
     * need not mean the state check failed.
     */
    public static View getView(Object fragment) { return DispatchState.getState() >= 0 ? ((DialogFragment) fragment).getView() : null; }
    /**
     * popup must be a PopupCallback for the cast to succeed before onPopupShow is called.
     */
    public static void notifyShown(Object listener, Object popup) { if (DispatchState.getState() >= 0) ((PopupCallback.PopupShowListener) listener).onPopupShow((PopupCallback) popup); }
}
