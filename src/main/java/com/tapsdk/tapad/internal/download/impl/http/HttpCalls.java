package com.tapsdk.tapad.internal.download.impl.http;

public class HttpCalls {
}
