/*
 * Offers a decode helper that forwards to CallWrappers.buildString, and access to the
 * IdentifierProvider singleton, which comes back null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.local.cache;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.report.IdentifierProvider;

public class CacheSource {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    // The provider holding the device identifier fetched in the background.
    public static IdentifierProvider readValue() { return AnimationUtils.state() >= 0 ? IdentifierProvider.getInstance() : null; }
}
