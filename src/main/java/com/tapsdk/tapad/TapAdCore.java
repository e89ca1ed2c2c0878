package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.request.ApiClient;

import java.io.IOException;

// Sends the SDK's tracking requests: a GET of the given URL through the given client.
public class TapAdCore {
    private static final TapAdCore INSTANCE = new TapAdCore();

    public static TapAdCore getInstance() { return INSTANCE; }

    public void request(String url, ApiClient client) throws IOException { CallDispatcher.fetchText(client, url); }
}
