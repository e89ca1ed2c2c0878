/*
 * Passes a FeedAdImpl to an AdReadyCallback's onAdReady, but only while TapAdInvoker.check() is
 * strictly positive.
 */
package com.tapsdk.tapad.internal.request.core;

import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;

public class CallbackRegistry {

    public static void register(Object callback, Object feedAd) { if (TapAdInvoker.check() > 0) ((FeedAdImpl.AdReadyCallback) callback).onAdReady((FeedAdImpl) feedAd); }
}
