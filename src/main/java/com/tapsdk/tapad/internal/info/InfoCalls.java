/*
 * Reads floatingLayerStyle from an InteractionInfo, giving 0 when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.internal.info;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.InteractionInfo;

public class InfoCalls {
    public static int getFloatingLayerStyle(Object info) { return AnimationUtils.state() >= 0 ? ((InteractionInfo) info).floatingLayerStyle : 0; }
}
