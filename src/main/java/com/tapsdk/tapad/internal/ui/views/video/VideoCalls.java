/*
 * Returns an InteractionInfo's interactionType when TapAdCallHelper.guard() is positive, and 0
 * otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.video;

public class VideoCalls {

    public static int getInteractionType(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.InteractionInfo) p0).interactionType : 0;
    }
}
