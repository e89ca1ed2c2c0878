/*
 * Reads the numeric interaction type of a TapAdResp.Interaction given as Object, or 0 when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.foundation.calls;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class RespCalls {
    public static int getInteractionType(Object interaction) { return AnimationUtils.state() >= 0 ? ((TapAdResp.Interaction) interaction).getInteractionTypeValue() : 0; }
}
