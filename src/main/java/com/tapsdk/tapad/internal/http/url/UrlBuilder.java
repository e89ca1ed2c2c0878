package com.tapsdk.tapad.internal.http.url;

public class UrlBuilder {
}
