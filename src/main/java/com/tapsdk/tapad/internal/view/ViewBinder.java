package com.tapsdk.tapad.internal.view;

import android.view.View;

// Binds the data of a list position to its item view; a Holder keeps the binding it made.
public interface ViewBinder {
    void bind(View view, Object data, int position);

    interface Binding {
    }

    class Holder {
        public Binding binding;
    }
}
