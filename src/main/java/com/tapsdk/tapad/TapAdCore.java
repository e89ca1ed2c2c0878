package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.request.ApiClient;

import java.io.IOException;

// Sends the SDK's tracking requests: a GET of the given URL through the given client.
public class TapAdCore {
    private static final TapAdCore INSTANCE = new TapAdCore();

    public static TapAdCore getInstance() { return INSTANCE; }

    // A tracking request that fails is dropped; nothing waits for its answer.
    public void request(String url, ApiClient client) {
        try {
            CallDispatcher.fetchText(client, url);
        } catch (IOException ignored) {
        }
    }
}
