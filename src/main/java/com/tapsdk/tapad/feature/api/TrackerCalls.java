/*
 * Hands a URL list to the Reporter's trackAll when AnimationUtils.state() is non-negative;
 * otherwise nothing is tracked.
 */
package com.tapsdk.tapad.feature.api;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;

public class TrackerCalls {
    public static void report(Object reporter, Object urls) { if (AnimationUtils.state() >= 0) ((Reporter) reporter).trackAll((List<String>) urls); }
}
