package com.tapsdk.tapad.internal.loader.calls;

public class ViewLoader {
}
