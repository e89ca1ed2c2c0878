package com.tapsdk.tapad.internal.request.loader;

public class ViewLoader {
}
