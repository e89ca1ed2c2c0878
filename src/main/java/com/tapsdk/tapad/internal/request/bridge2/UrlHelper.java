package com.tapsdk.tapad.internal.request.bridge2;

public class UrlHelper {
}
