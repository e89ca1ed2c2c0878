package com.tapsdk.tapad.internal.track.report;

import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.Map;

// Reports an event of an ad of the given type, with its parameters.
public interface AdEventReporter {
    void report(AdType adType, boolean flag, AdInfo adInfo, Map params);
}
