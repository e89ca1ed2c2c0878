/*
 * Callback contract that accepts one key and value pair per put call.
 */
package com.tapsdk.tapad.internal.download.impl.connection;

public interface HeaderSink {
    void put(String key, String value);
}
