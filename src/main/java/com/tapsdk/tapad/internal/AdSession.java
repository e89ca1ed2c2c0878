package com.tapsdk.tapad.internal;

// One showing of an ad, with the callback that follows it.
public class AdSession {
    Callback callback;

    public void setCallback(Callback callback) { this.callback = callback; }

    public interface Callback {
    }
}
