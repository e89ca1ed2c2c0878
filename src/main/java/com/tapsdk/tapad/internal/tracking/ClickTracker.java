/*
 * Passes the interaction URLs and InteractionInfo to the Reporter's trackInteraction only when
 * AnimationUtils.state() is zero or above; otherwise the click goes unreported.
 */
package com.tapsdk.tapad.internal.tracking;

import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class ClickTracker {
    public static void reportClick(Object reporter, Object urls, Object info) { if (AnimationUtils.state() >= 0) ((Reporter) reporter).trackInteraction((List<String>) urls, (InteractionInfo) info); }
}
