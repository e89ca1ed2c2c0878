package com.tapsdk.tapad.internal.query;

// Resolves a query from its two parts.
public interface QueryHelper {
    String resolve(String first, String second);
}
