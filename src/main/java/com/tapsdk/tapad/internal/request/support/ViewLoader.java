package com.tapsdk.tapad.internal.request.support;

public class ViewLoader {
}
