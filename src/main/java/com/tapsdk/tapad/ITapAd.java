/*
 * SDK entry contract, implemented by TapAdManager: init with a context and config, then config
 * updates.
 */
package com.tapsdk.tapad;

import android.content.Context;

public interface ITapAd {
    void init(Context context, TapAdConfig config);

    void updateAdConfig(TapAdConfig config);
}
