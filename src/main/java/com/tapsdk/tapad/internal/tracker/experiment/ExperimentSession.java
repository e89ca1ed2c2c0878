package com.tapsdk.tapad.internal.tracker.experiment;

import java.util.UUID;

/**
 * One run of the tracker: an id shared by every record taken in it and the time it began.
 */
public class ExperimentSession {
    private final String id = UUID.randomUUID().toString();
    private final long startTime = System.currentTimeMillis();

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }
}
