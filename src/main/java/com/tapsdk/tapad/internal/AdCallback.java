package com.tapsdk.tapad.internal;

// An ad event callback that an AdCallbackRegistry keeps.
public interface AdCallback {
}
