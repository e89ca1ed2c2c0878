/*
 * Long-press handler for a popup view that delegates to the interceptor obtained from the popup
 * builder, passing along the callback, the pressed view and the view holder.
 */
package com.tapsdk.tapad.popup.core;

import android.view.View;

import com.tapsdk.tapad.f.bridge.PopupBuilder;
import com.tapsdk.tapad.f.bridge.PopupCallback;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.view.loader.ViewLoader;
import com.tapsdk.tapad.popup.core.view.ViewHolder;

final class LongClickListener implements View.OnLongClickListener {
    private final PopupBuilder popupBuilder;
    private final PopupCallback callback;
    private final ViewHolder viewHolder;
    LongClickListener(PopupBuilder popupBuilder, PopupCallback callback, ViewHolder viewHolder) {
        this.popupBuilder = popupBuilder;
        this.callback = callback;
        this.viewHolder = viewHolder;
    }


    @Override
    public boolean onLongClick(View v) {
        // With no interceptor, returning false leaves the long press unconsumed.
        if (TapAdCallDispatchKt.interceptorOf(popupBuilder) == null) {
            return false;
        }
        // The interceptor is looked up again here, and the delegate's boolean decides whether the
        // long press is consumed.
        return ViewLoader.dispatchLongClick(TapAdCallDispatchKt.interceptorOf(popupBuilder),
                callback, v, viewHolder);
    }

}
