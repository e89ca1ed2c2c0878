/*
 * Callback interface with a single dismiss hook for implementers.
 */
package com.tapsdk.tapad.internal.animation;

public interface ActionCallback {
    void dismiss();
}
