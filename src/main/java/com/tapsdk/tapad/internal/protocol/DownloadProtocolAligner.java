package com.tapsdk.tapad.internal.protocol;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class DownloadProtocolAligner {
    // The sensor type as the event reports it.
    public static int resolveType(int type) { return AnimationUtils.state() >= 0 ? type : 0; }
}
