/*
 * Contract for reporting a count as an int.
 */
package com.tapsdk.tapad.internal.download.impl;

public interface CountProvider {
    int getCount();
}
