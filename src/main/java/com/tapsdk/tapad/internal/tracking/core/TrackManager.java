/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.tapsdk.tapad.internal.tracking.core;

public class TrackManager {
}
