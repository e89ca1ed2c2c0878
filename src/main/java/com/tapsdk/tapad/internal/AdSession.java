package com.tapsdk.tapad.internal;

public class AdSession {
    public interface Callback {}
}
