package com.tapsdk.tapad.internal.request.core;

public class ViewLoader {
}
