package com.tapsdk.tapad.internal.loader;

public class LoaderCalls {
}
