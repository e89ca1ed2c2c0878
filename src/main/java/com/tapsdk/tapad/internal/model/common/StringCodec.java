/*
 * Forwards the removed set and then the added set to an ExposureListener's onExposureChanged,
 * skipped when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.model.common;

import java.util.Set;
import com.tapsdk.tapad.internal.visibility.ExposureTracker2;

public class StringCodec {
    public static void notifyListener(Object listener, Object removed, Object added) { if (com.tapsdk.tapad.internal.animation.AnimationUtils.state() >= 0) ((ExposureTracker2.ExposureListener) listener).onExposureChanged((Set) removed, (Set) added); }
}
