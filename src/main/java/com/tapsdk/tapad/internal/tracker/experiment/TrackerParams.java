package com.tapsdk.tapad.internal.tracker.experiment;

import java.util.Map;

/**
 * Builds the parameters of one tracker record from the tracker's config.
 */
public interface TrackerParams {
    Map<String, String> build(ExpTdsTrackerConfig config);
}
