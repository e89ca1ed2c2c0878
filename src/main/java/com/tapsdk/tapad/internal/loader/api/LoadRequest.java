package com.tapsdk.tapad.internal.loader.api;

// A load request that takes the url to load and returns the request for further setup.
public interface LoadRequest {
    LoadRequest load(String url);
}
