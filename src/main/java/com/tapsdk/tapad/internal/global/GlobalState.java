/*
 * Holds one instance, built when the class loads and shared through getInstance.
 */
package com.tapsdk.tapad.internal.global;

public class GlobalState {
    private static final GlobalState INSTANCE = new GlobalState();

    public static GlobalState getInstance() { return INSTANCE; }
}
