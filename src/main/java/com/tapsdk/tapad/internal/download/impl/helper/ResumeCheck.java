/*
 * Contract exposing a single validity check through isValid.
 */
package com.tapsdk.tapad.internal.download.impl.helper;

public interface ResumeCheck {
    boolean isValid();
}
