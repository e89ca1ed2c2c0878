/*
 * Passes table, offset, length and key straight to CallDispatcher.decode and returns its result.
 */
package com.tapsdk.tapad.internal.storage.base;

public class StorageCodec {
    public static String decode(short[] table, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(table, offset, length, key); }
}
