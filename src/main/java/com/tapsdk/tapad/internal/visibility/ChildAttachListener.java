/*
 * Schedules a delayed message for each RecyclerView child when it attaches to the window and
 * cancels it when the child detaches, so a message is delivered only for a child that stays
 * attached for the whole delay. Both callbacks find the child's position and then reach the stored
 * listener through static helpers. The position is used as the message's what code and as the key
 * for removing pending messages, and the stored key is passed as the delay.
 */
package com.tapsdk.tapad.internal.visibility;

import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.messaging.MessageCalls;

public class ChildAttachListener<T> implements RecyclerView.OnChildAttachStateChangeListener {

    private final RecyclerView recyclerView;
    private final ViewHandler<T> listener;
    /**
     * Passed as the delay when the message is sent; it is not used to identify messages.
     */
    private final long key;

    /**
     * An instance built here holds null references, so the null checks make every callback do
     * nothing.
     */
    private ChildAttachListener() {
        recyclerView = null;
        listener = null;
        key = 0L;
    }

    public ChildAttachListener(RecyclerView recyclerView, ViewHandler<T> listener, long key) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.key = key;
    }

    // Replaces any pending message for this position with a new delayed one carrying the view.
    private void dispatchAttached(final int position, final View view) {
        if (getListener(this) != null) {
            // Cancelling first leaves only one pending message when a view reattaches at the same
            // position, and its delay starts again.
            invokeDetached(this, position);
            Message message = ReflectiveCalls.obtainMessage(getListener(this), position);
            message.what = position;
            message.obj = view;
            CallDispatcher.sendMessageDelayed(getListener(this), message, getKey(this));
        }
    }

    private void dispatchDetached(final int position) {
        ViewHandler listener = getListener(this);
        if (listener != null) {
            // Removal matches on the what code, which dispatchAttached set to the position.
            MessageCalls.removeMessages(listener, position);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (getRecyclerView(this) != null) {
            int position = getAdapterPosition(getRecyclerView(this), view);
            invokeAttached(this, position, view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (getRecyclerView(this) != null) {
            int position = getAdapterPosition(getRecyclerView(this), view);
            // A detaching child may have no adapter position, so its layout position is used to
            // find its pending message.
            if (position == RecyclerView.NO_POSITION) {
                position = getLayoutPosition(getRecyclerView(this), view);
            }
            invokeDetached(this, position);
        }
    }

    /**
     * These helpers take Object and cast it, so an argument of the wrong type throws
     * ClassCastException.
     */
    public static void invokeAttached(Object obj, int position, Object view) {
        ((ChildAttachListener) obj).dispatchAttached(position, (View) view);
    }

    public static void invokeDetached(Object obj, int position) {
        ((ChildAttachListener) obj).dispatchDetached(position);
    }

    public static ViewHandler getListener(Object obj) {
        return ((ChildAttachListener) obj).listener;
    }

    public static int getAdapterPosition(Object recyclerView, Object view) {
        return ((RecyclerView) recyclerView).getChildAdapterPosition((View) view);
    }

    public static int getLayoutPosition(Object recyclerView, Object view) {
        return ((RecyclerView) recyclerView).getChildLayoutPosition((View) view);
    }

    public static long getKey(Object obj) {
        return ((ChildAttachListener) obj).key;
    }

    public static RecyclerView getRecyclerView(Object obj) {
        return ((ChildAttachListener) obj).recyclerView;
    }
}
