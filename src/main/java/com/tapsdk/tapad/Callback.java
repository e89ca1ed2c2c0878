/*
 * One no-argument notification that an operation succeeded.
 */
package com.tapsdk.tapad;

public interface Callback {
    void onSuccess();
}
