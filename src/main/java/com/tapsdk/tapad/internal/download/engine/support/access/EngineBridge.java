/*
 * Reads the logoTitle field of a LogoInfo, returning null instead when SupportGate.gate() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.engine.support.access;

import com.tapsdk.tapad.internal.download.engine.support.bridge.SupportGate;
import com.tapsdk.tapad.model.entities.LogoInfo;

public class EngineBridge {
    public static String getLogoTitle(Object logo) { return SupportGate.gate() >= 0 ? ((LogoInfo) logo).logoTitle : null; }
}
