/*
 * Returns the hot-area trigger style when TapAdHelpers.flag() is positive, otherwise null.
 */
package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.model.entities.TapAdResp;

public class MessagingHelpers {

    public static TapAdResp.TriggerStyle getStyle() { return TapAdHelpers.flag() > 0 ? TapAdResp.TriggerStyle.TriggerStyle_hot_area : null; }
}
