package com.tapsdk.tapad.internal.common.config;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;

public class StringCodec {
    // The media id and key stand for the config in a cache key.
    public static String encodeConfig(Object config) { return AnimationUtils.state() >= 0 ? ((TapAdConfig) config).mMediaId + ((TapAdConfig) config).mMediaKey : null; }
}
