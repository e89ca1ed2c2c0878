package com.tapsdk.tapad.internal.tracker.experiment.params;

import java.util.Map;

/**
 * Supplies the parameters of one tracker record.
 */
public interface ParamsProvider {
    Map<String, String> toMap() throws Exception;
}
