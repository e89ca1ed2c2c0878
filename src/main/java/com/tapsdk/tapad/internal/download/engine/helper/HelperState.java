/*
 * Mutable holder with one public ready flag, false until something sets it.
 */
package com.tapsdk.tapad.internal.download.engine.helper;

public class HelperState {
    public boolean ready;
}
