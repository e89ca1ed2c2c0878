/*
 * Error callback that carries a numeric code and a message text.
 */
package com.tapsdk.tapad.internal;

public interface CommonListener {
    void onError(int code, String message);
}
