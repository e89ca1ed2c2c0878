/*
 * Enum with exactly one constant, INSTANCE, and no fields or methods.
 */
package com.tapsdk.tapad.internal.download.impl.file;

public enum FileStrategy {
    INSTANCE
}
