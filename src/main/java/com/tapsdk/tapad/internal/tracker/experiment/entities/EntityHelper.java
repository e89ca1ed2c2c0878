/*
 * decodeKey() hands its four arguments unchanged to CallDispatcher.decode and returns that string.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

public class EntityHelper {
    public static String decodeKey(short[] table, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(table, offset, length, key); }
}
