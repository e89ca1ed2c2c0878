package com.tapsdk.tapad;

// Where an API client of the SDK sends its requests.
public class SdkConfig {
    public final String baseUrl;

    public SdkConfig(String baseUrl) { this.baseUrl = baseUrl; }
}
