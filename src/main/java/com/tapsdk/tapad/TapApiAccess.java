package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The SDK's API clients, one per name, each made on first use against the server's base URL.
public class TapApiAccess {
    private static final TapApiAccess INSTANCE = new TapApiAccess();
    private final Map<String, ApiClient> clients = new ConcurrentHashMap<>();

    public static TapApiAccess get() { return INSTANCE; }

    public ApiClient getClient(String name) { return clients.computeIfAbsent(name, n -> TapAdUtils.createClient(ExperimentUtils.getBaseUrl(), n)); }
}
